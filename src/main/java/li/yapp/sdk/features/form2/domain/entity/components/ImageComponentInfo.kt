package li.yapp.sdk.features.form2.domain.entity.components

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * 画像を表示するコンポーネント
 */
data class ImageComponentInfo(
    override val widthPercent: Float,
    val imageUrl: Uri,
    val appearance: Appearance
) : ComponentInfo {

    /**
     * widthPercent は画像の横幅の割合、align は画像の揃え
     */
    data class Appearance(
        val margin: MarginAppearance,
        val widthPercent: Float,
        val align: TextAppearance.Align
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            margin.writeToParcel(parcel, flags)
            parcel.writeFloat(widthPercent)
            parcel.writeString(align.name)
        }

        companion object CREATOR : Parcelable.Creator<Appearance> {
            override fun createFromParcel(parcel: Parcel): Appearance {
                return Appearance(
                    MarginAppearance.createFromParcel(parcel),
                    parcel.readFloat(),
                    TextAppearance.Align.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Appearance?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(widthPercent)
        parcel.writeParcelable(imageUrl, flags)
        appearance.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ImageComponentInfo> {
        override fun createFromParcel(parcel: Parcel): ImageComponentInfo {
            return ImageComponentInfo(
                parcel.readFloat(),
                parcel.readParcelable(ImageComponentInfo::class.java.classLoader)!!,
                Appearance.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ImageComponentInfo?> = arrayOfNulls(size)
    }
}
