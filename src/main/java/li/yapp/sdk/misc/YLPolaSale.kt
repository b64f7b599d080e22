/*
 * Checks whether the app's sku resource equals one fixed value, and finishes the given activity
 * together with the activities below it in its task.
 */
package li.yapp.sdk.misc

import android.app.Activity
import android.content.Context
import li.yapp.sdk.R

/**
 * SKU判定クラス
 */
object YLPolaSale {

    /**
     * 対象SKUのアプリか判定を行う
     * @return 対象アプリ:true, その他:false
     */
    fun isPolaSale(context: Context): Boolean {
        return context.getString(R.string.sku) == "6587637B"
    }

    /**
     * アプリがバックグラウンドに移行した際、全てのActivityを終了する
     */
    fun onAppBackground(activity: Activity) {
        activity.finishAffinity()
    }
}
