package welcome

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

/**
 * WebViewClient for the welcome web screen
 */
class YLWelcomeWebViewClient(
    private val fragment: YLWelcomeWebFragment,
) : YLCustomDetailFragment.BaseWebViewClient(
    null,
    fragment.alreadyMainActivityLaunched,
) {
    // 処理を進める時のフラグカウンター
    private var linkIndex = 0

    /**
     * Goes back to the main activity, and does nothing if the fragment's activity is null or is
     * not a YLWelcomeActivity.
     */
    override fun finish() {
        (fragment.activity as? YLWelcomeActivity)?.returnToMainActivity()
    }

    override fun isExceptionUrl(url: String): Boolean {
        // always return false
        return false
    }

    /**
     * Screen tracking is sent only when both the URL and the attached activity are non-null.
     */
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        url?.let {
            fragment.activity?.let { activity ->
                AnalyticsManager.sendScreenTrackingForIntroduction(activity, url)
            }
        }
    }

    override fun overrideUrlLoading(context: Context, webView: WebView, uri: Uri): Boolean {
        val linkString = uri.toString()
        // intercept to 'native://'
        val linkScheme = uri.scheme
        // Each size check guards linkIndex, which can run past the end of links once every link
        // has been used.
        if (linkScheme == "native") {
            // e.g native://a/b/c
            if (fragment.links.size > linkIndex) {
                fragment.welcomeWebViewModel.addLoadedLink(fragment.links[linkIndex].href)
            }
            if (fragment.links.size > linkIndex) {
                val originalSegments = Uri.parse(fragment.links[linkIndex].href).pathSegments
                // The third path segment of the current link's own href decides this, not the
                // tapped URI; for example, the path /a/b/carousel/x gives segments [a, b,
                // carousel, x], which matches.
                val startWithCarousel = originalSegments.getOrNull(2) == "carousel"
                if (startWithCarousel) {
                    val permissions = fragment.welcomeWebViewModel.findPermissionsListFromUrl(fragment.welcomeWebData, linkIndex)
                    if (permissions.isNotEmpty()) {
                        // checkPermission, if not granted, request permissions
                        // 再表示回避リストを更新
                        fragment.welcomeWebViewModel.updateDisplayedPermission(fragment.welcomeWebData, linkIndex)
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            requestLinkPermissions(
                                permissions,
                                this@YLWelcomeWebViewClient,
                                context,
                                webView,
                                uri,
                                fragment,
                            )
                        }
                        // Returns at once; linkIndex advances only later, when
                        // requestLinkPermissions calls handleNavigation, so a second tap before
                        // then still sees the same index.
                        return true
                    }
                }
            }
            // With no carousel permissions to ask for, navigation happens right away.
            handleNavigation(context, webView, uri)
            return true
        } else {
            // 'native://' ではないリンクは YLRouter に依頼する。
            val result = YLRouter.redirectToUrl(fragment, uri.toString(), webView.url ?: "", false)
            when (result) {
                is Router.RedirectResult.Success -> Unit
                Router.RedirectResult.Unsupported -> {
                    val ylUri = YLUri(context, linkString)
                    // Returns false to report the link as not handled, unless it is http or https
                    // and isYappli.
                    if (!ylUri.isHttpOrHttps || !ylUri.isYappli) { return false }
                    webView.loadUrl(linkString, fragment.getExtraHeaders(context, linkString))
                }
                is Router.RedirectResult.Error -> {
                    // requireActivity and requireView throw if the fragment is detached or has no
                    // view.
                    val activity = fragment.requireActivity()
                    val view = fragment.requireView()
                    activity.makeSnackbar(view, result.errorMessage.get(context)).show()
                }
            }
            return true
        }
    }

    fun handleNavigation(context: Context, webView: WebView, uri: Uri) {
        // The index increases first, so the first native tap uses index 0 and loads links[1]; with
        // three links, the second tap loads links[2], and the third finds no link and falls
        // through to a router action.
        linkIndex++
        val linkString = uri.toString()
        val link = if (fragment.links.size > linkIndex) { fragment.links[linkIndex] } else { null }
        // this allows not to use custom router
        if (uri.path == null && link != null) {
            // The headers are built from the tapped native URI string, while the URL that loads is
            // the next link's href.
            webView.loadUrl(link.href, fragment.getExtraHeaders(context, linkString))
        } else {
            // all url are start with 'native://'
            when (YLRouter.getAction(context, uri.toString())) {
                YLRouter.Action.CLOSE -> {
                    finish()
                }
                YLRouter.Action.REGISTRATION_OK -> {
                    registrationOk(context)
                }
                else -> {
                    if (!uri.path.isNullOrEmpty()) {
                        // The previous page URL is read before the redirect and handed to
                        // returnToMainActivity along with the URI.
                        val beforeUrl = webView.url
                        if (!uri.path.isNullOrEmpty()) {
                            YLRedirectConfig.from(fragment)
                                .fakeEntry(uri.toString())
                                .redirect()
                        }
                        (fragment.activity as? YLWelcomeActivity)?.returnToMainActivity(uri, beforeUrl)
                    } else {
                        (fragment.activity as? YLWelcomeActivity)?.moveNextScreen()
                    }
                }
            }
        }
    }
}
