/*
 * Models an Atom-style book feed for the layout request, with entries that add an author list to
 * the shared entry fields; BookRemoteDataSource returns it wrapped in a Cacheable.
 */
package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**************************************************
 ** Atom形式のJSONクラス
 **************************************************/
@Keep
class YLBookJSON {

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
        // Starts as an empty list when the entry is created.
        var author: @JvmSuppressWildcards List<YLAuthor> = arrayListOf()
    }
}
