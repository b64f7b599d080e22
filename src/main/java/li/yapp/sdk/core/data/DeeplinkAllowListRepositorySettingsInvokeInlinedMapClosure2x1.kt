package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/** Maps each tab-bar feed to its deep-link allow list. */
class DeeplinkAllowListRepositorySettingsInvokeInlinedMapClosure2x1(
    val upstream: Flow<YLTabbarJSON.Feed>
) : Flow<YLTabbarJSON.Feed.Setting.DeepLinkAllowList> {
    override suspend fun collect(collector: FlowCollector<YLTabbarJSON.Feed.Setting.DeepLinkAllowList>) {
        upstream.collect { feed -> collector.emit(feed.setting.deepLinkAllowList) }
    }
}
