package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.ColorInt

/**
 * 文字の色・大きさ(sp)・太さ・揃えを保有する
 */
data class TextAppearance(
    @ColorInt val color: Int,
    val size: Float,
    val weight: Weight,
    val align: Align
) : Parcelable {

    /**
     * 文字の太さ。viewStyle は TextView#setTypeface に渡す Typeface のスタイル
     */
    enum class Weight(val viewStyle: Int) {
        Normal(Typeface.NORMAL),
        Bold(Typeface.BOLD)
    }

    /**
     * 文字の揃え。viewTextAlign は View#setTextAlignment に渡す値
     */
    enum class Align(val viewTextAlign: Int) {
        Left(View.TEXT_ALIGNMENT_VIEW_START),
        Center(View.TEXT_ALIGNMENT_CENTER),
        Right(View.TEXT_ALIGNMENT_VIEW_END)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
        parcel.writeFloat(size)
        // Enums travel by constant name.
        parcel.writeString(weight.name)
        parcel.writeString(align.name)
    }

    companion object CREATOR : Parcelable.Creator<TextAppearance> {
        override fun createFromParcel(parcel: Parcel): TextAppearance {
            return TextAppearance(
                parcel.readInt(),
                parcel.readFloat(),
                Weight.valueOf(parcel.readString()!!),
                Align.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TextAppearance?> = arrayOfNulls(size)
    }
}
