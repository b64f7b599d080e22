/*
 * Forwards tracking calls from static companion functions to one instance chosen on first use.
 * That instance is a class found by name through reflection if it builds and is a YLAppsFlyer;
 * otherwise it is the base class. The base class's open methods have empty bodies, so every call
 * on it is a no-op.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import kotlin.reflect.full.primaryConstructor

open class YLAppsFlyer {

    companion object {

        private var instance: YLAppsFlyer? = null
            get() {
                // Throwable is caught, so even linkage errors fall back to the base class. The
                // fallback is stored too, so reflection runs at most once.
                field = field ?: try {
                    Class.forName("li.yapp.appsflyer.YLAppsFlyerModule")
                        .kotlin
                        .primaryConstructor
                        ?.call() as? YLAppsFlyer
                        ?: YLAppsFlyer()
                } catch (e: Throwable) {
                    YLAppsFlyer()
                }
                return field
            }

        /**
         * The !! cannot fail, since the instance getter assigns a non-null value before returning.
         */
        private val getInstance
            get() = instance!!

        /**
         * AppsFlyerLibを初期化する
         */
        fun setup(application: Application) {
            getInstance.setup(application)
        }

        fun dispose(application: Application) {
            getInstance.dispose(application)
        }

        fun sendEvent(context: Context, category: String, action: String, label: String, value: String) {
            getInstance.sendEvent(context, category, action, label, value)
        }

        fun sendScreenEvent(context: Context, screenName: String) {
            getInstance.sendScreenEvent(context, screenName)
        }

        fun sendWebViewEvent(context: Context, url: String?) {
            getInstance.sendWebViewEvent(context, url)
        }

        fun sendPurchaseEvent(context: Context, revenue: String?, contentId: String?, currency: String?, description: String?) {
            getInstance.sendPurchaseEvent(context, revenue, contentId, currency, description)
        }

    }

    /**
     * Overridden by the reflected module; left empty so the base instance ignores every call.
     */
    open fun setup(application: Application) {}

    open fun dispose(application: Application) {}

    open fun sendEvent(context: Context, category: String, action: String, label: String, value: String) {}

    open fun sendScreenEvent(context: Context, screenName: String) {}

    open fun sendWebViewEvent(context: Context, url: String?) {}

    open fun sendPurchaseEvent(context: Context, revenue: String?, contentId: String?, currency: String?, description: String?) {}

}
