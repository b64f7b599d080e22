/*
 * Builds the app's OkHttp client with a per-identifier disk cache, a cookie jar backed by the
 * WebView CookieManager, a network interceptor that adds identifying headers, and two application
 * interceptors that give fallback answers for failed GET requests. A call first enters
 * AssetCacheInterceptor, then ResponseCacheInterceptor, then OkHttp's cache and network stages,
 * where UserAgentInterceptor edits the outgoing request. ResponseCacheInterceptor retries a failed
 * GET with a forced network request. If that gives no usable response, AssetCacheInterceptor looks
 * for a bundled asset named by the MD5 hex of the URL. Failing that, it returns the saved error
 * status or throws "Offline Error". applicationIdentifier is state kept between calls on one
 * module instance.
 */
package li.yapp.sdk.di

import androidx.preference.PreferenceManager
import com.newrelic.agent.android.NewRelic
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLAppcapsuleUtil
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import android.content.Context
import android.provider.Settings
import android.webkit.CookieManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

public class OkHttpClientModule {

    /**
     * Identifier the last cache was created for; a cache is attached only when a call sees an
     * identifier different from the previous call on this instance.
     */
    private var applicationIdentifier: String? = null

    @Provides
    public fun provideOkHttpClient(
        @ApplicationContext context: Context,
        ylAdIDManager: YLAdIDManager,
        activationManager: ActivationManager
    ): OkHttpClient {
        val applicationUniqueIdentifier: String = YLAPIUtil.getApplicationUniqueIdentifier(context, activationManager)

        val builder = OkHttpClient.Builder()
        // When the identifier equals the one from the previous call, this block is skipped and the
        // client built here gets no cache.
        if (applicationUniqueIdentifier != applicationIdentifier) {
            applicationIdentifier = applicationUniqueIdentifier
            val rootCacheDir = context.cacheDir

            // Each identifier gets its own directory, cacheDir/request_cache/<identifier>, limited
            // to CACHE_SIZE; an empty identifier or a missing cacheDir gives no cache.
            val cache = if (applicationUniqueIdentifier.isNotEmpty() && rootCacheDir != null) {
                Cache(File(File(rootCacheDir, "request_cache"), applicationUniqueIdentifier), CACHE_SIZE)
            } else null
            cache?.let { builder.cache(it) }
        }
        // Each client gets a new jar, but every jar reads and writes the one process-wide WebView
        // cookie store.
        builder.cookieJar(WebviewCookieHandler())

        // As a network interceptor it runs only for requests that actually reach the network, so
        // responses served from the HTTP cache never pass through it.
        val subInterceptors = mutableListOf(UserAgentInterceptor(context, ylAdIDManager))
        subInterceptors.forEach {
            builder.addNetworkInterceptor(it)
        }

        // Application interceptors run in list order, so AssetCacheInterceptor wraps
        // ResponseCacheInterceptor and sees its result, including the "Offline Error" it throws.
        val interceptors = mutableListOf(
            AssetCacheInterceptor(
                context,
                activationManager.isPreviewYappli()
            ), ResponseCacheInterceptor(context)
        )
        interceptors.forEach {
            builder.addInterceptor(it)
        }

        // Connect and write fail after TIMEOUT (3 s); reads may wait READ_TIMEOUT (30 s).
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)

        return builder.build()
    }

    /**
     * Shares cookies between OkHttp and WebViews, so a session cookie set in either one is sent by
     * the other.
     */
    inner class WebviewCookieHandler : CookieJar {

        private val cookieManager: CookieManager = CookieManager.getInstance()

        //CookieJarにデータがロードされているときに呼ばれる
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val cookieStrings = cookieManager.getCookie(url.toString())
            if (cookieStrings != null && cookieStrings.isNotEmpty()) {
                // A string such as "a=1; b=2" splits into "a=1" and " b=2"; each part is parsed
                // against the request URL, and parts Cookie.parse rejects are dropped by
                // mapNotNull.
                val cookieHeaders = cookieStrings.split(";".toRegex()).toTypedArray()
                return cookieHeaders.mapNotNull { cookieHeader ->
                    Cookie.parse(url, cookieHeader)
                }
            }
            return emptyList()
        }

        //CookieJarにデータが送信される時に呼ばれる
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            for (cookie in cookies) {
                // cookie.toString() gives the Set-Cookie form, so domain, path and expiry
                // attributes go to CookieManager with the value.
                cookieManager.setCookie(url.toString(), cookie.toString())
            }
            // flush writes the store to persistent storage, so cookies from responses survive a
            // process restart.
            cookieManager.flush()
        }
    }

    companion object {

        val TAG: String = "OkHttpClientModule"

        const val TIMEOUT: Long = 3

        const val READ_TIMEOUT: Long = 30

        /** Disk space of the HTTP response cache, 10 MiB. */
        const val CACHE_SIZE: Long = 10L * 1024 * 1024

    }

    /**
     * Open so that advertisingId can be overridden; all other headers are built the same way for
     * every request.
     */
    internal open class UserAgentInterceptor(private val context: Context, private val adIdManager: YLAdIDManager) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {

            val udid = udid()
            val userAgent = userAgent()
            val oldUdid = oldUdid()
            val advertisingId = advertisingId()

            // When ANDROID_ID is unavailable, X-ANDROIDID is still sent, with an empty value.
            val androidId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

            val original: Request = chain.request()

            val requestBuilder = original.newBuilder()
            requestBuilder.removeHeader("User-Agent")
            requestBuilder.header("User-Agent", userAgent)
            requestBuilder.header("X-UDID", udid)
            requestBuilder.header("X-ANDROIDID", androidId)
            requestBuilder.header("Accept-Language", localeToBcp47Language(Locale.getDefault()))
            requestBuilder.header("X-PLATFORM-TYPE", "Google")
            // X-UDID-OLD and X-IDFA are added only when they have a value; every other header here
            // is set on every request.
            if (oldUdid != null && oldUdid.isNotEmpty()) {
                requestBuilder.header("X-UDID-OLD", oldUdid)
            }
            if (advertisingId.isNotEmpty()) {
                requestBuilder.header("X-IDFA", advertisingId)
            }
            requestBuilder.header("X-API-VERSION", context.getString(R.string.api_level))
            requestBuilder.header("X-UDID-VERSION", "3")
            YLAppcapsuleUtil.addAppcapsuleIdToHeader(requestBuilder, context)

            val request = requestBuilder.build()
            return chain.proceed(request)
        }

        private fun oldUdid(): String? {
            return YLDefaultManager.getInstance(context).oldUDID
        }

        private fun udid(): String {
            return YLDefaultManager.getInstance(context).udid
        }

        private fun userAgent(): String {
            return YLAPIUtil.getUserAgent(context)
        }

        open fun advertisingId(): String {
            return adIdManager.getAndRefreshIfNone(context)
        }

        companion object {
            /**
             * {@link java.util.Locale} to Language Tag
             * IETF BCP 47 準拠のロケールを返します。
             */
            private fun localeToBcp47Language(locale: Locale): String {
                // Examples: Locale("iw", "IL") gives "he-IL"; Locale("no", "NO", "NY") gives
                // "nn-NO"; Locale("", "US") gives "und-US"; Locale("en", "US", "POSIX") gives
                // "en-US-POSIX".
                var language: String = locale.language
                var region: String = locale.country
                var variant: String = locale.variant

                if ("no" == language && "NO" == region && "NY" == variant) {
                    language = "nn"
                    region = "NO"
                    variant = ""
                }
                // A language that is not 2 to 8 letters becomes "und"; the legacy codes iw, in and
                // ji are mapped to he, id and yi.
                if (language.isEmpty() || !language.matches("\\p{Alpha}{2,8}".toRegex())) {
                    language = "und"
                }
                else if ("iw" == language) {
                    language = "he"
                }
                else if ("in" == language) {
                    language = "id"
                }
                else if ("ji" == language) {
                    language = "yi"
                }

                // A region must be two letters or three digits (for example "419"); anything else
                // is dropped from the tag.
                if (!region.matches("\\p{Alpha}{2}|\\p{Digit}{3}".toRegex())) {
                    region = ""
                }

                // A variant is kept only if it is 5 to 8 alphanumerics or a digit followed by 3
                // alphanumerics, so "NY" from a non-Nynorsk locale is dropped.
                if (!variant.matches("\\p{Alnum}{5,8}|\\p{Digit}\\p{Alnum}{3}".toRegex())) {
                    variant = ""
                }

                val bcp47Tag = StringBuilder(language)
                if (region.isNotEmpty())
                {
                    bcp47Tag.append('-').append(region)
                }
                if (variant.isNotEmpty())
                {
                    bcp47Tag.append('-').append(variant)
                }

                return bcp47Tag.toString()
            }
        }
    }

    /**
     * For GET requests, tries the rest of the chain first, then falls back to a response built
     * from a file bundled under assets/request_cache.
     */
    private class AssetCacheInterceptor(private val context: Context, val previewYappli: Boolean) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {

            val original = chain.request()
            if (original.method != "GET") {
                return chain.proceed(original)
            }
            // Stays 0 when no HTTP response was received (network skipped or an exception was
            // thrown); a non-zero value is the status to report if no asset is found.
            var code = 0
            // The network is skipped only in preview builds with the debug preference on, so the
            // bundled assets alone answer.
            if (!skipRealRequest(context)) {
                try {
                    val response = chain.proceed(original)
                    // A redirect is passed on with its Location (see ResponseCacheInterceptor).
                    if (response.isSuccessful || response.isRedirect) {
                        return response
                    }
                    code = response.code
                } catch (e: IOException) {
                    NewRelic.recordHandledException(e, mutableMapOf(Pair("errorNo", "202311-104"), Pair("data", original)))
                } catch (e: NullPointerException) {
                    // fall back to the bundled asset cache
                }
            }

            val url = original.url.toString()
            // The asset name is the MD5 hex of the full URL string, including scheme and query.
            val key = makeHex(url)
            val assets = context.assets

            var inputStream: InputStream? = null
            try {
                val path: String = File("request_cache", key).path
                inputStream = assets.open(path)
            } catch (e: IOException) {
                // retry with the other scheme
                var url2 = url
                if (url.startsWith("https://")) {
                    val pattern = Pattern.compile("http" + "s")
                    val matcher = pattern.matcher(url)
                    url2 = matcher.replaceFirst("http")
                } else if (url.startsWith("http://")) {
                    val pattern = Pattern.compile("http")
                    val matcher = pattern.matcher(url)
                    url2 = matcher.replaceFirst("http" + "s")
                }

                val key2 = makeHex(url2)
                val file2 = File("request_cache", key2)
                try {
                    inputStream = assets.open(file2.path)
                } catch (ioe: IOException) {
                    NewRelic.recordHandledException(ioe, mutableMapOf(Pair("errorNo", "202311-105"), Pair("data", original)))
                }
            }

            if (inputStream != null) {
                try {
                    val bytes = readbyte(inputStream)
                    return Response.Builder().code(200)
                        .message("OK")
                        .protocol(Protocol.HTTP_1_1)
                        .request(original)
                        .body(bytes.toResponseBody("application/*".toMediaTypeOrNull())).build()
                } catch (ie: IOException) {
                    NewRelic.recordHandledException(ie, mutableMapOf(Pair("errorNo", "202311-106"), Pair("data", original)))
                }
            }

            // With no asset, a received error status is returned with an empty body; with no
            // status at all, the call fails as offline.
            if (code != 0) {
                return Response.Builder()
                    .code(code)
                    .message("ERROR")
                    .protocol(Protocol.HTTP_1_1)
                    .request(original)
                    .body("".toResponseBody("application/*".toMediaTypeOrNull())).build()
            }

            throw IOException("Offline Error")
        }


        /**
         * True only when previewYappli is set and the debug_use_request_cache_only preference is
         * true.
         */
        fun skipRealRequest(context: Context): Boolean {
            val on = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("debug_use_request_cache_only", false)
            return previewYappli && on
        }

        // InputStreamの内容をbyteにする
        @Throws(IOException::class)
        fun readbyte(inputStream: InputStream): ByteArray {
            val bo = ByteArrayOutputStream()
            val buff = ByteArray(1024)
            var i: Int
            // Copies up to 1024 bytes per read until read returns -1.
            while (inputStream.read(buff).also { i = it } >= 0) {
                bo.write(buff, 0, i)
            }
            return bo.toByteArray()
        }

        fun makeHex(str: String): String {
            return YLStringUtil.md5Hex(str)
        }
    }

    /**
     * For GET requests, asks the cache and network first and, on failure, retries once with a
     * forced network request before giving up.
     */
    private class ResponseCacheInterceptor(private val context: Context) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {

            val original = chain.request()
            var cacheControl = original.cacheControl

            if (original.method != "GET") {
                return chain.proceed(original)
            }

            val orgUrl = original.url.toString()
            val ylUri = YLUri(context, orgUrl)

            // Asset URLs, as YLUri judges them, are tried first straight from the network; a
            // failed status closes that response and the normal path follows. An IOException here
            // is not caught in this method.
            if (ylUri.isYappliAsset()) {
                val newRequest = original.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build()
                val response = chain.proceed(newRequest)
                if (response.isSuccessful) {
                    return response
                } else {
                    response.close()
                }
            }

            var code = 0
            var networkResponse: Response? = null
            try {
                // A request with no Cache-Control gets max-age=0, so a cached copy is used only
                // after the server revalidates it.
                if (cacheControl.toString().isEmpty()) cacheControl = CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build()
                val request = original.newBuilder().cacheControl(cacheControl).build()
                val response = chain.proceed(request)
                // A redirect reaches here only from a client that does not follow redirects, which
                // reads its Location header.
                if (response.isSuccessful || response.isRedirect) {
                    return response
                }
                code = response.code
                // Saved so a successful retry can carry the first attempt's network response.
                networkResponse = response.networkResponse
                response.close()
            } catch (e: IOException) {
                NewRelic.recordHandledException(e, mutableMapOf(Pair("errorNo", "202311-101"), Pair("data", original)))
            }

            // An IOException from this retry propagates to the caller, where AssetCacheInterceptor
            // catches it.
            val newRequest = original.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build()
            val response = chain.proceed(newRequest)
            if (response.isSuccessful) {
                return response.newBuilder()
                    .networkResponse(networkResponse)
                    .build()
            } else {
                response.close()
            }

            // Both attempts failed: the first attempt's status is returned with an empty body, or,
            // if it got no response, the call fails as offline.
            if (code != 0) {
                return Response.Builder()
                    .code(code)
                    .message("ERROR")
                    .protocol(Protocol.HTTP_1_1)
                    .request(original)
                    .body("".toResponseBody("application/*".toMediaTypeOrNull())).build()
            }

            throw IOException("Offline Error")
        }
    }

}
