/*
 * Forwards analytics events and user properties from a web page to Firebase Analytics. JSON event
 * parameters are converted into a Bundle, and nested objects and arrays are converted recursively.
 */
package li.yapp.sdk.features.webview.presentation.javascriptinterface

import android.os.Bundle
import android.webkit.JavascriptInterface
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FirebaseAnalyticsJavascriptInterface(private val analytics: FirebaseAnalytics) {

    /**
     * The no-argument form uses the default Firebase.analytics instance.
     */
    constructor() : this(Firebase.analytics)

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        // Null params log the event with a null bundle. Malformed JSON logs it with an empty
        // bundle, so the event is still recorded.
        val bundle = when {
            jsonParams != null -> {
                val params = try {
                    JSONObject(jsonParams).toBundle()
                } catch (e: JSONException) {
                    null
                }
                params ?: Bundle()
            }
            else -> null
        }
        analytics.logEvent(name, bundle)
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        analytics.setUserProperty(name, value)
    }

    companion object {

        @JvmStatic
        private fun JSONObject.toBundle(): Bundle {
            val bundle = Bundle()
            // For example, {"a":1,"b":"x"} becomes putInt("a", 1) and putString("b", "x").
            keys().forEach { key ->
                when (val rawValue = get(key)) {
                    is String -> bundle.putString(key, rawValue)
                    is Int -> bundle.putInt(key, rawValue)
                    is Double -> bundle.putDouble(key, rawValue)
                    is Boolean -> bundle.putBoolean(key, rawValue)
                    is JSONArray -> {
                        // Every array element must be an object, because getJSONObject throws
                        // otherwise; logEvent then catches that and falls back to an empty bundle.
                        bundle.putParcelableArray(
                            key,
                            (0 until rawValue.length())
                                .mapNotNull { rawValue.getJSONObject(it).toBundle() }
                                .toTypedArray()
                        )
                    }
                    is JSONObject -> bundle.putParcelable(key, rawValue.toBundle())
                    else -> bundle.putString(key, rawValue.toString())
                }
            }

            return bundle
        }
    }
}
