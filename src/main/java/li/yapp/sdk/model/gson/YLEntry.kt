/*
 * Extends the common entry with an optional _url and a content block. contentImageUrl picks the
 * image URL, getContentImageSize hands it to YLImageUtil, and equals and hashCode add both fields
 * to the parent's.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName
import android.content.Context
import androidx.annotation.Keep
import li.yapp.sdk.core.util.YLImageUtil
import java.util.Objects

@Keep
open class YLEntry : YLCommonEntry() {

    @SerializedName("_url")
    var url : String? = null
        private set

    @JvmField
    var content: YLContent = YLContent()

    /**
     * Requires the exact same runtime class, then the parent's fields, then content and url.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        if (!super.equals(other)) return false

        other as YLEntry

        if (content != other.content) return false
        if (url != other.url) return false

        return true
    }

    fun getContentImageSize(context: Context): YLImageUtil.Size? {
        return YLImageUtil.parseImageUrlToSize(context, contentImageUrl)
    }

    /**
     * Uses url when it is set; otherwise content.src only when content is an image, else an empty
     * string. For example, url null and type image/jpeg give src, while type text/html gives an
     * empty string.
     */
    val contentImageUrl: String
        get() = url ?: (content?.run {
            if (isImage())
                src
            else null
        } ?: "")

    override fun hashCode(): Int {
        return Objects.hash(content, url,  super.hashCode())
    }





    companion object {
        private const val TAG = "YLEntry"
    }
}
