/*
 * Fetches the settings JSON for a custom detail screen and routes its first link. A router
 * redirect closes a full-screen or base host activity. An unsupported link loads in the given web
 * view. On failure, unless handleFakeCustom takes over, the loading indicator is hidden and an
 * error view is shown with reload and back actions.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView

internal suspend fun YLCustomDetailFragment.customDetailLoadCoroutine(
    activity: FragmentActivity,
    webView: YLSwipeRefreshWebView
) {
    // load json from url
    fetchSettingsJSON()
        .onSuccess { ylCustomFeedJson ->
            feed = ylCustomFeedJson.feed
            // Only the first link is used, and an empty link list throws here. feed and tabbarLink
            // are set before any routing because every later branch reads them.
            tabbarLink = ylCustomFeedJson.feed.link[0]

            setWebViewClient(webFormAutoCompleteRepository)

            if (isWebView()) {
                swipeLayout?.isEnabled = isSwipeLayoutEnabled
            }

            // Success closes the host activity, Unsupported loads the URL in this web view, and
            // Error shows the router's message in a snackbar.
            when (val result = YLRouter.redirectToUrl(this, tabbarLink.href, openInBrowser = false)) {
                is Router.RedirectResult.Success -> {
                    // this.activity is the fragment's current host, not the activity parameter,
                    // and other host types are left open.
                    when (val currentActivity = this.activity) {
                        is FullScreenFragmentActivity, is YLFragmentBaseActivity -> {
                            currentActivity?.finish()
                        }
                    }
                }
                is Router.RedirectResult.Unsupported -> {
                    // Extra headers are built for this exact href, so the request matches the link
                    // being loaded.
                    loadUrl(activity, webView, tabbarLink.href, getExtraHeaders(activity, tabbarLink.href))

                    // Auto-reloading defaults to false when feed or its parsed category is null.
                    isAutoReloading = feed?.getParsedCategory(activity)?.isAutoReloading ?: false
                }
                is Router.RedirectResult.Error -> {
                    // Skipped when the fragment has no context, so the message can be resolved to
                    // a string.
                    context?.let {
                        requireActivity().makeSnackbar(requireView(), result.errorMessage.get(it)).show()
                    }
                }
            }

            // Runs after every redirect result, Success included, and falls back to false when no
            // category is parsed.
            isBackPressEnabled = feed?.getParsedCategory(activity)?.canGoBack ?: false
        }
        .onFailure { throwable ->
            if (!handleFakeCustom(activity, webView, tabbarLink.href)) {
                // Reached only when handleFakeCustom returned false. tabbarLink still holds any
                // earlier value, because this run's success branch never ran.
                hideLoading()

                // The error view needs the fragment's view, so nothing is shown once the view is
                // gone.
                if (view != null) {
                    // The error type comes from the throwable and decides which actions the view
                    // offers: action 0 reloads and action 1 goes back in the web view.
                    val errorType = ErrorType.fromNetWorkError(throwable)
                    showErrorView(
                        errorType,
                        ErrorActionType.fromErrorType(
                            errorType,
                            CustomDetailErrorAction(this, 0),
                            CustomDetailErrorAction(this, 1)
                        )
                    )
                }
            }
        }
}
