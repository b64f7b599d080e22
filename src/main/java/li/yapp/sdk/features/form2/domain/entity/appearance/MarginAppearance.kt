package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Px

/**
 * 上下の外側余白(px)を保有する
 */
data class MarginAppearance(
    @Px val top: Int,
    @Px val bottom: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(top)
        parcel.writeInt(bottom)
    }

    companion object CREATOR : Parcelable.Creator<MarginAppearance> {
        override fun createFromParcel(parcel: Parcel): MarginAppearance {
            return MarginAppearance(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MarginAppearance?> = arrayOfNulls(size)
    }
}
