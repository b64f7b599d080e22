/*
 * Checks connectivity, builds the HTTP client and cookie-carrying GET request, and downloads a PDF
 * into the cache directory. downloadPDF takes its request from requestOnlyBuilder and runs it
 * asynchronously on the caller's client. It streams the body to a temp file, then hands that file
 * to the listener on the given scope and dispatcher. Failed requests end in a "no data" toast, and
 * the listener is called only after a file has been written.
 */
package li.yapp.sdk.core.util

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import android.content.Context
import android.net.ConnectivityManager
import android.webkit.CookieManager
import android.widget.Toast

import androidx.core.content.getSystemService

import dagger.hilt.EntryPoints

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.di.OkHttpClientModule
import li.yapp.sdk.model.YLAdIDManager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

@Instrumented
object YLNetworkUtil {

  /**
   * A missing ConnectivityManager or no active network both give false; a network that is still
   * connecting counts as online.
   */
  fun isOnline(context: Context): Boolean {
    context.getSystemService<ConnectivityManager>()?.activeNetworkInfo?.let {
      return it.isConnectedOrConnecting
    } ?: return false
  }

  interface OnDownloadPDF {
    fun onDownload(file: File)
  }

  @JvmOverloads
  fun downloadPDF(
    context: Context,
    client: OkHttpClient,
    url: String,
    onDownloadPDF: OnDownloadPDF,
    callbackScope: CoroutineScope = GlobalScope,
    callbackDispatchers: CoroutineDispatcher = Dispatchers.Main,
  ) {
    val request: Request.Builder = YLNetworkUtil.requestOnlyBuilder(url)

    // enqueue returns at once, and the callbacks below run on an OkHttp worker thread.
    OkHttp3Instrumentation.newCall(client, OkHttp3Instrumentation.build(request)).enqueue(object : Callback {
      override fun onFailure(call: Call, e: IOException) {
        showNoDataFound()
      }

      /** The "no data" toast goes through the callback dispatcher: OkHttp calls back on its own thread. */
      private fun showNoDataFound() {
        callbackScope.launch(callbackDispatchers) {
          Toast.makeText(
            context,
            R.string.no_data_found,
            Toast.LENGTH_LONG
          ).show()
        }
      }

      override fun onResponse(call: Call, response: Response) {

        // A non-2xx response is closed and reported with the toast, so no file is created.
        if (!response.isSuccessful) {
          response.close()
          showNoDataFound()
          return
        }

        val body: ResponseBody = response.body ?: run {
          Toast.makeText(
            context,
            R.string.no_data_found,
            Toast.LENGTH_LONG
          ).show()
          return
        }

        // The last path segment becomes the temp-file prefix, so /docs/guide.pdf gives guide.pdf.
        // createTempFile rejects prefixes shorter than 3 characters, so those fall back to the
        // epoch millis plus .pdf. A null suffix makes it append .tmp.
        val pathSegments = response.request.url.pathSegments
        val file = File.createTempFile(pathSegments[pathSegments.size - 1].takeIf { it.length >= 3 }
          ?: "${Date().time}.pdf", null, context.cacheDir)

        // use closes the file stream even if the copy throws.
        file.outputStream().use { fileOs ->
          body.byteStream().let { i -> i.copyTo(fileOs, 1024) }
        }
        callbackScope.launch(callbackDispatchers) {
          onDownloadPDF.onDownload(file)
        }
      }
    })
  }

  /**
   * Each call builds a new client. The interceptor's ad ID manager comes from the Hilt application
   * entry point.
   */
  fun noCacheClient(context: Context): OkHttpClient {

    val adIDManager: YLAdIDManager =
      EntryPoints.get(context.applicationContext, ApplicationEntryPoint::class.java).ylAdIdManager()

    val builder = OkHttpClient.Builder()
    builder.interceptors().add(OkHttpClientModule.UserAgentInterceptor(context, adIDManager))
    // Connect and write time out after 9 seconds, reads after 15.
    builder.connectTimeout(9, TimeUnit.SECONDS)
    builder.writeTimeout(9, TimeUnit.SECONDS)
    builder.readTimeout(15, TimeUnit.SECONDS)

    return builder.build()
  }

  fun requestOnlyBuilder(url: String): Request.Builder {
    val request = Request.Builder()
    request.url(url)
    request.method("GET", null)

    // The request carries the cookies the WebView CookieManager holds for this URL. getCookie
    // returns null when there are none, and then no header is added.
    val cookie = CookieManager.getInstance().getCookie(url)
    if(cookie != null) {
        request.addHeader("Cookie", cookie)
    }
    return request
  }
}
