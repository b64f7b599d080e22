/*
 * Static entry points, callable from Java through @JvmStatic, with empty bodies, so every call
 * does nothing.
 */
package li.yapp.sdk.support

import android.content.Context

object YLCrashlytics {
    @JvmStatic
    fun sendException(context: Context, e: Exception) {

    }

    @JvmStatic
    fun setLatestConnection(requestUrl: String, response: String) {

    }

    @JvmStatic
    fun log(message: String) {

    }
}
