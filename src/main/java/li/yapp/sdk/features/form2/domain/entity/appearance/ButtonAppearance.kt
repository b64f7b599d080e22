/*
 * Carries a button's text style, background shape and optional icon Uri across a Parcel, writing
 * the three in order and reading them back in that order.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ButtonAppearance(
    val text: TextAppearance,
    val background: BackgroundShapeAppearance,
    val iconUrl: Uri?
) : Parcelable {

    // Derived from the text size; not written to the parcel.
    val isSmallText: Boolean = text.size <= 12.0f

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        text.writeToParcel(parcel, flags)
        background.writeToParcel(parcel, flags)
        // writeParcelable stores either a null marker or the Uri's class and data, so a missing
        // icon comes back as null.
        parcel.writeParcelable(iconUrl, flags)
    }

    companion object CREATOR : Parcelable.Creator<ButtonAppearance> {
        override fun createFromParcel(parcel: Parcel): ButtonAppearance {
            // The constructor recomputes isSmallText from the read size: 12.0f gives true, 12.5f
            // gives false.
            return ButtonAppearance(
                TextAppearance.createFromParcel(parcel),
                BackgroundShapeAppearance.createFromParcel(parcel),
                parcel.readParcelable(ButtonAppearance::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ButtonAppearance?> = arrayOfNulls(size)
    }
}
