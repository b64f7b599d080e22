/*
 * Turns each tab-bar feed into the items for the more menu and emits one list per upstream feed.
 * An entry is kept when any of its categories has a scheme containing "tabbar?more" and the term
 * "1". Each kept entry becomes a normal item with the color icon filter, in feed order.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class NavigationSettingsRepositoryMoreItemsInvokeInlinedMapClosure2x1(
    val upstream: Flow<YLTabbarJSON.Feed>
) : Flow<List<NavigationItem>> {

    override suspend fun collect(collector: FlowCollector<List<NavigationItem>>) {
        upstream.collect { feed ->
            collector.emit(
                feed.entry
                    .filter { entry ->
                        entry.category.any { category ->
                            category.scheme.contains("tabbar?more") &&
                                    category.term == "1"
                        }
                    }
                    .map {
                        // A null or empty filename is passed through unchanged, so iconUrl is then
                        // null or empty instead of a resolved icon path.
                        val iconFilename = it.content?.src
                        NavigationItem(
                            type = NavigationItem.Type.Normal,
                            title = it.title,
                            iconUrl = if (iconFilename.isNullOrEmpty()) {
                                iconFilename
                            } else {
                                BaseApplication.getIconPath(iconFilename)
                            },
                            iconFilter = YLContent.Filter.COLOR,
                            entry = it
                        )
                    }
            )
        }
    }
}
