/*
 * Models an Atom-style feed for the book preview request; its entries add nothing to the shared
 * entry fields, so the class only binds YLFeed to a concrete entry type.
 */
package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**************************************************
 ** Atom形式のJSONクラス
 **************************************************/
@Keep
class YLBookSkuJSON {

    /**
     * Starts as an empty feed, so the root is set before parsing fills it.
     */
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
    class Entry : YLEntry()
}
