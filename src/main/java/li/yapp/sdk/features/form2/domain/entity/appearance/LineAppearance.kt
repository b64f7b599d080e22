/*
 * Holds a line's color and pixel width and moves them through a Parcel as two bare ints, color
 * first. Reading and writing rely on that order: swapping either side would swap the two values.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.Px

data class LineAppearance(
    @ColorInt val color: Int,
    @Px val width: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LineAppearance> {

        /**
         * The ints are taken as read with no range check, so a negative width passes through
         * unchanged.
         */
        override fun createFromParcel(parcel: Parcel): LineAppearance {
            return LineAppearance(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LineAppearance?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
        parcel.writeInt(width)
    }

    override fun describeContents(): Int {
        return 0
    }
}
