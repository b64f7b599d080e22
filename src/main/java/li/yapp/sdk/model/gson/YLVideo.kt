/*
 * Gson model holding a type and a source string, plus a loop flag read from the hyphenated
 * "loop-enabled" key that defaults to true.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

class YLVideo {
    // FeedJSONのcontentはValue _type, Value _src を持つ場合がある
    var _type : String? = null
    var _src : String? = null
    @SerializedName("loop-enabled")
    var loopEnabled = true
}
