/*
 * Turns a list of welcome links into an ordered sequence of screens and exposes the current one
 * through the screen LiveData. setup launches loading in viewModelScope. parseScreens fills the
 * private screens list, shows the first entry and sets currentIndex to 0. Each later
 * moveNextScreen call then advances one step, ending with EndOfScreen.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.model.gson.YLLink
import welcome2.loadScreens
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class WelcomeActivityViewModel(
    internal val useCase: WelcomeUseCase,
    tabBarSettingsRepository: TabBarSettingsRepository,
    private val context: Context
) : ViewModel() {

    /**
     * Web holds a run of HTML links shown together, plus the permissions passed to parseScreens;
     * Native holds one JSON link; EndOfScreen is emitted once the list is exhausted.
     */
    sealed class Screen {
        data class Web(val pageLinks: List<YLLink>, val permissions: List<YLTabbarJSON.Feed.Permission>): Screen()
        data class Native(val linkUrl: String): Screen()
        object EndOfScreen : Screen()
    }

    private val _screen = MutableLiveData<Screen?>(null)
    val screen: LiveData<Screen?>
        get() = _screen
    /**
     * Emits true when the latest tab bar data state is LocalCacheData, and false for any other
     * state.
     */
    val shouldShowTabBarInfoFailureSnackBar: Flow<Boolean> = tabBarSettingsRepository.latestDataState.map {
        it is TabBarSettingsRepository.DataState.LocalCacheData
    }

    private val screens = arrayListOf<Screen>()
    /**
     * -1 means nothing has been parsed yet; parseScreens sets it to 0 to match the screen it shows
     * first.
     */
    private var currentIndex = -1

    fun setup(screenLinks: List<YLLink>? = null, skipLoadedLinks: Boolean = true) {
        viewModelScope.launch {
            loadScreens(screenLinks, this@WelcomeActivityViewModel, skipLoadedLinks)
        }
    }

    /**
     * The current Native screen's link is recorded before advancing, so only native screens the
     * user moves past are marked loaded; once the index passes the end, every further call yields
     * EndOfScreen.
     */
    fun moveNextScreen() {
        (screen.value as? Screen.Native)?.let { useCase.addLoadedLink(it.linkUrl) }
        currentIndex = ++currentIndex
        _screen.value = if (currentIndex < screens.size) {
            screens[currentIndex]
        } else {
            Screen.EndOfScreen
        }
    }

    companion object {
        // Consecutive Yappli pages sharing the same third path segment are grouped into one web screen.
        internal fun parseScreens(
            model: WelcomeActivityViewModel,
            screenLinks: List<YLLink>,
            permissions: List<YLTabbarJSON.Feed.Permission>,
            skipLoadedLinks: Boolean
        ) {
            val unloadedLinks = model.useCase.filterUnloadedLinks(screenLinks, skipLoadedLinks)
            val screens = arrayListOf<Screen>()

            var pageLinks = arrayListOf<YLLink>()
            var updatePageLinks = { pageLinks = arrayListOf() }
            // Holds the third path segment of the last Yappli link. It is null after a non-Yappli
            // link or when a Yappli URL has fewer than three segments, so such a link and a
            // following null-path Yappli link stay in one group.
            var matchingHref: String? = null

            for (link in unloadedLinks) {
                when (link.type) {
                    "text/html" -> {
                        if (YLUri(model.context, link.href).isYappli) {
                            val path = Uri.parse(link.href).pathSegments.getOrNull(2)
                            // Example: Yappli paths a, a, b give Web[first two] then Web[third],
                            // because a group is flushed only when the segment changes.
                            if (matchingHref != path) {
                                if (pageLinks.isNotEmpty()) {
                                    screens += Screen.Web(pageLinks.toList(), permissions)
                                    updatePageLinks()
                                }
                            }
                            matchingHref = path
                        } else {
                            if (pageLinks.isNotEmpty()) {
                                screens += Screen.Web(pageLinks.toList(), permissions)
                                updatePageLinks()
                            }
                            matchingHref = null
                        }

                        pageLinks += link
                    }
                    "application/json" -> {
                        // A JSON link closes any open web group first, so screen order follows
                        // link order.
                        if (pageLinks.isNotEmpty()) {
                            screens += Screen.Web(pageLinks.toList(), permissions)
                            updatePageLinks()
                        }

                        screens += Screen.Native(link.href)
                    }
                }
            }

            if (pageLinks.isNotEmpty()) screens += Screen.Web(pageLinks.toList(), permissions)

            model.screens += screens
            // Shows the first parsed screen, or null when no links survive filtering; links of any
            // other type produce no screen.
            model._screen.value = screens.drop(0).firstOrNull()
            model.currentIndex = 0
        }
    }
}
