package li.yapp.sdk.features.barcode.presentation

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import dagger.hilt.EntryPoints
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.androidContentView
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity

/**
 * Handles the code reader's result: the link the code completed (or the code itself when it is a
 * link) is opened through the router; any other code shows its text.
 */
internal class YLBarcodeReaderActivityResultCallback(
    private val router: Router?
) : AnywhereActivityResultCallback {
    constructor() : this(
        BaseApplication.getApplication()?.let { app ->
            EntryPoints.get(app, ApplicationEntryPoint::class.java)
        }?.router()
    )

    override fun onActivityResult(receivedActivity: Activity, result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        // An invalid code comes back without its text: nothing to open or show.
        val text = data.getStringExtra(YLBarcodeReaderActivity.EX_BARCODE_COMPLETION)
            ?: data.getStringExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE)
            ?: return
        if (YLUri(receivedActivity, text).isHttpOrHttps) {
            val redirectResult = router?.redirect(receivedActivity, Uri.parse(text))
            if (redirectResult is Router.RedirectResult.Error) {
                receivedActivity.makeSnackbar(receivedActivity.androidContentView, redirectResult.errorMessage.get(receivedActivity)).show()
            }
        } else {
            receivedActivity.makeSnackbar(receivedActivity.androidContentView, text).show()
        }
    }
}
