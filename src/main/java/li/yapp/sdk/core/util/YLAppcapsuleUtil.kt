/*
 * Adds the AppCapsule ID stored in the ac2_preferences file to HTTP requests when the
 * appcapsule_enabled resource is "1". removeSharedPreferences wipes that file.
 */
package li.yapp.sdk.core.util

import li.yapp.sdk.R
import okhttp3.Request

import android.content.Context

object YLAppcapsuleUtil {

    fun isAppcapsule(context: Context): Boolean {
        return context.getString(R.string.appcapsule_enabled) == "1"
    }

    /**
     * httpリクエストヘッダに X-ACIDを付与する
     * @param builder okhttp3.Request.Builder
     * @param context Context
     */
    fun addAppcapsuleIdToHeader(builder: Request.Builder, context: Context) {
        if (isAppcapsule(context)) {
            getAcidFromSharedPreferences(context).let {
                // The header is added even when no ID is stored, with an empty value.
                if(it.isEmpty())
                    builder.addHeader("X-ACID", "")
                else
                    builder.addHeader("X-ACID", it)
            }
        }
    }

    /**
     * AC2プリファレンスに格納されているAppCapsuleIDを取得
     * @param context Context
     * @return String appcapsuleId
     */
    fun getAcidFromSharedPreferences(context: Context): String {
        return context.getSharedPreferences("ac2_preferences", Context.MODE_PRIVATE)
            .getString("acid","") ?: ""
    }

    fun removeSharedPreferences(context: Context) {
        context.getSharedPreferences("ac2_preferences", Context.MODE_PRIVATE)
            .edit().apply {
                // clear() removes every key in the file, not just acid, so later requests send an
                // empty X-ACID.
                clear()
                apply()
            }
    }
}
