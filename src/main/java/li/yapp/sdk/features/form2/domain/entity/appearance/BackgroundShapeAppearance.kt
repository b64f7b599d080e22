package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import java.util.EnumSet

/**
 * 背景の形(塗り色・角丸・枠線・下線)を保有する
 */
data class BackgroundShapeAppearance(
    @ColorInt val color: Int,
    val cornerRadius: CornerRadius,
    val border: LineAppearance,
    val underline: LineAppearance,
    /**
     * 角丸を付ける角
     */
    val corners: EnumSet<Corner> = EnumSet.allOf(Corner::class.java)
) : Parcelable {

    enum class Corner {
        TopLeft,
        TopRight,
        BottomRight,
        BottomLeft
    }

    /**
     * 角丸の半径。Pixel は px、Percent は短辺の半分に対する割合(1.0 で半円)
     */
    sealed class CornerRadius {
        abstract val value: Float

        /**
         * 半径が 0 より大きいときだけ角丸を付ける
         */
        val isSet: Boolean get() = value > 0f

        data class Pixel(override val value: Float) : CornerRadius() {
            constructor(value: Int) : this(value.toFloat())
        }

        data class Percent(override val value: Float) : CornerRadius()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
        // The radius kind goes first (0 pixel, 1 percent), then its value.
        parcel.writeInt(if (cornerRadius is CornerRadius.Percent) 1 else 0)
        parcel.writeFloat(cornerRadius.value)
        border.writeToParcel(parcel, flags)
        underline.writeToParcel(parcel, flags)
        parcel.writeInt(corners.size)
        corners.forEach { parcel.writeString(it.name) }
    }

    companion object CREATOR : Parcelable.Creator<BackgroundShapeAppearance> {
        override fun createFromParcel(parcel: Parcel): BackgroundShapeAppearance {
            val color = parcel.readInt()
            val isPercent = parcel.readInt() != 0
            val radius = parcel.readFloat()
            val border = LineAppearance.createFromParcel(parcel)
            val underline = LineAppearance.createFromParcel(parcel)
            val corners = EnumSet.noneOf(Corner::class.java)
            repeat(parcel.readInt()) {
                corners.add(Corner.valueOf(parcel.readString()!!))
            }
            return BackgroundShapeAppearance(
                color,
                if (isPercent) CornerRadius.Percent(radius) else CornerRadius.Pixel(radius),
                border,
                underline,
                corners
            )
        }

        override fun newArray(size: Int): Array<BackgroundShapeAppearance?> = arrayOfNulls(size)
    }
}
