/*
 * Gson model of the login screen JSON: one feed that extends the common feed type and adds an
 * analytics object, whose screen name and category are declared with empty-string defaults.
 */
package li.yapp.sdk.features.auth.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

/**
 * ログイン情報のJSONデータを表すクラスです。
 *
 * @property feed フィード
 */
@Keep
data class YLAuthJSON(
    var feed: Feed
) {
    /**
     * フィードを表すクラスです。
     *
     * @property analytics アナリティクス
     */
    @Keep
    data class Feed(
        @SerializedName(KEY_ANALYTICS)
        var analytics: YLAnalytics
    ) : YLCommonFeed<YLCommonEntry>()

    /**
     * アナリティクスを表すクラスです。
     *
     * @property screenName スクリーンネーム
     * @property category カテゴリ
     */
    @Keep
    data class YLAnalytics(

        @field:SerializedName("screen-name")
        var screenName: String = "",

        @field:SerializedName("category")
        var category: String = ""
    )

    /**
     * KEY_ANALYTICS is the JSON key bound to the feed's analytics field; it must stay a
     * compile-time constant so the annotation can use it.
     */
    companion object {
        private const val KEY_ANALYTICS = "analytics"
    }
}
