/*
 * Exposes point card actions through one object loaded by reflection from an optional module:
 * login dialogs, a barcode screen intent, login state, logout and an enabled flag. When the module
 * is absent, this class is used instead, and it reports not logged in, not enabled and no intent.
 * getInstance resolves and stores the object on first use, and every companion member goes through
 * it, including the enabled getter.
 */
package li.yapp.sdk.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import timber.log.Timber
import kotlin.reflect.full.primaryConstructor

@Suppress("UNUSED_PARAMETER")
open class YLRakutenPointCard {

    open fun initialize(context: Context) {
        Timber.d("initialize $context")
    }

    open fun showConfirmLoginDialog(context: Context) {
    }

    open fun showNotLoginDialog(activity: Activity) {
    }

    open fun newBarcodeIntent(context: Context) : Intent? {
        Timber.d("newBarcodeIntent $context")
        // The fallback returns no intent, so callers must handle null before starting anything.
        return null
    }

    open fun isLoggedIn() : Boolean = false

    open fun logout() {
    }

    open var enabled: Boolean = false

    companion object {
        /**
         * A public static field for Java callers; any non-null value set here is returned by
         * getInstance without reflection.
         */
        @JvmField
        var instance: YLRakutenPointCard? = null

        fun getInstance() : YLRakutenPointCard {
            val ins = instance
            if (ins != null) return ins
            val i = try {
                val obj = Class.forName("li.yapp.rakutenpointcard.YLRakutenPointCardModule").kotlin.primaryConstructor?.call()
                if (obj is YLRakutenPointCard) obj else null
            } catch (e: Exception) {
                null
            } ?: YLRakutenPointCard()
            instance = i
            return i
        }

        fun initialize(context: Context) {
            getInstance().initialize(context)
        }

        fun showConfirmLoginDialog(context: Context) {
            getInstance().showConfirmLoginDialog(context)
        }

        fun showNotLoginDialog(activity: Activity) {
            getInstance().showNotLoginDialog(activity)
        }

        fun newBarcodeIntent(context: Context) : Intent? {
            return getInstance().newBarcodeIntent(context)
        }

        fun isLoggedIn() : Boolean {
            return getInstance().isLoggedIn()
        }

        fun logout() {
            return getInstance().logout()
        }

        val enabled: Boolean
            get() = getInstance().enabled
    }
}
