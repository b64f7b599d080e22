/*
 * Base Gson model for shop screens: a feed carrying description, icon, options and screen
 * analytics, whose entries add description, info, distance and an event to the bio entry.
 */
package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * カスタム項目「店舗」の各画面の基底JSON
 */
@Keep
open class YLShopJSON {
    /**
     * Defaults to an empty Feed, so signature() still has one when the JSON lacks it.
     */
    var feed: Feed = Feed()

    /**
     * JSONの発行時刻。
     * これを比較してJSONの中身が更新されているか判断する
     */
    open fun signature() = feed.updated.toString()

    @Keep
    class Feed : YLFeed<Entry>() {
        var description: String? = null
        var icon: String? = null
        var options: Map<String, String>? = null
        var analytics: YLAnalyticsScreen = YLAnalyticsScreen()
    }

    @Keep
    class Entry : YLBioJSON.Entry() {
        var description: String? = null

        /**
         * 画像のDrawable id
         */
        @Transient
        var imageResId: Int? = null

        // 営業時間や駐車場の有無などの情報
        var info: String? = null

        /**
         * -1f remains when the JSON omits distance, because Gson keeps the initializer value.
         */
        var distance: Float = -1f

        var analytics: YLAnalyticsEvent = YLAnalyticsEvent()
    }
}
