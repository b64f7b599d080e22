package li.yapp.sdk.core.domain.entity

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * One item of the tab bar, the more menu or the navigation bar, made from an entry of the tab-bar
 * feed (NavigationSettingsRepository).
 */
data class NavigationItem(
    val type: Type,
    val title: String?,
    val iconUrl: String?,
    val iconFilter: YLContent.Filter,
    val entry: YLTabbarJSON.Entry,
) {
    /** Normal: a tab hosting the entry's links; More: the tab that opens the more menu. */
    enum class Type { Normal, More }

    val filterType: YLContent.Filter get() = iconFilter
}
