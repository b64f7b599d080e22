/*
 * Builds a display cell for a two-column bio layout from a JSON entry, mapping appearance, border,
 * media, title, body, accessory and link, plus a formatted publish date with its gravity and
 * visibility. The companion's create reads the entry together with screen metrics, and falls back
 * to fixed defaults when resources are unavailable. The cell reports its layout resource as its
 * view type. Clicks go to a callback that is assigned after construction.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context
import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * Publish defaults to empty text and View.GONE; callback starts as null, so onClick does nothing
 * until one is set.
 */
data class YLBioPrDividedCell(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,
    override val border: Border,
    val primaryColumnWidthFraction: Float,
    override val imageUrl: String,
    override val imageCornerRadius: Float,
    override val videoUrl: String,
    override val videoType: String,
    override val isVideoLoop: Boolean,
    override val title: Text,
    override val body: Text,
    override val accessory: Accessory,
    override val link: YLLink,
    val publish: String = "",
    val publishGravity: Int = Gravity.CENTER_VERTICAL or Gravity.START,
    val publishVisibility: Int = View.GONE,
    var callback: YLBioDividedViewModelCallback? = null) : YLBioCell {

    companion object {
        private val logTag = YLBioPrDividedCell::class.java.simpleName

        private fun createByDefault(): YLBioPrDividedCell {
            return YLBioPrDividedCell(
                1F,
                CellAppearance(),
                Border(),
                1F,
                "",
                0F,
                "",
                "",
                false,
                Text(size = 15F),
                Text(size = 13F),
                Accessory(),
                YLLink()
            )
        }

        fun create(context: Context, entry: YLBioJSON.Entry): YLBioPrDividedCell {
            // Without resources there are no display metrics for sizing text, so a default cell is
            // returned with fractions of 1, empty URLs and title and body sizes 15 and 13.
            val displayMetrics = context.resources?.displayMetrics ?: return createByDefault()
            // publish text, gravity and visibility
            return (if (entry.published.isNotEmpty()) {
                // The pattern expects a numeric zone offset such as +0900 after the seconds; a
                // string that fails to parse leaves date null.
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.JAPAN)
                var date: Date? = null
                try {
                    date = parser.parse(entry.published)
                } catch (ignored: ParseException) {
                }

                val dateText = if (date != null) {
                    // DateFormat.format renders the date in the device's default time zone.
                    DateFormat.format("yyyy/MM/dd kk:mm", date).toString()
                } else {
                    null
                } ?: ""
                Triple(dateText,
                    entry.categoryAppearance?.accessoryextGravity ?: Gravity.CENTER_VERTICAL or Gravity.START,
                    if (dateText.isNotEmpty()) View.VISIBLE else View.GONE)
            } else {
                Triple("", Gravity.CENTER_VERTICAL or Gravity.START, View.GONE)
            }).let { publishData ->
                val categoryAppearance = entry.categoryAppearance
                YLBioPrDividedCell(
                    categoryAppearance?.widthFraction ?: 1F,
                    CellAppearance.create(entry),
                    Border.create(entry),
                    categoryAppearance?.primaryColumnWidthFraction ?: 1F,
                    entry.contentImageUrl ?: "",
                    ((categoryAppearance?.imageCornerRadius ?: 0) / 100F) * 0.5F,
                    entry.video._src ?: "",
                    entry.video._type ?: "",
                    entry.video.loopEnabled,
                    Text.createAsTitle(displayMetrics, entry),
                    Text.createAsBody(displayMetrics, entry),
                    Accessory.create(displayMetrics, entry),
                    entry.urlYLLink ?: YLLink(),
                    publishData.first,
                    publishData.second,
                    publishData.third)
            }
        }
    }

    override val itemViewType: Int
        get() = R.layout.cell_bio_pr_divided

    fun onClick() {
        // An empty href means there is no destination, so no redirect is made.
        if (link.href.isNotEmpty()) {
            callback?.redirect(link)
        }
    }

    fun test(context: Context, entry: YLBioJSON.Entry): YLBioPrDividedCell {
        // Both arguments are ignored; the result is always the default cell.
        return createByDefault()
    }

    interface YLBioDividedViewModelCallback : YLBioCallback {
        fun redirect(link: YLLink)
    }
}
