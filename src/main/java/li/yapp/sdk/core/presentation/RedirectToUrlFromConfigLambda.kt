/*
 * Callable object that rebuilds the given redirect config with its fake entry set to the stored
 * URL and redirects through YLRouter.
 */
package li.yapp.sdk.core.presentation

import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

class RedirectToUrlFromConfigLambda(
    private val config: YLRedirectConfig,
    private val url: String
) : () -> Unit {

    override operator fun invoke() {
        YLRouter.redirectToUrl(config.newBuilder()
            .fakeEntry(url)
            .build())
    }
}
