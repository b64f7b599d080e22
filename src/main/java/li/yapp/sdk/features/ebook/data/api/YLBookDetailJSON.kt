/*
 * Models an Atom-style book detail feed whose entries add an author list to the shared entry
 * fields, and joins those author names into one display string with a localized separator.
 */
package li.yapp.sdk.features.ebook.data.api

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**************************************************
 ** Atom形式のJSONクラス
 **************************************************/
@Keep
class YLBookDetailJSON {

    var feed: Feed = Feed()

    /**************************************************
     * Feed
     **************************************************/
    @Keep
    class Feed : YLFeed<Entry>()

    /**************************************************
     * Entry
     **************************************************/
    @Keep
    class Entry : YLEntry() {
        // Starts as an empty list; @JvmSuppressWildcards keeps the Java-side type as
        // List<YLAuthor> without a wildcard.
        var author: @JvmSuppressWildcards List<YLAuthor> = arrayListOf()

        // Collects each author's name in list order and joins them with the shop_comma string; an
        // empty author list gives an empty string.
        fun authorsWithComma(context: Context): String {
            return arrayListOf<String>().also {
                for (item in author) { it.add(item.name) }
            }.let {
                TextUtils.join(context.getString(R.string.shop_comma), it)
            }
        }
    }
}
