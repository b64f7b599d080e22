/*
 * Models one normal Bio cell, built from a YLBioJSON entry by create and drawn with the
 * cell_bio_normal layout. create works out text, accessory, border and appearance from the entry,
 * then decides whether the content image is a background or a foreground image. Clicks pass the
 * entry's link to a callback, which is assigned after construction.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class YLBioNormalCell internal constructor(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,
    override val border: Border,
    val backgroundImageUrl: String,
    val repeatBackgroundImage: Boolean,
    val backgroundImageHeightFitContent: Boolean,
    override val imageUrl: String,
    override val imageCornerRadius: Float,
    override val videoUrl: String,
    override val videoType: String,
    override val isVideoLoop: Boolean,
    override val title: Text,
    override val body: Text,
    override val accessory: Accessory,
    override val link: YLLink,
    val bodyContainerVisibility: Int = View.VISIBLE,
    var callback: YLBioNormalViewModelCallback? = null,
) : YLBioCell {

    override val itemViewType: Int
        get() = R.layout.cell_bio_normal

    /**
     * The text gets the cell's right padding as its end margin only when the accessory is gone;
     * otherwise the margin is 0.
     */
    fun getTextMarginEnd(): Int =
        if (accessory.visibility == View.GONE) cellAppearance.padding.right else 0

    fun onClick() {
        // Nothing happens until callback is set, and a null or empty href is ignored.
        if (!link.href.isNullOrEmpty()) {
            callback?.redirect(link)
        }
    }

    companion object {
        private val TAG = "YLBioNormalCell"

        fun create(context: Context, entry: YLBioJSON.Entry): YLBioNormalCell {
            // Without resources, a blank cell is returned with title size 15, body size 13 and the
            // body container hidden.
            val displayMetrics = context.resources?.displayMetrics
                ?: return YLBioNormalCell(
                    widthFraction = 1f,
                    cellAppearance = CellAppearance(),
                    border = Border(),
                    backgroundImageUrl = "",
                    repeatBackgroundImage = false,
                    backgroundImageHeightFitContent = false,
                    imageUrl = "",
                    imageCornerRadius = 0f,
                    videoUrl = "",
                    videoType = "",
                    isVideoLoop = false,
                    title = Text(size = 15f),
                    body = Text(size = 13f),
                    accessory = Accessory(),
                    link = YLLink(),
                    bodyContainerVisibility = View.GONE,
                )

            val widthFraction = entry.categoryAppearance?.widthFraction ?: 1f
            val title = Text.createAsTitle(displayMetrics, entry)
            val body = Text.createAsBody(displayMetrics, entry)
            // A background repeat of 0 means the background image is not repeated
            val backgroundRepeat = entry.categoryAppearance?.backgroundRepeat
            // Any non-empty title or body makes the background image stretch to the content's
            // height.
            val backgroundImageHeightFitContent =
                (title.string.isNotEmpty() || body.string.isNotEmpty())
            // The content image is kept as background when there is text, or when the cell is
            // narrower than full width and repeat is not 0. Example: widthFraction 0.5, repeat 1
            // and no text keeps the URL, while widthFraction 1 with no text drops it.
            val backgroundImageUrl = (entry.contentImageUrl ?: "").let { url ->
                if (backgroundImageHeightFitContent || (widthFraction < 1f && backgroundRepeat != 0)) {
                    url
                } else {
                    ""
                }
            }
            val accessory = Accessory.create(displayMetrics, entry)
            // The container is shown if any of the title, body or accessory text is visible;
            // otherwise it is shown only when the accessory has an image.
            val bodyContainerVisibility = listOf(title.visibility, body.visibility, accessory.text.visibility).let {
                if (it.any { it == View.VISIBLE }) {
                    View.VISIBLE
                } else {
                    if (accessory.imageUrl.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
            // The radius percentage is halved into a fraction: 100 gives 0.5 and 40 gives 0.2.
            val imageCornerRadius =
                (entry.categoryAppearance?.imageCornerRadius ?: 0) / 100f * 0.5f
            return YLBioNormalCell(
                widthFraction = widthFraction,
                cellAppearance = CellAppearance.create(entry),
                border = Border.create(entry),
                backgroundImageUrl = backgroundImageUrl,
                repeatBackgroundImage = backgroundRepeat != 0,
                backgroundImageHeightFitContent = backgroundImageHeightFitContent,
                imageUrl = if (backgroundImageUrl.isNotEmpty()) "" else (entry.contentImageUrl ?: ""),
                imageCornerRadius = imageCornerRadius,
                videoUrl = entry.video._src ?: "",
                videoType = entry.video._type ?: "",
                isVideoLoop = entry.video.loopEnabled,
                title = title,
                body = body,
                accessory = accessory,
                link = entry.urlYLLink ?: YLLink(),
                bodyContainerVisibility = bodyContainerVisibility,
            )
        }
    }

    interface YLBioNormalViewModelCallback : YLBioCallback {

        fun redirect(link: YLLink)
    }
}
