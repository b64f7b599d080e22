package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * The deep-link allow list of the tab-bar feed (setting.deeplinkallowlist): whether it is on and
 * the URL prefixes it allows.
 */
class DeeplinkAllowListRepository(
    tabBarSettingsRepository: TabBarSettingsRepository,
    @ApplicationCoroutineScope val coroutineScope: CoroutineScope,
) {
    /** The feed already loaded, else off with an empty list until the first feed arrives. */
    private val settings: StateFlow<YLTabbarJSON.Feed.Setting.DeepLinkAllowList> by lazy {
        DeeplinkAllowListRepositorySettingsInvokeInlinedMapClosure2x1(tabBarSettingsRepository.observe())
            .stateIn(coroutineScope, SharingStarted.Eagerly, tabBarSettingsRepository.cachedFeed?.setting?.deepLinkAllowList ?: YLTabbarJSON.Feed.Setting.DeepLinkAllowList("0", emptyList()))
    }

    /** "1" turns the check on. */
    fun isDeepLinkAllowListEnabled(): Boolean = settings.value.enabled == "1"

    fun getDeepLinkAllowUrlList(): List<String> = settings.value.list
}
