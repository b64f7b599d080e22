/*
 * Exposes methods that a web page can call through a WebView JavaScript bridge. They pass a
 * contact key and attributes to SFMC, store header fields and a member id, write cookies, change
 * window brightness and save form credentials. Cookie and credential calls first check the page
 * URL given at construction with YLUri, unless a boolean resource turns that check off. Bridge
 * calls arrive off the main thread, so window changes are posted to the UI thread. Credential
 * saving runs FormFieldsSaver on Dispatchers.IO inside the caller-owned scope.
 */
package li.yapp.sdk.features.webview.presentation.javascriptinterface

import app.webform.FormFieldsSaver
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.view.WindowManager
import android.webkit.WebView
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.webview.presentation.util.SMCUserAttributes
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.support.SFMC

class CommonJavascriptInterface(
    private val context: Context,
    private val current_viewed_url: String?,
    webView: WebView,
    internal val webFormAutoCompleteRepository: WebFormAutoCompleteRepository?,
    private val scope: CoroutineScope
) {

    @JavascriptInterface
    fun sendSMC(json: String?) {
        val user = Gson().fromJson(json, SMCUserAttributes::class.java)
        // Empty values are skipped, so a page can send only the key or only the attributes and
        // leave the other unchanged in SFMC.
        if (!user.subscriberKey.isNullOrEmpty()) {
            SFMC.setContactKey(user.subscriberKey)
        }
        if (!user.attributes.isNullOrEmpty()) {
            SFMC.setAttributes(user.attributes)
        }
    }

    @JavascriptInterface
    fun setHTTPHeaderField(host: String, json: String) {
        // Storage is keyed by host, so each host keeps its own header fields.
        YLCustomDetailFragment.setHttpHeaderFieldToPreferences(context, host, json)
    }

    @JavascriptInterface
    fun setMemberId(memberId: String) {
        // Whatever the page sends replaces the stored member id, with no URL check.
        YLDefaultManager.getInstance(context).externalMemberId = memberId
    }

    @JavascriptInterface
    fun setc(url: String, tokenString: String) {
        val ignoreHostCheckValue = context.resources.getBoolean(R.bool.ignore_host_check_on_javascript_interface)
        val currentUri = current_viewed_url?.let { YLUri(context, it) }
        // If the check is not disabled, a missing URL or one that fails isYappli drops the call
        // silently.
        if (!ignoreHostCheckValue && (currentUri == null || !currentUri.isYappli)) {
            return
        }

        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(url, tokenString)
        // flush writes the cookie to persistent storage now instead of waiting for the next
        // automatic sync.
        cookieManager.flush()
    }

    @JavascriptInterface
    fun brightness(brightness: Int) {
        // If no activity is found, the call does nothing.
        context.getActivity()?.let { activity ->
            activity.runOnUiThread {
                // The page gives a percentage; a negative value hands brightness back to the system.
                activity.window.attributes = activity.window.attributes.apply {
                    screenBrightness = if (brightness < 0) {
                        WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                    } else {
                        // For example, 40 gives 0.4f and 250 is capped at 100, giving 1.0f.
                        brightness.coerceAtMost(100) / 100f
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun overrideCredentials(override_url: String, credentialJson: String) {
        // Without a repository there is nowhere to save credentials, so the call is ignored.
        if (webFormAutoCompleteRepository == null) return

        val ignoreHostCheckValue = context.resources.getBoolean(R.bool.ignore_host_check_on_javascript_interface)
        // A null current URL ends the call through the elvis return.
        val currentUri = YLUri.from(context, Uri.parse(current_viewed_url ?: return))

        // This check is looser than the one in setc: a page that fails isYappli still passes if
        // the override URL matches its origin and path for the account type.
        if (!ignoreHostCheckValue && !currentUri.isYappli &&
            !currentUri.isSameOriginAndPathOnAccountType(override_url)
        ) {
            return
        }

        // FormFieldsSaver is the coroutine body and receives this interface, which gives it access
        // to the internal repository.
        scope.launch(Dispatchers.IO, block = FormFieldsSaver(this, override_url, credentialJson))
    }

    companion object
}
