/*
 * Bundles an error message's text style, background shape and two icon colors, and serializes them
 * to a Parcel in this order: text, background, icon background color, icon color.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

data class ErrorAppearance(
    val text: TextAppearance,
    val background: BackgroundShapeAppearance,
    val iconBackgroundColor: Int,
    val iconColor: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        text.writeToParcel(parcel, flags)
        background.writeToParcel(parcel, flags)
        parcel.writeInt(iconBackgroundColor)
        parcel.writeInt(iconColor)
    }

    companion object CREATOR : Parcelable.Creator<ErrorAppearance> {
        override fun createFromParcel(parcel: Parcel): ErrorAppearance {
            // Both ints are raw colors read in write order; the first goes to iconBackgroundColor
            // and the second to iconColor, so both lists must keep that order.
            return ErrorAppearance(
                TextAppearance.createFromParcel(parcel),
                BackgroundShapeAppearance.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ErrorAppearance?> = arrayOfNulls(size)
    }
}
