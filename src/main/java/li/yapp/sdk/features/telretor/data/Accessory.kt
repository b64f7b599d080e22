/*
 * Builds the display settings for an entry's accessory, an optional image with caption text, from
 * the entry's image link and category appearance. The create factory turns appearance values into
 * pixel sizes with the given DisplayMetrics. Where appearance data is absent, it falls back to a
 * 13 font size, black color and start/center alignment.
 */
package li.yapp.sdk.features.telretor.data

import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Accessory(
    val imageUrl: String = "",
    val imageHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val imageRatio: Float = 1F,
    val imageFilterColor: Int = 0,
    val text: Text = Text(size = 13F, color = 0x00)
) {
    /**
     * A background is shown only when there is caption text; an image alone gets none.
     */
    val hasBackground = text.string.isNotEmpty()

    /**
     * Hidden only when the text is not visible and there is no image URL; either one alone keeps
     * the accessory visible.
     */
    val visibility = when {
        text.visibility != View.VISIBLE && imageUrl.isEmpty() -> View.GONE
        else -> View.VISIBLE
    }

    companion object {
        fun create(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Accessory {
            // Without an image link, a default YLLink is used instead, so the title and href below
            // still come from a link object.
            val link = entry.findImageLink() ?: YLLink()
            val text = link.title
            val imageUrl = link.href
            // With caption text, the image height is the font size plus 10 dp; e.g. 13 at density
            // 2 gives (13 + 10) * 2 = 46 px, truncated by toInt. Without text, the image wraps its
            // content.
            val imageHeight = when {
                text.isEmpty() -> ViewGroup.LayoutParams.WRAP_CONTENT
                else -> {
                    val fontSize = entry.categoryAppearance?.accessoryTextFontSize ?: 13F
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        fontSize + 10,
                        metrics
                    ).toInt()
                }
            }

            // imageRatio is half the screen density, e.g. 1.5 on a density-3 screen. The caption
            // size is converted as sp, so it follows the user's font scale, unlike the image
            // height in dp.
            return Accessory(
                imageUrl = imageUrl,
                imageHeight = imageHeight,
                imageRatio = metrics.density / 2,
                imageFilterColor = entry.categoryAppearance?.accessoryTextColor ?: Color.BLACK,
                text = Text(
                    string = text,
                    size = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        entry.categoryAppearance?.accessoryTextFontSize ?: 13F,
                        metrics
                    ),
                    color = entry.categoryAppearance?.accessoryTextColor ?: Color.BLACK,
                    gravity = entry.categoryAppearance?.accessoryTextAlign ?: (Gravity.START or Gravity.CENTER)
                )
            )
        }
    }
}
