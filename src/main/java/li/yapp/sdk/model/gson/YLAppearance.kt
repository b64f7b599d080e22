/*
 * Holds display settings for a tiled layout read from JSON by Gson, with hyphenated JSON keys
 * mapped through SerializedName and every field defaulting to zero, an empty string or a fresh
 * YLMargin. The two colour properties turn the stored colour strings into Android colour ints
 * through parseColor each time they are read.
 */
package li.yapp.sdk.model.gson

import android.graphics.Color
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class YLAppearance(
    @SerializedName("column-number") var columnNumber: Int = 0,
    @SerializedName("max-tile-number") var maxTileNumber: Int = 0,
    var radius: Int = 0,
    var margin: YLMargin = YLMargin(),
    @SerializedName("background-color") var backgroundColor: String = "",
    @SerializedName("text-color") var textColor: String = "",
    @SerializedName("content-align") var contentAlign: Int = 0,
    @SerializedName("text-font-size") var textFontSize: Int = 0,
    var padding: YLMargin = YLMargin(),
    @SerializedName("corner-radius") var cornerRadius: Int = 0
) {
    val backgroundColorAsAndroidColor: Int
        get() = parseColor(backgroundColor)

    val textColorAsAndroidColor: Int
        get() = parseColor(textColor)

    fun parseColor(str: String): Int {
        // Strings of length zero or one, and any that Color.parseColor rejects, yield 0
        // (transparent black); "#FF0000" gives 0xFFFF0000.
        return if (str.length > 1) {
            try {
                Color.parseColor(str)
            } catch (ignored: IllegalArgumentException) {
                0
            }
        } else {
            0
        }
    }
}
