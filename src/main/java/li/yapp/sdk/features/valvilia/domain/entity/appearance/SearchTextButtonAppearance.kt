/*
 * Describes a button's fill, text, border and corner shape, and converts them into pixel values
 * and a drawable for a given Resources. getTextSize scales the sp text size. getBackground builds
 * a rounded, bordered GradientDrawable from the dp border width and corner radius. Parcelling
 * writes five ints followed by two floats, and CREATOR reads them back in that order.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import androidx.annotation.ColorInt

/**
 * 商品検索画面のキーワード選択部分・絞込実行ボタンの画面設計を表します。
 */
data class SearchTextButtonAppearance(
    @ColorInt val backgroundColor: Int,
    @ColorInt val textColor: Int,
    val textSize: Int,
    val textStyle: Int,
    @ColorInt val borderColor: Int,
    val borderWidth: Float,
    val cornerRadius: Float
) : Parcelable {
    fun getTextSize(resources: Resources) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat(), resources.displayMetrics)
    /**
     * The corner radius is qualified with this@SearchTextButtonAppearance because GradientDrawable
     * has its own cornerRadius property inside apply. The stroke width is cut down to whole
     * pixels: 1.5 dp at density 1.5 gives 2.25f, which is passed as 2.
     */
    fun getBackground(resources: Resources): Drawable = GradientDrawable().apply {
        mutate()
        setColor(backgroundColor)
        cornerRadius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this@SearchTextButtonAppearance.cornerRadius, resources.displayMetrics)
        setStroke(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth, resources.displayMetrics).toInt(),
            borderColor
        )
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchTextButtonAppearance> {
            // Mirrors the order in writeToParcel: the two trailing floats are borderWidth and then
            // cornerRadius.
            override fun createFromParcel(source: Parcel): SearchTextButtonAppearance = with(source) {
                SearchTextButtonAppearance(
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readFloat(),
                    readFloat()
                )
            }
            override fun newArray(size: Int): Array<SearchTextButtonAppearance?> =
                arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        with(dest!!) {
            writeInt(backgroundColor)
            writeInt(textColor)
            writeInt(textSize)
            writeInt(textStyle)
            writeInt(borderColor)
            writeFloat(borderWidth)
            writeFloat(cornerRadius)
        }
    }
}
