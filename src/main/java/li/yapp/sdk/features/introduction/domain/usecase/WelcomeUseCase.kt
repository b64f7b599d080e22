/*
 * Decides which introduction links to show by filtering configured links on URL scheme, content
 * type and rel, and optionally dropping ones already loaded. Loaded URLs live in the default
 * manager, so recording them with addLoadedLink changes later results of hasWelcome and
 * filterUnloadedLinks. Permissions shown during the introduction are recorded through the
 * permission repository.
 */
package li.yapp.sdk.features.introduction.domain.usecase

import android.net.Uri
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class WelcomeUseCase(
    private val application: BaseApplication,
    private val defaultManager: YLDefaultManager,
    private val permissionRepository: PermissionRepository,
    private val welcomeSettingsRepository: WelcomeSettingsRepository,
) {
    fun addLoadedLink(value: String) = defaultManager.addLoadedWelcomeUrl(value)
    suspend fun addDisplayedPermission(permissions: List<PermissionManager.Permissions>) = permissionRepository.addDisplayedAtIntroPermissions(permissions)

    /**
     * Preview builds return false, so already loaded links are shown again instead of skipped.
     */
    fun doSkipLoadedLinksOnStartup() = !application.isPreview()

    suspend fun getLinks() = welcomeSettingsRepository.getLinks()
    suspend fun getPermissions() = welcomeSettingsRepository.getPermissions()

    /**
     * True when at least one supported, not yet loaded link remains after filtering.
     */
    suspend fun hasWelcome() = filterUnloadedLinks(getLinks(), skipLoadedLinks = doSkipLoadedLinksOnStartup()).isNotEmpty()

    fun filterUnloadedLinks(links: List<YLLink>, skipLoadedLinks: Boolean): List<YLLink> {
        return if (skipLoadedLinks) {
            val loadedLinks = defaultManager.loadedWelcomeUrl
            // A "via" link is never skipped: with A (related, loaded) and B (via, loaded), only B
            // stays.
            links.filterSupportedLinks().filter { it.rel == "via" || it.href !in loadedLinks }
        } else {
            links.filterSupportedLinks()
        }
    }

    private fun List<YLLink>.filterSupportedLinks(): List<YLLink> {
        // All three checks must pass; the scheme match is case-sensitive, so "HTTP" is rejected.
        return filter { link ->
            val uri = Uri.parse(link.href)
            (uri.scheme == "http" || uri.scheme == "https") &&
            (link.type == "text/html" || link.type == "application/json") &&
            (link.rel == "related" || link.rel == "alternate" || link.rel == "via")
        }
    }
}
