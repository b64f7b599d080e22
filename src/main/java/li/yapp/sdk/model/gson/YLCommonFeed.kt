/*
 * Generic feed header plus an entry list, typed by the entry class it holds; updateComparison
 * tells whether this feed's updated time differs from that of an earlier feed.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date

/**
 * 記事リスト共通
 */
@Keep
open class YLCommonFeed<T : YLCommonEntry> {
    @JvmField
    var updated: Date? = null
    @JvmField
    var id: String = ""
    @JvmField
    var title: String = ""
    var subtitle: String = ""
    @JvmField
    var category: YLCategoryList = YLCategoryList()
    var link: List<YLLink> = ArrayList()

    // 記事のリスト
    @JvmField
    var entry: List<T> = ArrayList()

    var contributor: List<YLContributor> = ArrayList()

    var isWelcome = false

    /**
     * 前回と更新日時が同じではないか判定
     */
    fun updateComparison(last: YLCommonFeed<*>?): Boolean {
        // Returns true only when both timestamps exist and differ; a null last, or a missing date
        // on either side, gives false, so it counts as no change.
        updated?.let { myHistory ->
            last?.updated?.let { otherUpdated ->
                return myHistory.compareTo(otherUpdated) != 0
            }
        }
        return false
    }
}
