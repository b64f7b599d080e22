/*
 * Shows the first welcome link in a web view. Its links and permissions are packed into a
 * parcelable WelcomeWebData argument, which is read lazily and falls back to empty lists.
 * updateWebview loads that link with YLWelcomeWebViewClient, or tells the host activity to advance
 * when there are no links.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import welcome.YLWelcomeWebViewClient

@AndroidEntryPoint
class YLWelcomeWebFragment : Hilt_YLWelcomeWebFragment() {
    companion object {
        private const val FRAGMENT_ARGS_KEY_WEB_DATA = "welcome_web_data"

        fun createInstance(
            links: List<YLLink>,
            permissions: List<YLTabbarJSON.Feed.Permission>
        ): YLWelcomeWebFragment {
            val fragment = YLWelcomeWebFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                FRAGMENT_ARGS_KEY_WEB_DATA,
                WelcomeWebData(
                    links,
                    permissions,
                )
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    internal val welcomeWebViewModel: WelcomeWebViewModel by viewModels()

    /**
     * Missing arguments give empty lists, and with an empty list updateWebview skips straight to
     * the next screen.
     */
    internal val welcomeWebData: WelcomeWebData by lazy {
        requireArguments().getParcelable<WelcomeWebData>(FRAGMENT_ARGS_KEY_WEB_DATA)
            ?: WelcomeWebData(emptyList(), emptyList())
    }

    internal val links: List<YLLink>
        get() = welcomeWebData.links

    /**
     * Copies the host activity's flag. Under any other host it defaults to true.
     */
    internal val alreadyMainActivityLaunched: Boolean by lazy {
        requireActivity().let {
            when (it) {
                is YLWelcomeActivity -> {
                    it.alreadyMainActivityLaunched
                }
                else -> {
                    true // default
                }

            }
        }
    }

    override fun isHandleBackPressed(): Boolean {
        return false
    }

    override fun updateWebview() {
        when {
            // Only the first link is loaded here.
            welcomeWebData.links.isNotEmpty() -> {
                // With no web view available, nothing is loaded and the flow does not advance.
                getWebView()?.let {
                    it.webViewClient = YLWelcomeWebViewClient(this)
                    val url = welcomeWebData.links[0].href
                    loadUrl(requireContext(), it, url, getExtraHeaders(requireContext(), url))
                    // Cleared after each load started here.
                    isAutoReloading = false
                }
            }
            else -> {
                (activity as? YLWelcomeActivity)?.moveNextScreen()
            }
        }
    }
}
