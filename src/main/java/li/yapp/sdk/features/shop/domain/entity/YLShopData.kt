package li.yapp.sdk.features.shop.domain.entity

import android.graphics.Color
import androidx.annotation.ColorInt
import li.yapp.sdk.model.gson.YLAnalyticsScreen

/**
 * The shop list feed as the shop screens use it: its cells, the feed's signature (its update time,
 * to tell a changed list), id, title, favorite icon, analytics and the screen colours.
 */
data class YLShopData(
    val signature: String,
    val id: String,
    val title: String,
    val cells: List<YLShopCell>,
    val icon: String,
    val analytics: YLAnalyticsScreen,
    val designConfig: DesignConfig,
) {
    /**
     * Colours of the shop list and its search bar, resolved from the application's colour map.
     */
    data class DesignConfig(
        @ColorInt val contentBackgroundColor: Int = Color.TRANSPARENT,
        @ColorInt val searchBarBackgroundColor: Int = Color.TRANSPARENT,
        @ColorInt val searchBarButtonColor: Int = Color.TRANSPARENT,
        @ColorInt val searchBarIconColor: Int = Color.TRANSPARENT,
        @ColorInt val searchBarTextBoxColor: Int = Color.TRANSPARENT,
        @ColorInt val cancelButtonTextColor: Int = Color.TRANSPARENT,
        @ColorInt val sectionBackgroundColor: Int = Color.TRANSPARENT,
        @ColorInt val sectionTextColor: Int = Color.TRANSPARENT,
    )
}
