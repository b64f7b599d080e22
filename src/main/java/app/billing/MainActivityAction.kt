/*
 * Runs a deferred action on the main activity. The integer type decides how payload is cast: 0
 * starts the review dialog flow, 1 redirects to a form exit's next screen URL, 2 reads a JSON link
 * from an activity result, and any other value redirects to a YLLink payload. A payload of the
 * wrong type fails at its cast.
 */
package app.billing

import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.model.gson.YLLink

class MainActivityAction(type: Int, payload: Any?) : BaseApplication.MainActivityRunnable {

    private val type: Int
    private val payload: Any?

    init {
        this.type = type
        this.payload = payload
    }

    override fun run(activity: YLMainActivity) {
        when (type) {
            // The review flow is launched in the activity's lifecycle scope, so it is cancelled
            // when the activity is destroyed.
            0 -> activity.lifecycleScope.launch {
                reviewDialogFlow(payload as ReviewDialogManager, activity)
            }

            1 -> YLRedirectConfig
                .from(activity)
                .fakeEntry((payload as Form2ViewModel.Screen.Exit).nextScreenUrl)
                .redirect()

            2 -> {
                val result = payload as ActivityResult
                // A missing data intent or missing extra gives null, and an empty string is
                // skipped too, so in those cases no redirect happens.
                val url = result.data?.getStringExtra("link")
                if (!url.isNullOrEmpty()) {
                    val link = YLGsonUtil.gson().fromJson(
                        url,
                        YLLink::class.java
                    )
                    YLRedirectConfig
                        .from(activity)
                        .fakeEntry(link!!)
                        .redirect()
                }
            }

            else -> {
                val link = payload as YLLink?
                YLRedirectConfig
                    .from(activity)
                    .fakeEntry(link!!)
                    .redirect()
            }
        }
    }
}
