/*
 * Wraps the title text style of a completion screen so it can travel in a Parcel; writing and
 * reading simply delegate to TextAppearance.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

data class CompleteScreenAppearance(
    val title: TextAppearance
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CompleteScreenAppearance> {
        /**
         * Reads exactly what writeToParcel wrote: one TextAppearance and nothing else.
         */
        override fun createFromParcel(parcel: Parcel): CompleteScreenAppearance {
            return CompleteScreenAppearance(
                TextAppearance.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CompleteScreenAppearance?> = arrayOfNulls(size)
    }
}
