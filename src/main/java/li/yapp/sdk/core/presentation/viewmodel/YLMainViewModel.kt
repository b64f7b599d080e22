/*
 * Backs the main screen by turning design, navigation and tab bar settings into flows the screen
 * observes, building click listeners for navigation bar buttons, and routing deep links. The tab
 * bar data state feeds two flows: one flags a cached fallback for a snackbar, and one maps a
 * no-data state to an error screen type. Navigation bar items become button data, with a point
 * card button appended when that feature is enabled. The startup notification and
 * displayed-permission lookups are suspend calls delegated to use cases, so callers run them from
 * a coroutine.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.MemberIdSyncRepository
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.domain.usecase.YLMainUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.support.YLRakutenPointCard
import app.lanvenix.MemberIdSyncCoroutine

/**
 * Only mainUseCase, memberIdSyncRepository and startupNotificationUseCase are kept as properties;
 * the other dependencies are used only to initialise the flows below.
 */
class YLMainViewModel internal constructor(
    application: Application,
    private val mainUseCase: YLMainUseCase,
    tabBarSettingsRepository: TabBarSettingsRepository,
    internal val memberIdSyncRepository: MemberIdSyncRepository,
    getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    navigationSettingsRepository: NavigationSettingsRepository,
    private val startupNotificationUseCase: StartupNotificationUseCase
): AndroidViewModel(application) {
    val applicationDesignSettings = getApplicationDesignSettingsUseCase.observe()

    val tabBarItems = navigationSettingsRepository.tabBarItems
    private fun createNavigationButtonData(
        item: NavigationItem
    ): YLNavigationBar.NavigationBarButtonData {
        // A null title becomes an empty string, and any filter type other than NONE shows a badge.
        return YLNavigationBar.NavigationBarButtonData(
            listener = item.navigationItemListener(),
            title = item.title.orEmpty(),
            imageUrl = item.iconUrl,
            shouldDisplayBadge = item.filterType != YLContent.Filter.NONE
        )
    }

    private fun createRakutenButtonData(): YLNavigationBar.NavigationBarButtonData? {
        // Returns null when the card is disabled, and listOfNotNull in navigationBarButtons then
        // drops it, so no extra button appears.
        return if (YLRakutenPointCard.enabled) {
            YLNavigationBar.NavigationBarButtonData(
                listener = rakutenPointCardListener(),
                title = "楽天ポイントカード",
                imageUrl = YLAPIUtil.getAbsoluteUrl(
                    getApplication(),
                    "static/2x/icon/icon_rakuten_point.png"
                ),
                shouldDisplayBadge = false
            )
        } else null
    }

    /**
     * Web view links open full screen; other links open the entry in YLFragmentBaseActivity
     * without a navigation bar.
     */
    private fun NavigationItem.navigationItemListener() = View.OnClickListener { v ->
        val link = entry.link.firstOrNull()
        // Only the first link of the entry decides the route; an entry with no links goes straight
        // to the redirect below.
        if (link != null && YLAPIUtil.isWebViewLink(v.context, link.href)) {
            val fragment = TabWebViewFragment.newInstance(link.href)
            // If the view's context does not resolve to an activity, nothing opens, yet the
            // redirect below is still skipped.
            v.context.getActivity()?.let { activity ->
                FullScreenFragmentActivity.start(
                    activity,
                    fragment,
                    FullScreenFragmentActivity.TransitionAnimation.Slide()
                )
            }
            return@OnClickListener
        }
        // The NO_NAVIGATION_BAR bundle value is what makes the opened screen omit its navigation
        // bar.
        YLRedirectConfig.from(v.context).entry(entry).putBundle("NO_NAVIGATION_BAR", "1")
            .activityClass(YLFragmentBaseActivity::class.java).redirect()
    }

    private fun rakutenPointCardListener() = View.OnClickListener { v ->
        val intent = YLRakutenPointCard.newBarcodeIntent(getApplication<Application>())
        // A null intent starts nothing, and a context without an activity is ignored as well.
        if (intent != null) {
            v.context.getActivity()?.startActivity(intent)
        }
    }

    val navigationBarButtons = navigationSettingsRepository.navigationBarButtonItems
        .map {
            // Configured items come first and the optional card button last; for example, two
            // items give three buttons with the card enabled and two buttons without it.
            listOfNotNull(
                *it.map(::createNavigationButtonData).toTypedArray(),
                createRakutenButtonData()
            )
        }

    /**
     * Emits true only for LocalCacheData; every other state emits false.
     */
    val shouldShowTabBarInfoFailureSnackBar = tabBarSettingsRepository.latestDataState
        .map { it is TabBarSettingsRepository.DataState.LocalCacheData }

    /**
     * エラーがある場合に、エラーの種類を返す
     */
    val errorScreenErrorType: Flow<ErrorType?> =
        tabBarSettingsRepository.latestDataState
            .map { dataState ->
                if (dataState !is TabBarSettingsRepository.DataState.NoData) {
                    // Any state other than NoData means no error screen is shown.
                    return@map null
                }

                // The exception carried by NoData decides which error type is shown.
                ErrorType.fromNetWorkError(dataState.exception)
            }

    fun executeDeepLink(context: Context, uri: Uri, referer: String): Router.RedirectResult? {
        var expandUri = uri
        if ("native-widget".equals(uri.scheme)) {
            // ウィジェットからのタップの場合はトラッキングを行いnativeのdeeplinkへと変換する
            AnalyticsManager.sendEventForWidgetTapped(context, uri)
            expandUri = uri.buildUpon().scheme("native").build()
        }
        if (!expandUri.isHierarchical || expandUri.path.isNullOrEmpty() || "/" == expandUri.path) return null
        // codeパラメータがついている場合は実行しない
        if (expandUri.getQueryParameter("code") != null) return null
        // The referer is passed through unchanged, and the router's result, which may be null, is
        // returned as is.
        return YLRouter.redirectFromDeepLink(context, expandUri.toString(), referer)
    }

    /**
     * 表示済みのpermissionのリストを取得し、保存されているものを削除した上で取得したリストを返す。
     */
    suspend fun fetchDisplayedPermissions(): List<PermissionManager.Permissions> {
        // If the deletion throws, the fetched list is never returned to the caller.
        val list = mainUseCase.fetchDisplayedPermissions()
        mainUseCase.deleteDisplayedPermissions()
        return list
    }

    fun onActivityCreate() {
        // The job is tied to viewModelScope, so it is cancelled when the view model is cleared;
        // each call launches a new job.
        viewModelScope.launch {
            MemberIdSyncCoroutine(this@YLMainViewModel)
        }
    }

    suspend fun retrieveStartupNotification(
        fcmIdWhenLaunchedByNotification: FcmId?
    ): NotificationItem? {
        // A null id, meaning the app was not opened from a notification, is passed straight to the
        // use case.
        return startupNotificationUseCase.retrieve(fcmIdWhenLaunchedByNotification)
    }
}
