/*
 * Holds a message either as literal text or as an Android string resource id, and get resolves the
 * id through the given Context on its first call, then caches the result in text for later calls.
 */
package li.yapp.sdk.core.domain.entity

import android.content.Context
import androidx.annotation.StringRes

class MessageString {
    private var text : String? = null
    private val resId : Int

    /**
     * Constructor
     *
     * @param string
     */
    constructor(string : String){
        this.text = string
        this.resId = 0
    }

    /**
     * Constructor
     *
     * @param resId
     */
    constructor(@StringRes resId: Int){
        this.text = null
        this.resId = resId
    }

    /**
     * メッセージを取得する
     *
     * @param context
     * @return 取得したメッセージ
     */
    fun get(context: Context) : String{
        this.let {
            if(it.text == null){
                if(it.resId != 0) it.text = context.resources.getString(it.resId)
            }
            // A message built with resource id 0 has no text to resolve, so get throws instead of
            // returning a string.
            return it.text ?: throw IllegalStateException()
        }
    }
}
