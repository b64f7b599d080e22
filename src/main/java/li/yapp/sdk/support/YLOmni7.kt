/*
 * Gives access to an optional module, loaded by reflection, that can be set up, disposed and asked
 * for a JavaScript interface for a WebView. There is no fallback object here, so when the module
 * cannot be created every companion call does nothing or returns null.
 */
package li.yapp.sdk.support

import android.content.Context
import android.webkit.WebView
import kotlin.reflect.full.primaryConstructor

/**
 * Module: Omni7
 */
interface YLOmni7 {
    fun setup(context: Context)
    fun dispose()
    fun getWebViewJavascriptInterface(webView: WebView): ModuleWebViewJavascriptInterface

    companion object {
        private var instance: YLOmni7? = null

        /**
         * A null result is not stored, so while the module is missing each call repeats the
         * reflective lookup.
         */
        fun getInstance(): YLOmni7? {
            var instance = instance
            if (instance == null) {
                instance = getIntegrateInstance()
                if (instance != null) YLOmni7.instance = instance
            }
            return instance
        }

        fun setup(context: Context) {
            getInstance()?.setup(context)
        }

        fun dispose() {
            getInstance()?.dispose()
        }

        fun getWebViewJavascriptInterface(webView: WebView): ModuleWebViewJavascriptInterface? {
            return getInstance()?.getWebViewJavascriptInterface(webView)
        }

        @Suppress("NAME_SHADOWING")
        internal fun getIntegrateInstance(): YLOmni7? {
            var instance: Any? = null
            try {
                instance = Class.forName("li.yapp.omni7.YLOmni7Module").kotlin.primaryConstructor?.call()
            } catch (e: Exception) {
            }
            // Exceptions from the lookup are swallowed above, so both a failed load and an object
            // of another type end as null here.
            return if (instance is YLOmni7) instance else null
        }
    }
}
