/*
 * Holds the string, pixel size, typeface style, color and gravity for one label. The factories
 * build it from a YLBioJSON.Entry's title or summary and its categoryAppearance settings. Any
 * missing field falls back to a default, and visibility follows the string, so an empty title or
 * summary hides its view.
 */
package li.yapp.sdk.features.telretor.data

import android.graphics.Color
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Text(
    val string: String = "",
    val size: Float,
    val style: Int = Typeface.NORMAL,
    val color: Int = Color.BLACK,
    val gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL
) {
    /**
     * Set at construction, so "" gives View.GONE; copy() with a new string computes it again.
     */
    val visibility = if (string.isEmpty()) View.GONE else View.VISIBLE

    companion object {
        /**
         * YLBioJSON.Entryからタイトルテキストを作成する
         */
        fun createAsTitle(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Text {
            // applyDimension turns sp into pixels with the given metrics, e.g. 15sp at
            // scaledDensity 2.0 gives 30px, so size holds pixels, not sp.
            return Text(
                string = entry.title ?: "",
                size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    entry.categoryAppearance?.textFontSize
                        ?: 15.0f,
                    metrics
                ),
                style = entry.categoryAppearance?.textFontStyle ?: Typeface.NORMAL,
                color = entry.categoryAppearance?.textColor ?: Color.BLACK,
                gravity = entry.categoryAppearance?.textGravity ?: Gravity.START or Gravity.CENTER_VERTICAL
            )
        }

        /**
         * YLBioJSON.Entryから本文テキストを作成する
         */
        fun createAsBody(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Text {
            // Mirrors createAsTitle but reads summary and the detail* fields, defaulting to 13sp;
            // a null categoryAppearance gives black, normal, start-aligned, vertically centered
            // text.
            return Text(
                string = entry.summary ?: "",
                size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    entry.categoryAppearance?.detailTextFontSize
                        ?: 13.0f,
                    metrics
                ),
                style = entry.categoryAppearance?.detailTextFontStyle ?: Typeface.NORMAL,
                color = entry.categoryAppearance?.detailTextColor ?: Color.BLACK,
                gravity = entry.categoryAppearance?.detailTextGravity ?: Gravity.START or Gravity.CENTER_VERTICAL
            )
        }
    }
}
