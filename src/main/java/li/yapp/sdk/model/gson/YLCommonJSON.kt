/*
 * Abstract base for JSON models: subclasses supply signature, and a transient HTTP response that
 * Gson skips may be attached.
 */
package li.yapp.sdk.model.gson

import okhttp3.Response

/**
 * JSONデータの共通なクラスベース
 */
abstract class YLCommonJSON {
    @Transient
    var response: Response? = null

    abstract fun signature(): String
}
