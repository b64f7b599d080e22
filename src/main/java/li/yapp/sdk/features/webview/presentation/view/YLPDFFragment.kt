package li.yapp.sdk.features.webview.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.databinding.FragmentPdfBinding
import okhttp3.OkHttpClient

/**
 * PDFビューアを提供するためのFragment
 */
@AndroidEntryPoint
class YLPDFFragment : Hilt_YLPDFFragment() {
    
    companion object {
        const val TAG = "YLPDFFragment"
    }
    
    @Inject
    lateinit var okHttpClient: OkHttpClient
    /**
     * Set in onCreateView and cleared in onDestroy, so it is null outside that span.
     */
    internal var binding: FragmentPdfBinding? = null
    /**
     * Holds the current load so onDestroy can dispose it; each loadPdfFile call replaces it.
     */
    private var pdfLoadDisposable: Disposable? = null
    @JvmField
    internal var tempFile: File? = null
    private var deleteOnDestroy: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the flag stays false and files are never deleted.
        arguments?.let {
            deleteOnDestroy = it.getBoolean("deleteOnDestroy", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentPdfBinding.inflate(inflater, container, false).apply {
            webView.webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    val errorType = ErrorType.fromErrorCode(error.errorCode)
                    // Maps the WebView error code to an ErrorType and shows the error view, with
                    // two PdfErrorAction instances told apart only by 0 and 1.
                    showErrorView(errorType, ErrorActionType.fromErrorType(errorType, PdfErrorAction(this@YLPDFFragment, 0), PdfErrorAction(this@YLPDFFragment, 1)))
                }

                @Deprecated("Deprecated in Java")
                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    val errorType = ErrorType.fromErrorCode(errorCode)
                    showErrorView(errorType, ErrorActionType.fromErrorType(errorType, PdfErrorAction(this@YLPDFFragment, 0), PdfErrorAction(this@YLPDFFragment, 1)))
                }
            }
            webView.run {
                settings.run {
                    javaScriptEnabled = true

                    @Suppress("DEPRECATION")
                    allowUniversalAccessFromFileURLs = false
                    @Suppress("DEPRECATION")
                    allowFileAccess = true
                    // Pinch zoom works without showing the on-screen zoom buttons.
                    setBuiltInZoomControls(true)
                    displayZoomControls = false
                }

                webChromeClient = object : WebChromeClient() {
                    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                        Log.d(TAG, consoleMessage.message())
                        // Returning true marks the message handled after it is logged.
                        return true
                    }
                }

                // 長押しイベントのハンドリング
                setOnLongClickListener(PdfLongClickHandler())
            }
        }
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // Stops a pending load from emitting into a destroyed fragment.
        pdfLoadDisposable?.dispose()
        deleteTempFile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Loading waits until the view and its WebView exist.
        loadPdfFile()
    }

    /**
     * If the file no longer exists, nothing is deleted and tempFile keeps its value.
     */
    private fun deleteTempFile() {
        if (deleteOnDestroy) {
            tempFile?.let { file ->
                if (file.exists()) {
                    file.delete()
                    tempFile = null
                }
            }
        }
    }

    fun loadPdfFile() {
        // Clears the previous file first, so a reload does not leave it behind.
        deleteTempFile()
        // Missing arguments fall through to the error branch.
        val bundle = arguments ?: Bundle()
        // A url is downloaded into the cache first; a path is used only when it lies in the
        // activity's cache directory. Either way the viewer gets a file:// URL.
        pdfLoadDisposable = Single.create<String> { emitter ->
            val url = bundle.getString("url")
            val path = bundle.getString("path")
            when {
                // url wins when both url and path are given.
                bundle.containsKey("url") && url != null -> {
                    YLNetworkUtil.downloadPDF(requireActivity(), okHttpClient, url, object : YLNetworkUtil.OnDownloadPDF {
                        override fun onDownload(file: File) {
                            tempFile = file
                            // Skips emitting once the subscription has been disposed.
                            if (!emitter.isDisposed) emitter.onSuccess("file://" + file.path)
                        }
                    })
                }
                // Canonical paths resolve ".." and symlinks, and the trailing separator rejects
                // siblings, for example cache/../files/a.pdf becomes files/a.pdf and fails, and a
                // directory named cache2 does not match cache.
                bundle.containsKey("path") && path != null &&
                    File(path).canonicalPath.startsWith(requireActivity().cacheDir.canonicalPath + File.separator) -> {
                    tempFile = File(path)
                    // Emits the path as given, not its canonical form.
                    emitter.onSuccess("file://$path")
                }
                else -> emitter.onError(IllegalArgumentException("no PDF to show"))
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ PdfLoadCallback(this, 0).invoke(it) }, { PdfLoadCallback(this, 1).invoke(it) })
    }
}
