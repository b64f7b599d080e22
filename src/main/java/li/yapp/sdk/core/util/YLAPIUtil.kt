/*
 * Works out which API server the app talks to, and builds URLs and identifying strings from it.
 * endpoint() checks three sources in order: an allowed DEBUG_API_HOST preference, then the entry
 * at DEBUG_ENDPOINT_INDEX in getEndpoints() when host config is enabled, and finally the resource
 * default. Only the last two are kept in cachedEndpoint. getAbsoluteUrl, getYappliAnalyticsUrl and
 * isWebViewLink all read the resolved endpoint. setEndpointIndex and clearEndpoints drop the cache
 * and the list, so the next call resolves again.
 */
package li.yapp.sdk.core.util

import androidx.core.net.toUri
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.isYappli
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.api.YLRetrofitModule
import okhttp3.HttpUrl
import androidx.preference.PreferenceManager

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast

object YLAPIUtil {

    /**
     * Filled by getEndpoints and emptied only by clearEndpoints. endpoint() indexes it right after
     * calling getEndpoints, so it is never read empty.
     */
    private val endpointList: MutableList<Endpoint> = ArrayList()
    /**
     * While set, DEBUG_API_HOST is not read again until clearEndpoints resets it.
     */
    private var cachedEndpoint: Endpoint? = null

    data class Endpoint(val displayName: String, val scheme: String, val host: String, val port: Int) {
        companion object {
            fun url(urlString: String): Endpoint {
                val uri = Uri.parse(urlString)
                val scheme = uri.scheme ?: ""
                val host = uri.host ?: ""
                val port = if (uri.port == -1) (if ("https" == uri.scheme) 443 else 80) else uri.port
                return Endpoint(urlString, scheme, host, port)
            }
            fun default(context: Context): Endpoint {
                val res = context.resources
                val defaultScheme = res.getString(R.string.api_scheme)
                val defaultHost = res.getString(R.string.api_host)
                val defaultPort = res.getInteger(R.integer.api_port)
                return Endpoint("- Default -", defaultScheme, defaultHost, defaultPort)
            }
        }
    }

    @JvmStatic
    fun endpoint(context: Context): Endpoint {
        if (cachedEndpoint == null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val debugEndpoint = preferences.getString("DEBUG_API_HOST", "") ?: ""

            // DEBUG_API_HOSTが空かで処理分岐
            if (!TextUtils.isEmpty(debugEndpoint)) {
                // 指定されたホストが許可されているかチェック
                val allowedAfterLink = YLUri(context, debugEndpoint).isYappli
                // A disallowed debug host only shows a toast, then falls through to the built-in
                // choice below.
                if (!allowedAfterLink) {
                    // エラーToast表示
                    Toast.makeText(context, R.string.app_launch_error_message, Toast.LENGTH_LONG).show()
                } else {
                    // 指定されたエンドポイントを返す（キャッシュはしない）
                    return Endpoint.url(debugEndpoint)
                }
            }

            // はじめからビルドされているエンドポイントを使用する
            cachedEndpoint = if (YLDebugUtil.isEnabledHostConfig(context)) {
                val endpointIndex = getEndpointIndex(context)
                val endpoints = getEndpoints(context)
                // An index at or past the list size, such as a stale 90 against 84 entries, falls
                // back to 0, the default endpoint.
                val index = if (endpointIndex < endpoints.size) endpointIndex else 0
                endpointList[index]
            } else {
                Endpoint.default(context)
            }
        }

        return cachedEndpoint!!
    }

    @JvmStatic
    fun getAbsoluteUrl(context: Context, relativeUrl: String): String {
        // Any string starting with "http", https included, is treated as already absolute.
        return if (relativeUrl.startsWith("http")) {
            relativeUrl
        } else {
            val endpoint = endpoint(context)
            val builder = HttpUrl.Builder().apply {
                scheme(endpoint.scheme)
                host(endpoint.host)
                port(endpoint.port)
            }
            builder.addPathSegments(relativeUrl)
            builder.build().toString()
        }
    }

    @JvmStatic
    fun getApplicationUniqueIdentifier(context: Context, activationCodeManager: ActivationManager): String {
        val resources = context.resources
        val API_VERSION = resources.getInteger(R.integer.api_version)
        val appName = context.getString(R.string.ua_app_name)
        val activationCodeOrNull = activationCodeManager.getActivationCode()
        // A null activation code is written as the text "null" by the string template.
        return "$appName/$activationCodeOrNull.$API_VERSION"
    }

    @JvmStatic
    fun getUserAgent(context: Context) : String {
        val uniqueIdentifier = getApplicationUniqueIdentifier(context, ActivationManager.getInstance(context))
        val version = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return "$uniqueIdentifier (Linux; Android $version; $manufacturer Build/$model)"
    }

    @JvmStatic
    fun setEndpointIndex(context: Context, index: Int) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("DEBUG_ENDPOINT_INDEX", index).apply()
        // Without clearing, the new index would be ignored while an endpoint is cached.
        clearEndpoints(context)
    }

    @JvmStatic
    fun setHostToSharedPreferences(context: Context, host: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (TextUtils.isEmpty(host)) {
            preferences.edit().putString("DEBUG_API_HOST", "").apply()
        } else {
            preferences.edit().putString("DEBUG_API_HOST", "https://$host").apply()
        }
        BaseApplication.getApplication()?.let {
            YLRetrofitModule.provideYLService(it, true)
        }
    }

    @JvmStatic
    fun getEndpointIndex(context: Context): Int {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getInt("DEBUG_ENDPOINT_INDEX", 0)
    }

    @JvmStatic
    fun getEndpoints(context: Context): List<Endpoint> {
        // The list is built lazily once, and callers get the same live list that clearEndpoints
        // empties.
        if (endpointList.isEmpty()) {
            val endpoints = buildList<Endpoint> {
                add(Endpoint.default(context))
                add(Endpoint.url("https://stg.apphost.example/"))
                // Each number below becomes part of one host name: 70 + 6 + 4 + 1 = 81 review
                // entries, 84 entries in all.
                portRanges
                    .flatMap { portRange -> portRange.map { number -> Endpoint.url("https://pfdev-review${number}.apphost.example/") } }
                    .let { reviewEndpoints -> addAll(reviewEndpoints) }
                add(Endpoint.url("https://pfdev-yaap3.apphost.example/"))
            }
            endpointList.addAll(endpoints)
        }
        return endpointList
    }

    // レビュー用サーバーの番号範囲
    private val portRanges: List<IntRange> = listOf(
        1..70,
        100..105,
        199..202,
        301..301
    )

    fun clearEndpoints(context: Context) {
        endpointList.clear()
        cachedEndpoint = null
        // Blanking goes through setHostToSharedPreferences, so it also rebuilds the service.
        setHostToSharedPreferences(context, "") // DEBUG_API_HOSTも空にしておく必要がある
    }

    fun getYappliAnalyticsUrl(context: Context): String {
        val host = endpoint(context).host
        // Only these two exact hosts map to fixed URLs; every other host uses the resource value.
        return if (host == "apphost.example") {
            "https://pfprod-beppu-input.apphost.example/"
        } else if (host == "stg.apphost.example") {
            "https://pfstg-beppu-input.apphost.example/"
        } else {
            context.getString(R.string.analytics_url)
        }
    }

    fun isWebViewLink(context: Context, link: String, excludeWebBasedFunction: Boolean = false): Boolean {
        val uri = link.toUri()
        var path = uri.path ?: return false

        // For the app scheme or native, "/tab/custom/1" is checked as "/api/tab/custom/1".
        if (uri.scheme != null) {
            if (uri.scheme == context.getString(R.string.app_scheme) || uri.scheme == "native") {
                path = "/api$path"
            }
        }

        val host = uri.host ?: ""
        // The host must be one of the app's domains or a subdomain of one (Uri.isYappli), or the
        // API endpoint's own host.
        val isYapp = uri.isYappli || (host.isNotEmpty() && host == endpoint(context).host)
        val webViewPath = path.toUri().encodedPath ?: ""
        // When excludeWebBasedFunction is set, login and form paths are rejected while other
        // /api/tab/custom paths still pass.
        val isCustom  = if (excludeWebBasedFunction && webViewPath.startsWith("/api/tab/custom/login")) false
            else if (excludeWebBasedFunction && webViewPath.startsWith("/api/tab/custom/form")) false
            else webViewPath.startsWith("/api/tab/custom")

        return isYapp && isCustom
    }
}
