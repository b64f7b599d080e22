/*
 * Turns each tab-bar feed into the navigation bar button list, which holds at most one item. That
 * item comes from the feed's first right button entry, and the list is empty when that entry is
 * null. iconUrl is null when there is no content or src. The filter falls back to COLOR when
 * content or its filter type is missing.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class NavigationSettingsRepositoryNavigationBarButtonItemsInvokeInlinedMapClosure2x1(
    val upstream: Flow<YLTabbarJSON.Feed>
) : Flow<List<NavigationItem>> {

    override suspend fun collect(collector: FlowCollector<List<NavigationItem>>) {
        upstream.collect { feed ->
            collector.emit(
                listOfNotNull(
                    feed.firstRightButtonEntry?.let {
                        NavigationItem(
                            type = NavigationItem.Type.Normal,
                            title = it.title,
                            iconUrl = it.content?.src?.let { iconFilename ->
                                BaseApplication.getIconPath(iconFilename)
                            },
                            iconFilter = it.content?.filterType?: YLContent.Filter.COLOR,
                            entry = it
                        )
                    }
                )
            )
        }
    }
}
