package li.yapp.sdk.core.data

import li.yapp.sdk.core.domain.entity.AppLaunchInfo

/**
 * The launch links of the tab-bar feed: contributors named "launch" (or "launch?<product id>" for
 * a link unlocked by a billing product), whose uri is the launch link.
 */
class AppLaunchInfoRepository(
    private val tabBarSettingsRepository: TabBarSettingsRepository
) {
    /** From the feed read so far, else from a new request; empty when there is no feed. */
    suspend fun getAppLaunchInfoList(): List<AppLaunchInfo> {
        val feed = tabBarSettingsRepository.cachedFeed
            ?: tabBarSettingsRepository.fetchNewDataFromServer().getOrNull()
            ?: return emptyList()
        return feed.contributor
            .filter { it.name == LAUNCH || it.name.startsWith("$LAUNCH?") }
            .map { AppLaunchInfo(launchUri = it.uri, billingProductId = it.name.substringAfter("$LAUNCH?", "")) }
    }

    companion object {
        private const val LAUNCH = "launch"
    }
}
