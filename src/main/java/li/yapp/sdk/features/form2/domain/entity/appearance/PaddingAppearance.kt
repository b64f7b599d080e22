/*
 * Holds four integer padding sides and carries them through an Android Parcel, writing and reading
 * them in the fixed order top, bottom, left, right.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

data class PaddingAppearance(
    val top: Int,
    val bottom: Int,
    val left: Int,
    val right: Int
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = parcel.run {
        writeInt(top)
        writeInt(bottom)
        writeInt(left)
        writeInt(right)
    }

    companion object CREATOR: Parcelable.Creator<PaddingAppearance> {
        /**
         * Reads the ints in the same order writeToParcel wrote them, so changing either order
         * would silently swap sides rather than fail.
         */
        override fun createFromParcel(source: Parcel): PaddingAppearance = source.run {
            PaddingAppearance(
                readInt(),
                readInt(),
                readInt(),
                readInt()
            )
        }

        override fun newArray(
            size: Int
        ) = arrayOfNulls<PaddingAppearance>(size)
    }
}
