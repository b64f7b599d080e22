/*
 * Sends screen views, events, push messages, tokens and WebView page starts to one shared tracker
 * object. That object is built by reflection from an optional module class, or else is this class,
 * whose methods only log or do nothing. Each companion function asks getInstance, which builds the
 * object with getIntegrateInstance on first use, keeps it in instance and then forwards the
 * arguments unchanged. setInstance swaps in another object for all later calls.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber
import kotlin.reflect.full.primaryConstructor

/**
 * Module: Tracker - KARTE
 */
@Suppress("UNUSED_PARAMETER")
open class YLKarteTracker {

    open fun setup(context: Context) {
        Timber.d("◆◆ setup: $context")
    }

    open fun dispose() {
    }

    /**
     * The fallback answers false, so without a module the tracker reports itself disabled and
     * handleMessage claims no message.
     */
    open fun isEnabled(context: Context): Boolean {
        Timber.d("◆◆ isEnabled: $context")
        return false
    }

    open fun onWebViewPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    open fun handleMessage(context: Context, message: RemoteMessage): Boolean {
        Timber.d("◆◆ handleMessage: $context")
        return false
    }

    open fun registerFCMToken(token: String?) {
    }

    open fun view(context: Context, name: String, values: Map<String, Any?>) {
        Timber.d("◆◆ view: $context, $name, $values")
    }

    open fun track(context: Context, name: String, values: Map<String, Any?>) {
        Timber.d("◆◆ track: $context, $name, $values")
    }

    companion object {
        private var instance: YLKarteTracker? = null

        const val FEDERATION_NAME = "karte"
        private val logTag = YLKarteTracker::class.java.simpleName

        // Loads the integrated module once and caches it
        private fun getInstance(): YLKarteTracker =
            instance ?: getIntegrateInstance().also { instance = it }

        fun setInstance(instance: YLKarteTracker) {
            this.instance = instance
        }

        /**
         * Builds a new object on every call and does not store it. A missing primary constructor,
         * or an object that is not a YLKarteTracker, yields the base class. Any Exception, such as
         * an absent class or a constructor that needs arguments, is logged as a warning under
         * logTag and also yields the base class.
         */
        @Suppress("NAME_SHADOWING")
        fun getIntegrateInstance(): YLKarteTracker {
            var instance: YLKarteTracker? = null
            try {
                instance = Class.forName("li.yapp.karte.YLKarteTrackerModule").kotlin.primaryConstructor?.call().let {
                    if (it is YLKarteTracker) it else null
                } ?: YLKarteTracker()
            } catch (e: Exception) {
                Timber.tag(logTag).w(e.message)
            }
            return instance ?: YLKarteTracker()
        }

        fun setup(context: Context) {
            getInstance().setup(context)
        }

        fun dispose() {
            getInstance().dispose()
        }

        fun isEnabled(context: Context): Boolean = getInstance().isEnabled(context)

        fun onWebViewPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            getInstance().onWebViewPageStarted(view, url, favicon)
        }

        fun handleMessage(context: Context, message: RemoteMessage): Boolean = getInstance().handleMessage(context, message)

        fun registerFCMToken(token: String?) {
            getInstance().registerFCMToken(token)
        }

        fun view(context: Context, name: String, values: Map<String, Any?>) {
            getInstance().view(context, name, values)
        }

        fun track(context: Context, name: String, values: Map<String, Any?>) {
            getInstance().track(context, name, values)
        }
    }
}
