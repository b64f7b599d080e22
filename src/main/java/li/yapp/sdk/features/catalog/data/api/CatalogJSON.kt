/*
 * JSON model for a catalog list. Its feed starts as an empty Feed of YLEntry-based entries.
 */
package li.yapp.sdk.features.catalog.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * カタログ取得用のJSONモデルクラス
 */
@Keep
class CatalogJSON {

    @Keep
    class Entry : YLEntry()

    @Keep
    class Feed : YLFeed<Entry>()

    var feed: Feed = Feed()

}
