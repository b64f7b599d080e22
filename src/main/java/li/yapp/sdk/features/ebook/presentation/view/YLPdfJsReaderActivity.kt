/*
 * Hosts an ebook PDF reader: a WebView with a progress bar under a Compose overlay that shows
 * either an error screen or a close button, depending on the view model's state. onCreate inflates
 * the binding and configures the WebView. onPostCreate starts two observers on the lifecycle scope
 * and starts a load when the state is Prepared or Error. Page progress flows from PdfChromeClient
 * into animated progress-bar updates, and the bar hides once it reaches 100. Link navigations are
 * handed to other apps through ACTION_VIEW with queryParams appended, and apiUrl is resolved once
 * and reused for every load.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenCloseButton
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import androidx.lifecycle.lifecycleScope
import app.ebook.presentation.PdfJsCacheErrorObserverLauncher
import app.ebook.presentation.PdfJsStateObserverLauncher
import app.ebook.presentation.PdfReaderAction
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.isDebuggable
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.databinding.ActivityPdfReaderBinding
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel

@AndroidEntryPoint
internal class YLPdfJsReaderActivity : Hilt_YLPdfJsReaderActivity() {
    /**
     * Assigned in onCreate, so the progress, snackbar and WebView helpers must only run after it;
     * earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPdfReaderBinding
    val viewModel: PdfJsReaderViewModel by viewModels()

    /**
     * Appended to every outgoing link in openUri and empty by default, so links pass through
     * unchanged until it is set. appendQueryParameter adds entries, so a key already in the URL
     * appears twice rather than being replaced.
     */
    var queryParams: List<Pair<String, String>> = emptyList()
    /**
     * Keeps the latest animator so startProgress and hideProgress can cancel a running animation
     * before they reset the bar.
     */
    private var progressAnimator: ObjectAnimator? = null

    /**
     * Computed on first access and cached by lazy. The cast throws ClassCastException if the
     * action returns anything but a String.
     */
    val apiUrl: String by lazy {
        PdfReaderAction(this, 0).invoke() as String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfReaderBinding.inflate(layoutInflater).apply {
            setContentView(root)
            composeView.setContent {
                val state by viewModel.state.collectAsState()
                // Derived so the screen recomposes only when the error itself changes.
                val errorState = remember {
                    derivedStateOf { (state as? PdfJsReaderViewModel.State.Error)?.errorType }
                }
                YappliTheme {
                    Box(modifier = Modifier.fillMaxSize()) {
                        val errorType = errorState.value
                        if (errorType != null) {
                            // Retry (id 1) reloads data and the secondary action (id 2) closes.
                            ErrorScreen(
                                Modifier.fillMaxSize(),
                                errorType,
                                ErrorActionType.fromErrorType(
                                    errorType,
                                    { PdfReaderAction(this@YLPdfJsReaderActivity, 1).invoke() },
                                    { PdfReaderAction(this@YLPdfJsReaderActivity, 2).invoke() },
                                ),
                            )
                            ErrorScreenCloseButton { PdfReaderAction(this@YLPdfJsReaderActivity, 3).invoke() }
                        } else {
                            // Shown only when there is no error, pinned to the top-end corner of
                            // the full-size Box.
                            FullscreenCloseButton(
                                Modifier
                                    .padding(top = 22.dp, end = 22.dp)
                                    .align(Alignment.TopEnd)
                                    .clickable { PdfReaderAction(this@YLPdfJsReaderActivity, 4).invoke() }
                            )
                        }
                    }
                }
            }
        }

        YLCustomView.customActivityView(this)

        setUpDefaultWebView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Both observers run in lifecycleScope, so they are cancelled when the activity is
        // destroyed. They start after onCreate has set up binding.
        lifecycleScope.launch { PdfJsStateObserverLauncher(this@YLPdfJsReaderActivity)() }
        lifecycleScope.launch { PdfJsCacheErrorObserverLauncher(this@YLPdfJsReaderActivity)() }

        // Only Prepared and Error start a load; any other state leaves the current load untouched,
        // so it is not fetched twice.
        when (viewModel.state.value) {
            is PdfJsReaderViewModel.State.Prepared,
            is PdfJsReaderViewModel.State.Error -> viewModel.loadData(apiUrl)

            else -> Unit
        }
    }

    /**
     * Wide viewport with overview mode fits the page width to the screen, and LOAD_DEFAULT lets
     * HTTP cache headers decide reuse. Remote content debugging is enabled only when the app is
     * debuggable.
     */
    private fun setUpDefaultWebView() {
        binding.webView.run {
            settings.run {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
            }
            WebView.setWebContentsDebuggingEnabled(application.isDebuggable())

            webViewClient = PdfWebViewClient()
            webChromeClient = PdfChromeClient()
        }
    }

    /**
     * Loads the book again from the API URL.
     */
    fun reloadData() {
        viewModel.loadData(apiUrl)
    }

    /**
     * Shows that the data could not be loaded, with a reload action that runs retry.
     */
    fun showReloadDataErrorSnackbar(errorType: ErrorType, retry: () -> Unit) {
        makeErrorMessageSnackbar(binding.root, errorType).apply {
            duration = Snackbar.LENGTH_INDEFINITE
            setAction(R.string.common_text_reload) { retry() }
            show()
        }
    }

    /**
     * Cancelling first stops an earlier animation from writing its old value over the reset to 0.
     */
    fun startProgress() {
        binding.progressBar.run {
            progressAnimator?.cancel()
            progress = 0
            visibility = View.VISIBLE
        }
    }

    fun hideProgress() {
        binding.progressBar.run {
            progressAnimator?.cancel()
            progress = 0
            visibility = View.GONE
        }
    }

    /**
     * Animates from the bar's current value to newProgress over 500 ms with deceleration. For
     * example, at 40 a callback of 70 moves the bar from 40 to 70. Each call replaces the stored
     * animator with a new one.
     */
    private fun updateProgress(newProgress: Int) {
        progressAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", newProgress).apply {
            duration = PROGRESS_BAR_ANIMATION_THRESHOLD_MILLIS
            interpolator = DecelerateInterpolator()
        }
        // At 100 the bar is hidden only after the animation ends, so the user sees it fill before
        // it disappears.
        if (newProgress >= 100) {
            // Hide the bar once the final animation step has finished
            progressAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    hideProgress()
                }
            })
        }
        progressAnimator?.start()
    }

    /**
     * Sends every navigation out to another app; returning true stops the WebView from loading the
     * URL itself.
     */
    inner class PdfWebViewClient : WebViewClient() {
        /**
         * Older overload that takes a plain string URL; both overloads funnel into openUri.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String,
        ): Boolean {
            return openUri(
                url = Uri.parse(url)
            )
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return openUri(
                url = request.url
            )
        }

        private fun openUri(url: Uri): Boolean {
            // For example, a URL ending in ?p=1 with queryParams [("k", "v")] becomes ?p=1&k=v.
            val requestUrl = if (queryParams.isNotEmpty()) {
                url.buildUpon().apply {
                    queryParams.forEach { params -> appendQueryParameter(params.first, params.second) }
                }.build()
            } else url

            // If no app can handle the URL, the exception is recorded as handled with the URL
            // attached, and false lets the WebView load the URL itself.
            return try {
                startActivity(Intent(Intent.ACTION_VIEW, requestUrl))
                true
            } catch (activityNotFoundException : ActivityNotFoundException) {
                NewRelic.recordHandledException(
                    activityNotFoundException,
                    mapOf("errorNo" to "202311-156", "data" to requestUrl)
                )
                false
            }
        }
    }

    /**
     * Forwards each progress callback, a value from 0 to 100, to updateProgress.
     */
    inner class PdfChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            updateProgress(newProgress)
        }
    }

    companion object {
        /**
         * Duration of each progress-bar animation step.
         */
        private const val PROGRESS_BAR_ANIMATION_THRESHOLD_MILLIS = 500L
    }
}
