/*
 * Adds an author list and device settings to the common feed for the same entry type.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
open class YLFeed<T : YLCommonEntry> : YLCommonFeed<T>() {
    // 著者
    var author: List<YLAuthor> = ArrayList()

    // 端末情報
    var device: YLDevice = YLDevice()



}
