/*
 * Handles the result of the PR search screen. When the activity returns RESULT_OK and its data
 * yields a non-empty URI, the URI goes to the router for navigation, and a redirect error is shown
 * as a snackbar on the receiving activity's content view. The router is passed in, or the
 * no-argument constructor takes it from the application's Hilt entry point.
 */
package li.yapp.sdk.features.news.presentation

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import dagger.hilt.EntryPoints
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.androidContentView
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity

internal class YLPrSearchActivityResultCallback(
    private val router: Router?
): AnywhereActivityResultCallback {
    /**
     * Gets the router through the Hilt application entry point. If getApplication returns null,
     * the router is null and results lead to no navigation.
     */
    constructor(): this(
        BaseApplication.getApplication()?.let { app ->
            EntryPoints.get(app, ApplicationEntryPoint::class.java)
        }?.router()
    )

    override fun onActivityResult(
        receivedActivity: Activity,
        result: ActivityResult
    ) {
        // 検索結果のURIがあれば遷移を処理する
        if (result.resultCode != Activity.RESULT_OK) return
        // A null Intent or a null parse result falls back to Uri.EMPTY, so the next check treats
        // both like an empty URI.
        val uri = result.data?.let { YLPrSearchActivity.parseActivityResult(it) } ?: Uri.EMPTY
        if (uri != Uri.EMPTY) {
            // Only an Error result is acted on. Success, other results and a null router, which
            // makes the whole expression null, all reach the empty branch.
            when (val redirectResult = router?.redirect(
                receivedActivity,
                uri
            )) {
                is Router.RedirectResult.Error -> {
                    receivedActivity.makeSnackbar(
                        receivedActivity.androidContentView,
                        redirectResult.errorMessage.get(receivedActivity)
                    ).show()
                }
                else -> {
                }
            }
        }
    }
}
