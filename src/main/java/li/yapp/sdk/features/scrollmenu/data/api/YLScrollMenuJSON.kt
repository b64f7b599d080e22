package li.yapp.sdk.features.scrollmenu.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * The scroll menu feed: one entry per tab; the feed's and entries' categories carry the
 * appearance settings.
 */
@Keep
class YLScrollMenuJSON {
    @Keep
    class Entry : YLEntry()

    @Keep
    class Feed : YLFeed<Entry>()

    val feed: Feed = Feed()
}
