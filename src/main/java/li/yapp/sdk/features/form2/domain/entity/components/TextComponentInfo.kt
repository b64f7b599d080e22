/*
 * Holds a text form component, made up of its width share, its string and its appearance. The
 * component writes itself to an Android Parcel by hand, while the nested Appearance relies on
 * @Parcelize. writeToParcel and Creator.createFromParcel must keep the same order: width float,
 * text string, then appearance.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

data class TextComponentInfo(
    override val widthPercent: Float,
    val text: String,
    val appearance: Appearance,
) : ComponentInfo {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextComponentInfo> = Creator()
    }

    class Creator : Parcelable.Creator<TextComponentInfo> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                // The !! after readString and readParcelable makes a missing text or appearance
                // throw here, rather than letting a null reach the non-null properties.
                TextComponentInfo(
                    widthPercent = readFloat(),
                    text = readString()!!,
                    appearance = readParcelable<Appearance>(Appearance::class.java.classLoader)!!
                )
            }

        override fun newArray(size: Int): Array<TextComponentInfo?> = arrayOfNulls(size)
    }

    /**
     * 0 declares that no file descriptors are contained in the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(widthPercent)
        parcel.writeString(text)
        // writeParcelable stores the class name along with the data, which is why the reader
        // passes Appearance's class loader to readParcelable.
        parcel.writeParcelable(appearance, flags)
    }

    /**
     * 見た目に関するデータクラス。
     */
    @Parcelize
    data class Appearance(
        val margin: MarginAppearance,
        val padding: PaddingAppearance,
        val text: TextAppearance,
        val backgroundShape: BackgroundShapeAppearance?,
    ) : Parcelable
}
