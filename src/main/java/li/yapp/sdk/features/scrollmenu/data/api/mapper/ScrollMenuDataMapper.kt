/*
 * Turns a parsed scroll menu feed into the domain entity used by the screen. First, the feed-level
 * categories whose scheme fragment carries an appearance or scrollmenu marker are collected into a
 * key-to-term settings map. Next, each feed entry becomes an item whose colors come from that
 * entry's own categories. Finally, the settings map sets the menu size, padding, text style,
 * indicator shape and swipe and loop flags, with defaults for missing keys.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.model.gson.YLContent

class ScrollMenuDataMapper(
    private val context: Context
) {

    /**
     * Builds the whole entity in one pass and keeps no state between calls apart from the context
     * used for color lookups.
     */
    fun mapToEntity(json: YLScrollMenuJSON): ScrollMenuData {
        // アパレンスの値を取得
        val appearances: Map<String, String?> = json.feed.category.mapNotNull { category ->
            val fragment = Uri.parse(category.scheme).fragment ?: return@mapNotNull null
            when {
                // Both markers are 13 characters long, so substring(13) drops the marker when the
                // fragment begins with it; for example, "!/appearance?height" gives the key
                // "height". If a key repeats, toMap keeps its last pair.
                fragment.contains("!/appearance?") -> fragment.substring(13) to category.term
                // "appearance"以外の表記にも対応
                fragment.contains("!/scrollmenu?") -> fragment.substring(13) to category.term
                else -> null
            }
        }.toMap()

        val feed = json.feed
        // When an entry has no content, it gets an empty icon path and the COLOR filter. Each item
        // also keeps its source entry.
        val items = feed.entry.map { entry ->
            ScrollMenuData.Item(
                id = entry.id,
                title = entry.title,
                iconPath = entry.content?.src.orEmpty(),
                iconFilterType = entry.content?.filterType ?: YLContent.Filter.COLOR,
                colors = ScrollMenuData.Item.Colors(
                    normalTab = ScrollMenuData.Item.Colors.TabColors(
                        titleColor = getCategoryColor(entry, "title-color"),
                        iconColor = getCategoryColor(entry, "image-color"),
                        backgroundColor = getCategoryColor(entry, "background-color")
                    ),
                    selectedTab = ScrollMenuData.Item.Colors.TabColors(
                        titleColor = getCategoryColor(entry, "selected-title-color"),
                        iconColor = getCategoryColor(entry, "selected-image-color"),
                        backgroundColor = getCategoryColor(entry, "selected-background-color")
                    ),
                    indicatorColor = getCategoryColor(entry, "highlight-color")
                ),
                entry = entry
            )
        }

        // Numeric keys are read with toInt, so "48" gives 48.dp, a missing key gives 0 and a
        // non-numeric value throws. Any font weight other than "bold", including a missing one,
        // gives REGULAR.
        val menuSettings = ScrollMenuData.Settings.MenuSettings(
            height = (appearances["height"]?.toInt() ?: 0).dp,
            padding = YLStringUtil.cssPositionToAndroidPosition(appearances["padding"]).toRect(),
            textSize = (appearances["text-font-size"]?.toInt() ?: 0).sp,
            textStyle = when (appearances["text-font-weight"]) {
                "regular" -> ScrollMenuData.Settings.MenuSettings.TextStyle.REGULAR
                "bold" -> ScrollMenuData.Settings.MenuSettings.TextStyle.BOLD
                else -> ScrollMenuData.Settings.MenuSettings.TextStyle.REGULAR
            }
        )
        // Only style "0" puts the indicator in front; any other value, or none, puts it behind.
        val indicatorSetting = ScrollMenuData.Settings.IndicatorSetting(
            radius = (appearances["radius"]?.toInt() ?: 0).dp,
            margin = YLStringUtil.cssPositionToAndroidPosition(appearances["margin"]).toRect(),
            position = when (appearances["style"]) {
                "0" -> ScrollMenuData.Settings.IndicatorSetting.Position.Front
                else -> ScrollMenuData.Settings.IndicatorSetting.Position.Back
            }
        )
        // Swipe and loop are on when their key is absent and off for any value other than "1".
        val scrollMenuSettings = ScrollMenuData.Settings(
            menu = menuSettings,
            indicator = indicatorSetting,
            enableSwipe = (appearances["swipeable"] ?: "1") == "1",
            enableLoop = (appearances["loopable"] ?: "1") == "1"
        )
        return ScrollMenuData(
            id = feed.id,
            title = feed.title,
            items = items,
            settings = scrollMenuSettings
        )
    }

    /**
     * Elements 0 to 3 become left, top, right and bottom, and missing positions become 0, so a
     * short or empty array still yields a Rect.
     */
    private fun IntArray.toRect(): Rect = Rect(
        this.getOrNull(0) ?: 0,
        this.getOrNull(1) ?: 0,
        this.getOrNull(2) ?: 0,
        this.getOrNull(3) ?: 0,
    )

    /**
     * Returns Color.TRANSPARENT when the appearance is absent or empty. A string that
     * Color.parseColor cannot read throws.
     */
    private fun getCategoryColor(entry: YLScrollMenuJSON.Entry, category: String): Int {
        return entry.category.getCategoryAppearance(context, category)?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
    }
}
