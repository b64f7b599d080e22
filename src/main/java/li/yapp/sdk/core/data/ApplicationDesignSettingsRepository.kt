package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * The app's design settings (colours, images, tab bar and status bar styles), read from the
 * "appearance?<key>" categories of the tab-bar feed.
 */
class ApplicationDesignSettingsRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    @ApplicationCoroutineScope val coroutineScope: CoroutineScope,
) {

    /**
     * Null until the first feed arrives; shared while collected and for 5 s after the last
     * collector leaves.
     */
    val applicationDesignSettings: StateFlow<ApplicationDesignSettings?> by lazy {
        ApplicationDesignSettingsRepositoryApplicationDesignSettingsInvokeInlinedMapClosure2x1(
            tabBarSettingsRepository.observe(),
            this
        ).stateIn(coroutineScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), null)
    }

    /**
     * The raw appearance values of the latest feed by key ("tableviewcell-text-color" ...), for
     * the screens that still read them by name; empty before the first feed.
     */
    val applicationDesignConfigForCompatibility: Map<String, String>
        get() = tabBarSettingsRepository.cachedFeed?.let { createConfig(it) } ?: emptyMap()

    fun createConfig(feed: YLTabbarJSON.Feed): Map<String, String> =
        feed.category
            .filter { it.scheme.contains(APPEARANCE_PREFIX) }
            .associate { it.scheme.substringAfter(APPEARANCE_PREFIX) to it.term }

    companion object {
        private const val APPEARANCE_PREFIX = "appearance?"
    }
}
