package li.yapp.sdk.features.scrollmenu.domain.entity

import android.graphics.Rect
import androidx.annotation.ColorInt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/**
 * A scroll menu: a row of tabs over a pager, one page per item.
 */
data class ScrollMenuData(
    val id: String,
    val title: String,
    val items: List<Item>,
    val settings: Settings,
) {
    /**
     * One tab. [iconPath] is the tab's icon (the entry's content), [entry] the feed entry whose
     * link the page shows.
     */
    data class Item(
        val id: String,
        val title: String,
        val iconPath: String,
        val iconFilterType: YLContent.Filter,
        val colors: Colors,
        val entry: YLEntry,
    ) {
        data class Colors(
            val normalTab: TabColors,
            val selectedTab: TabColors,
            @ColorInt val indicatorColor: Int,
        ) {
            data class TabColors(
                @ColorInt val titleColor: Int,
                @ColorInt val iconColor: Int,
                @ColorInt val backgroundColor: Int,
            )
        }
    }

    /**
     * [enableSwipe]: the pages can be swiped; [enableLoop]: the tabs and pages go round.
     */
    data class Settings(
        val menu: MenuSettings,
        val indicator: IndicatorSetting,
        val enableSwipe: Boolean,
        val enableLoop: Boolean,
    ) {
        data class MenuSettings(
            val height: Dp,
            val padding: Rect,
            val textSize: TextUnit,
            val textStyle: TextStyle,
        ) {
            enum class TextStyle(val weight: Int) {
                REGULAR(400),
                BOLD(700),
            }
        }

        data class IndicatorSetting(
            val radius: Dp,
            val margin: Rect,
            val position: Position,
        ) {
            /**
             * Front: the indicator is drawn over the tab's title and icon; Back: behind them.
             */
            enum class Position {
                Front,
                Back,
            }
        }
    }
}
