/*
 * Carries the colour, style, size, strikethrough, visibility and auto-size settings for a piece of
 * text, and applies them to a TextView. attachAppearance applies the normal-state font fields,
 * using attachFontSize in place of fontSize when asked. The active* fields travel through the
 * Parcel alongside the others. Parcelling writes ten ints, with the three booleans encoded as 1 or
 * 0.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.widget.TextViewCompat

/**
 * 共通のテキスト表示設計を表します。
 */
data class TextAppearance(
    @ColorInt val fontColor: Int = Color.BLACK,
    val fontStyle: Int = Typeface.NORMAL,
    val isStrikethrough: Boolean = false,
    val fontSize: Int = 14,
    @ColorInt val activeFontColor: Int = Color.BLACK,
    val activeFontStyle: Int = Typeface.NORMAL,
    val activeFontSize: Int = 14,
    val isVisible: Boolean = true,
    val attachFontSize:Int = 0,
    val adjustFontSizeToFitWidth: Boolean = false,
) : Parcelable {
    /**
     * Setting textSize here uses sp units, but reading it back gives pixels. That is why the
     * auto-size call below passes COMPLEX_UNIT_PX.
     */
    fun attachAppearance(textView: TextView,isAttachText:Boolean = false) {
        textView.apply {
            setTextColor(fontColor)
            setTypeface(null, fontStyle)
            if (isStrikethrough) {
                // paint is the TextView's own Paint, so adding the strike-through flag draws a
                // line through the text, and anti-aliasing is switched on at the same time.
                paint.run {
                    flags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    isAntiAlias = true
                }
            }
            // attachFontSize takes effect only when isAttachText is true and the value is
            // positive. With fontSize 14 and attachFontSize 12 the text gets 12 sp, while
            // attachFontSize 0 falls back to 14 sp.
            textSize = if(isAttachText && attachFontSize > 0) attachFontSize.toFloat() else fontSize.toFloat()
            visibility = if (isVisible) View.VISIBLE else View.GONE
            // The size set above becomes the largest size; longer text shrinks to fit the width.
            if (adjustFontSizeToFitWidth) {
                maxLines = 1
                // At scaledDensity 3.0, a 14 sp text reads back as 42 px, giving a uniform
                // auto-size range of 1 to 42 px in 1 px steps. The floor of 2 keeps the maximum
                // above the 1 px minimum, which auto-sizing requires.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this, 1, textSize.toInt().coerceAtLeast(2), 1, TypedValue.COMPLEX_UNIT_PX
                )
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextAppearance> {
            // Booleans travel as ints (non-zero means true), and the ten values must stay in
            // writeToParcel's order.
            override fun createFromParcel(source: Parcel): TextAppearance =
                source.run { TextAppearance(readInt(), readInt(), readInt() != 0, readInt(), readInt(), readInt(), readInt(), readInt() != 0, readInt(), readInt() != 0) }
            override fun newArray(size: Int): Array<TextAppearance?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(fontColor)
            writeInt(fontStyle)
            writeInt(if (isStrikethrough) 1 else 0)
            writeInt(fontSize)
            writeInt(activeFontColor)
            writeInt(activeFontStyle)
            writeInt(activeFontSize)
            writeInt(if (isVisible) 1 else 0)
            writeInt(attachFontSize)
            writeInt(if (adjustFontSizeToFitWidth) 1 else 0)
        }
    }
}
