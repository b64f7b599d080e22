package li.yapp.sdk.features.webview.presentation.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.databinding.FragmentCustomDetailBinding
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView
import li.yapp.sdk.features.webview.presentation.javascriptinterface.CommonJavascriptInterface
import li.yapp.sdk.features.webview.presentation.javascriptinterface.FirebaseAnalyticsJavascriptInterface
import li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.OkHttpClient

/**
 * Web view screen: shows a web page of a tab or link ("text/html"), or a custom screen whose
 * settings JSON names the page to show ("application/json").
 */
@AndroidEntryPoint
open class YLCustomDetailFragment : Hilt_YLCustomDetailFragment() {

    companion object {
        const val TAG = "YLCustomDetailFragment"

        private const val PREFERENCES_HTTP_HEADER_FIELD = "http_header_field"
        private const val PDF_MIME_TYPE = "application/pdf"

        /**
         * Stores the HTTP header fields a page asked for (as a JSON object of strings) for [host];
         * they are sent with later loads of that host.
         */
        fun setHttpHeaderFieldToPreferences(context: Context, host: String, json: String) {
            val type = YLCustomDetailFragmentCompanionSetHttpHeaderFieldToPreferencesTypeClosure().type
            val fields: Map<String, String> = runCatching {
                Gson().fromJson<Map<String, String>>(json, type)
            }.getOrNull() ?: return
            context.getSharedPreferences(PREFERENCES_HTTP_HEADER_FIELD, Context.MODE_PRIVATE)
                .edit()
                .putString(host, Gson().toJson(fields, type))
                .apply()
        }

        fun getHttpHeaderFieldFromPreferences(context: Context, host: String): Map<String, String> {
            val json = context.getSharedPreferences(PREFERENCES_HTTP_HEADER_FIELD, Context.MODE_PRIVATE)
                .getString(host, null) ?: return emptyMap()
            val type = YLCustomDetailFragmentCompanionGetHttpHeaderFieldFromPreferencesTypeClosure().type
            return runCatching { Gson().fromJson<Map<String, String>>(json, type) }.getOrNull().orEmpty()
        }
    }

    @Inject
    lateinit var ylAdIdManager: YLAdIDManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var defaultManager: YLDefaultManager

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var webFormAutoCompleteRepository: WebFormAutoCompleteRepository

    /**
     * Built through its assisted factory with the href of the tab bar link.
     */
    private val viewModel: CustomDetailViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CustomDetailViewModel.Factory> { factory ->
                DetailViewModelFactoryCreator(this).invoke(factory) as CustomDetailViewModel
            }
        }
    )

    private var binding: FragmentCustomDetailBinding? = null

    internal var feed: YLCustomDetailJSON.Feed? = null
    internal var isAutoReloading: Boolean = false
    internal var isBackPressEnabled: Boolean = true
    internal var isSwipeLayoutEnabled: Boolean = true

    @JvmField
    var locationPermissionRequested: Boolean = false

    private var pdfFragmentCalled: Boolean = false
    private var loadingJob: Job? = null

    internal val swipeLayout: SwipeRefreshLayout?
        get() = binding?.swipeLayout

    internal val loadingView: View?
        get() = binding?.loadingView

    // State of the web view, published for the tab web view toolbar and the main activity.
    private val canGoBackState = MutableStateFlow(false)
    private val canGoForwardState = MutableStateFlow(false)
    private val isPageLoading = MutableStateFlow(false)
    private val isJsonLoading = MutableStateFlow(false)
    private val isDownloading = MutableStateFlow(false)

    /** True while child fragments (a PDF view) are shown over the web view. */
    @JvmField
    val fragmentAdded = MutableStateFlow(false)

    @Suppress("UNCHECKED_CAST")
    val enableGoBackFlow: Flow<Boolean> = combine(
        canGoBackState,
        fragmentAdded,
        OnlyFirstFlagCombiner(3, null) as suspend (Boolean, Boolean) -> Boolean
    )

    val enableGoForwardFlow: Flow<Boolean> = canGoForwardState

    val progressFlow = MutableStateFlow(0)

    @Suppress("UNCHECKED_CAST")
    val visibleProgressBarFlow: Flow<Boolean> = combine(
        isPageLoading,
        isJsonLoading,
        isDownloading,
        AnyFlagCombiner(4, null) as suspend (Boolean, Boolean, Boolean) -> Boolean
    )

    /**
     * Enabled while the web view can go back; a back press then goes back in the web view.
     */
    @JvmField
    val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            BackNavigationLambda(this@YLCustomDetailFragment).invoke()
        }
    }

    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uris = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
            fileChooserCallback?.onReceiveValue(uris)
            fileChooserCallback = null
        }

    /**
     * Whether this screen takes back presses while its web view can go back.
     */
    open fun isHandleBackPressed(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isHandleBackPressed()) {
            requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCustomDetailBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.loadingView.visibility = View.GONE
        binding.loadingView.setContent {
            LoadingContentRenderer(this@YLCustomDetailFragment, 1).invoke(currentComposer, 0)
        }

        val webView = binding.webview
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setGeolocationEnabled(true)
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            userAgentString = "$userAgentString ${YLAPIUtil.getUserAgent(requireContext())}"
        }
        webView.webChromeClient = MyWebChromeClient()
        webView.setDownloadListener(MyDownloadListener(this))
        webView.addJavascriptInterface(
            CommonJavascriptInterface(
                requireContext(),
                tabbarLink.href,
                webView,
                webFormAutoCompleteRepository,
                lifecycleScope
            ),
            "NativeInterface"
        )
        webView.addJavascriptInterface(FirebaseAnalyticsJavascriptInterface(), "AnalyticsWebInterface")

        binding.swipeLayout.setOnRefreshListener(WebViewReloadCallback(webView))
        binding.swipeLayout.setOnChildScrollUpCallback { _, _ ->
            // Pull to refresh only starts once the page has been over-scrolled at its top.
            !webView.enableSwipeRefresh || webView.canScrollVertically(-1)
        }
        binding.swipeLayout.isEnabled = isSwipeLayoutEnabled

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            launch { progressFlowCollector() }
            launch { progressBarVisibilityCollector() }
            launch { goBackFlowCollector() }
            launch { childFragmentObserver() }
        }

        updateWebview()
    }

    override fun onResume() {
        super.onResume()
        binding?.webview?.onResume()
        // A page set to auto-reload is loaded again on return, unless a PDF was just opened over it.
        if (isAutoReloading && !pdfFragmentCalled) {
            reloadWebView()
        }
        pdfFragmentCalled = false
    }

    override fun onPause() {
        super.onPause()
        binding?.webview?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingJob?.cancel()
        binding?.webview?.apply {
            stopLoading()
            webChromeClient = null
            destroy()
        }
        binding = null
    }

    override fun reloadData() {
        super.reloadData()
        updateWebview()
    }

    fun getWebView(): WebView? = binding?.webview

    /**
     * A web page link loads at once; a custom screen link fetches its settings JSON first.
     */
    open fun updateWebview() {
        val activity = activity ?: return
        val webView = binding?.webview ?: return
        if (isWebView()) {
            setWebViewClient(webFormAutoCompleteRepository)
            loadUrl(activity, webView, tabbarLink.href, getExtraHeaders(activity, tabbarLink.href))
        } else {
            loadJsonLinkContent()
        }
    }

    /**
     * True when the link is a web page rather than the settings JSON of a custom screen.
     */
    fun isWebView(): Boolean = tabbarLink.type != "application/json"

    /**
     * Fetches the settings JSON of the custom screen from the tab bar link.
     */
    internal suspend fun fetchSettingsJSON() = viewModel.fetchSettingsJSON()

    fun loadJsonLinkContent() {
        val activity = activity ?: return
        val webView = binding?.webview ?: return
        showLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            isJsonLoading.value = true
            try {
                customDetailLoadCoroutine(activity, webView)
            } finally {
                isJsonLoading.value = false
            }
        }
    }

    /**
     * When the settings JSON cannot be had, a plain web link is still shown as a page.
     */
    internal fun handleFakeCustom(activity: FragmentActivity, webView: WebView, href: String): Boolean {
        val uri = YLUri(activity, href)
        if (!uri.isHttpOrHttps || uri.isApi) return false
        setWebViewClient(webFormAutoCompleteRepository)
        loadUrl(activity, webView, href, getExtraHeaders(activity, href))
        return true
    }

    fun setWebViewClient(autoCompleteRepository: WebFormAutoCompleteRepository?) {
        binding?.webview?.webViewClient = MyWebViewClient(autoCompleteRepository, feed)
    }

    fun loadUrl(context: Context, webView: WebView, url: String, headers: Map<String, String>) {
        webView.loadUrl(YLStringUtil.fixInnterPathToGlobalPath(context, url), headers)
    }

    /**
     * Header fields that pages of the url's host asked for through the JavaScript interface.
     */
    fun getExtraHeaders(context: Context, url: String): Map<String, String> {
        val host = Uri.parse(YLStringUtil.fixInnterPathToGlobalPath(context, url)).host ?: return emptyMap()
        return getHttpHeaderFieldFromPreferences(context, host)
    }

    fun disableSwipeLayout() {
        isSwipeLayoutEnabled = false
        binding?.swipeLayout?.isEnabled = false
    }

    fun goBackWebView() {
        val webView = binding?.webview ?: return
        if (webView.canGoBack()) webView.goBack()
    }

    fun goForwardWebView() {
        val webView = binding?.webview ?: return
        if (webView.canGoForward()) webView.goForward()
    }

    fun reloadWebView() {
        binding?.webview?.reload()
    }

    fun setPdfFragmentCalled() {
        pdfFragmentCalled = true
    }

    internal fun showLoading() {
        loadingJob?.cancel()
        loadingJob = viewLifecycleOwner.lifecycleScope.launch { loadingViewDelayer() }
    }

    internal fun hideLoading() {
        loadingJob?.cancel()
        loadingJob = null
        binding?.loadingView?.visibility = View.GONE
    }

    private fun updateNavigationState(webView: WebView) {
        canGoBackState.value = webView.canGoBack() && isBackPressEnabled
        canGoForwardState.value = webView.canGoForward()
    }

    private fun showSnackbar(messageId: Int) {
        val activity = activity ?: return
        val view = view ?: return
        activity.makeSnackbar(view, getString(messageId)).show()
    }

    /**
     * Handles the links of a web page: app links go through the router, the rest stays in the web
     * view. Used as is by the welcome screen.
     */
    open class BaseWebViewClient(
        val autoCompleteRepository: WebFormAutoCompleteRepository?,
        private val alreadyMainActivityLaunched: Boolean,
    ) : WebViewClient() {

        /** Called for a link that closes the screen. */
        open fun finish() {}

        /** Links that must stay in the web view whatever the router says. */
        open fun isExceptionUrl(url: String): Boolean = false

        open fun overrideUrlLoading(context: Context, webView: WebView, uri: Uri): Boolean = false

        /**
         * The "registration OK" action: closes the screen, going on to the main screen when it
         * has not been shown yet.
         */
        open fun registrationOk(context: Context) {
            if (!alreadyMainActivityLaunched) {
                YLRouter.restartApp(context)
            }
            finish()
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (!request.isForMainFrame) return false
            val url = request.url.toString()
            if (isExceptionUrl(url)) return false
            return overrideUrlLoading(view.context, view, request.url)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            val repository = autoCompleteRepository ?: return
            val lifecycleScope = view.findViewTreeLifecycleOwner()?.lifecycleScope ?: return
            if (url == null) return
            lifecycleScope.launch {
                val keys = repository.loadFields(url).map { it.itemKey }
                if (keys.isNotEmpty()) autoFillWebForm(url, keys, view)
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val context = view.context
            AlertDialog.Builder(context)
                .setTitle(R.string.webview_ssl_error_title)
                .setMessage(R.string.webview_ssl_error_message)
                .setPositiveButton(R.string.webview_ssl_error_proceed) { _, _ ->
                    ProceedSslErrorLambda(handler, this, error).invoke()
                }
                .setNegativeButton(R.string.webview_ssl_error_cancel) { _, _ ->
                    CancelSslErrorLambda(handler, this, error).invoke()
                }
                .setNeutralButton(R.string.webview_ssl_error_detail) { _, _ ->
                    CancelSslErrorDetailLambda(handler, this, error).invoke()
                }
                .setOnCancelListener { handler.cancel() }
                .show()
            sslErrorContext = context
        }

        private var sslErrorContext: Context? = null

        fun showSslErrorDetailDialog(error: SslError) {
            val context = sslErrorContext ?: return
            AlertDialog.Builder(context)
                .setTitle(R.string.webview_ssl_error_title)
                .setMessage(error.toString())
                .setPositiveButton(R.string.close, null)
                .show()
        }
    }

    /**
     * Web view client of this screen: progress, errors, form values and the links of the page.
     */
    open inner class MyWebViewClient(
        autoCompleteRepository: WebFormAutoCompleteRepository?,
        private val feed: YLCustomDetailJSON.Feed?,
    ) : BaseWebViewClient(autoCompleteRepository, true) {

        override fun finish() {
            activity?.finish()
        }

        override fun isExceptionUrl(url: String): Boolean {
            val context = context ?: return false
            return feed?.exceptionLink?.any { link ->
                link.href.isNotEmpty() && YLUri(context, url).isSameOriginAndPathOnAccountType(link.href)
            } == true
        }

        override fun overrideUrlLoading(context: Context, webView: WebView, uri: Uri): Boolean {
            val url = uri.toString()
            scrapeWebForm(webView, webView.url)
            return when (val result = YLRouter.redirectToUrl(this@YLCustomDetailFragment, url, webView.url ?: "", false)) {
                is Router.RedirectResult.Success -> true
                Router.RedirectResult.Unsupported -> {
                    val ylUri = YLUri(context, url)
                    if (!ylUri.isHttpOrHttps) {
                        // Other schemes (tel:, mailto:, market: ...) go to the system.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (e: ActivityNotFoundException) {
                            // no app for this link
                        }
                        true
                    } else {
                        loadUrl(context, webView, url, getExtraHeaders(context, url))
                        true
                    }
                }
                is Router.RedirectResult.Error -> {
                    val view = view
                    if (view != null) {
                        requireActivity().makeSnackbar(view, result.errorMessage.get(context)).show()
                    }
                    true
                }
            }
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            isPageLoading.value = true
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            isPageLoading.value = false
            hideLoading()
            swipeLayout?.isRefreshing = false
            updateNavigationState(view)
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            updateNavigationState(view)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            if (!request.isForMainFrame) return
            isPageLoading.value = false
            hideLoading()
            if (this@YLCustomDetailFragment.view == null) return
            val errorType = ErrorType.fromErrorCode(error.errorCode)
            showErrorView(
                errorType,
                ErrorActionType.fromErrorType(
                    errorType,
                    ReloadUrlAction(this@YLCustomDetailFragment, view, request.url),
                    CustomDetailErrorAction(this@YLCustomDetailFragment, 1)
                )
            )
        }

        /**
         * Reads the form inputs that the feed's contributors name on the page being left, so they
         * can be filled in again next time.
         */
        private fun scrapeWebForm(view: WebView, url: String?) {
            if (url == null || autoCompleteRepository == null) return
            val context = context ?: return
            feed?.contributor?.filter { contributor ->
                contributor.uri.isNotEmpty() && YLUri(context, url).isSameOriginAndPathOnAccountType(contributor.uri)
            }?.forEach { contributor ->
                view.post(WebFormScrapeRunnable(contributor, view, this@YLCustomDetailFragment, this, url))
            }
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            progressFlow.value = newProgress
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            val required = PermissionManager.locationPermissions
            permissionManager.requestPermissions(
                required,
                GeolocationPermissionLambda(required, callback, origin, this@YLCustomDetailFragment, this)
                    as (PermissionManager.PermissionRequestResult) -> Unit
            )
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            fileChooserCallback?.onReceiveValue(null)
            fileChooserCallback = null
            // Taking a photo needs the camera: without it the upload is cancelled, the permission
            // asked for, and the user told to upload again.
            val camera = listOf(PermissionManager.Permission.CAMERA)
            if (fileChooserParams.isCaptureEnabled && !permissionManager.checkPermissionStates(camera).allGranted) {
                filePathCallback.onReceiveValue(null)
                permissionManager.requestPermissions(camera, PermissionResultHandler(this@YLCustomDetailFragment, activity))
                return true
            }
            fileChooserCallback = filePathCallback
            return try {
                fileChooserLauncher.launch(fileChooserParams.createIntent())
                true
            } catch (e: ActivityNotFoundException) {
                fileChooserCallback = null
                false
            }
        }

        fun showLocationPermissionDenied() {
            showSnackbar(R.string.webview_location_permission_denied)
        }

        fun showApprovedLocationPermissionIsApproximate() {
            showSnackbar(R.string.webview_location_permission_approximate)
        }
    }

    /**
     * PDF links are downloaded and shown in this screen; other downloads go to the system.
     */
    class MyDownloadListener(@JvmField val fragment: YLCustomDetailFragment) : DownloadListener {
        override fun onDownloadStart(
            url: String,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long
        ) {
            val activity = fragment.activity ?: return
            if (mimetype == PDF_MIME_TYPE || url.substringBefore('?').endsWith(".pdf", ignoreCase = true)) {
                val currentUrl = fragment.getWebView()?.url
                fragment.showProgressDialog()
                fragment.isDownloading.value = true
                YLNetworkUtil.downloadPDF(activity, fragment.okHttpClient, url, object : YLNetworkUtil.OnDownloadPDF {
                    override fun onDownload(file: File) {
                        fragment.isDownloading.value = false
                        fragment.hideProgressDialog()
                        if (!fragment.isAdded) return
                        val pdfFragment = YLPDFFragment().apply {
                            arguments = Bundle().apply {
                                putString("path", file.path)
                                // The downloaded file is kept when the PDF view is destroyed.
                                putBoolean("deleteOnDestroy", false)
                            }
                        }
                        fragment.childFragmentManager.commit {
                            replace(R.id.content_fragment, pdfFragment)
                            // A back-stack entry is added only when a current URL exists and
                            // differs from the downloaded one.
                            if (url != currentUrl && currentUrl != null) {
                                addToBackStack(null)
                            }
                        }
                        fragment.setPdfFragmentCalled()
                    }
                })
            } else {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // no app for this download
                }
            }
        }
    }
}
