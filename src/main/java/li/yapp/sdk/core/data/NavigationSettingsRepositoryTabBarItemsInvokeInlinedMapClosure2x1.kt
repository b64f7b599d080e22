/*
 * Turns each tab-bar feed into the items shown in the tab bar itself and emits one list per feed.
 * Entries marked for the more menu or for the right navigation button are dropped. If any
 * more-menu entry was seen, a More item built from the feed's more settings is put at the front.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class NavigationSettingsRepositoryTabBarItemsInvokeInlinedMapClosure2x1(
    val upstream: Flow<YLTabbarJSON.Feed>
) : Flow<List<NavigationItem>> {

    override suspend fun collect(collector: FlowCollector<List<NavigationItem>>) {
        upstream.collect { feed ->
            var hasMoreButton = false
            // Entries shown in the more menu or as the right navigation button are left out of the tab bar
            val items = feed.entry
                .filter {
                    // An entry stays unless one of its categories marks it for the more menu or
                    // the right button. Every category is checked, so hasMoreButton is set even
                    // when both marks are present.
                    var shouldFilter = true
                    it.category.forEach {
                        if (it.scheme.contains("tabbar?more") &&
                            it.term == "1"
                        ) {
                            shouldFilter = false
                            // hasMoreButton is reset for each feed and is read only after the
                            // filter has gone through every entry.
                            hasMoreButton = true
                        }
                        if (it.scheme.contains("navigationbar?right") &&
                            it.term == "1"
                        ) {
                            shouldFilter = false
                        }
                    }
                    shouldFilter
                }
                .map {
                    val iconFilename = it.content?.src
                    // A missing icon filename gives an empty iconUrl rather than null, which
                    // differs from the other item lists.
                    NavigationItem(
                        type = NavigationItem.Type.Normal,
                        title = it.title,
                        iconUrl = iconFilename?.let { filename ->
                            BaseApplication.getIconPath(filename)
                        } ?: "",
                        iconFilter = it.content?.filterType ?: YLContent.Filter.COLOR,
                        entry = it
                    )
                }
            collector.emit(
                if (hasMoreButton) {
                    // Example: entries A (tab), B (more) and C (tab) give the list [More, A, C].
                    val firstItem = NavigationItem(
                        type = NavigationItem.Type.More,
                        title = feed.more.title,
                        iconUrl = BaseApplication.getIconPath(
                            feed.more.content.src.takeIf {
                                // An empty src falls back to the default more icon filename.
                                it.isNotEmpty()
                            } ?: "00-more.png"
                        ),
                        iconFilter = feed.more.content.filterType,
                        entry = YLTabbarJSON.Entry().also { it.content = feed.more.content }
                    )
                    listOf(firstItem) + items
                } else {
                    items
                }
            )
        }
    }
}
