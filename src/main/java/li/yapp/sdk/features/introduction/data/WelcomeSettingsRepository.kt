/*
 * Reads the introduction links and permission entries from the current tab-bar settings, taking
 * one snapshot of the settings flow per call.
 */
package li.yapp.sdk.features.introduction.data

import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class WelcomeSettingsRepository (
    private val tabBarSettingsRepository: TabBarSettingsRepository,
) {

    suspend fun getLinks(): List<YLLink> {
        return tabBarSettingsRepository.observe().first().link
    }

    /**
     * Each call collects the flow again, so links and permissions may come from different
     * snapshots.
     */
    suspend fun getPermissions(): List<YLTabbarJSON.Feed.Permission> {
        return tabBarSettingsRepository.observe().first().permission
    }
}
