/*
 * Models the coupon detail feed that Gson fills from JSON. Feed extends YLCommonFeed typed with
 * Entry and adds an icon URL, state texts, confirm dialog texts and a countdown. Category data on
 * the feed becomes a ParsedCategory on the first request and is then cached on the Feed.
 * ParsedCategory extends the base coupon category parsing with a list of web links decoded from a
 * JSON array held in one category value.
 */
package li.yapp.sdk.features.coupon.data.api

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLCommonFeed

/**
 * クーポン詳細用のデータ部分を定義
 */
@Keep
class YLCouponDetailJSON {
    var feed: Feed = Feed()

    /**
     * カテゴリ文字列のパース結果
     */
    @Instrumented
    class ParsedCategory : YLCouponJSON.ParsedCategory() {
        // One web link as decoded from the category JSON; SerializedName maps the hyphenated JSON
        // keys onto these properties.
        data class WebLink(
            @SerializedName("label") val label: String,
            @SerializedName("tint-color") val tintColor: String,
            @SerializedName("tint-text-color") val tintTextColor: String,
            @SerializedName("link") val link: Link
        ) {
            /**
             * Nested link object, whose JSON keys carry an underscore prefix.
             */
            data class Link(
                @SerializedName("_href") val href: String,
                @SerializedName("_type") val type: String,
            )
        }

        // Stays an empty list when the category value is absent.
        var webLinks: List<WebLink> = listOf()

        override fun parse(context: Context, categories: YLCategoryList) {
            // Base coupon category fields are parsed first, then the web links are added on top.
            super.parse(context, categories)

            val gson = GsonBuilder().create()

            // The value must be a JSON array of link objects; a null lookup leaves webLinks
            // unchanged.
            categories.getCategoryValue(context, "coupon?web-links")?.let { webLinkCategory ->
                webLinks = GsonInstrumentation.fromJson(gson, webLinkCategory, Array<WebLink>::class.java).toList()
            }
        }
    }

    @Keep
    class Entry : YLCouponJSON.Entry()

    @Keep
    data class Feed(
        /** アイコン画像のURL */
        @SerializedName("icon")
        val icon : String = "",
        /** クーポンの状態表示 */
        @SerializedName("state")
        val state : State = State(),

        @SerializedName("confirm")
        val confirm : Confirm = Confirm(),

        @SerializedName("countdown")
        val countdown: Countdown = Countdown(),
    ) : YLCommonFeed<Entry>() {
        /**
         * Transient keeps Gson from reading or writing this cache; it is filled only through
         * getParsedCategory.
         */
        @Transient private lateinit var parsedCategory: ParsedCategory

        fun getParsedCategory(context: Context): ParsedCategory {
            // Parsed lazily on first access and cached afterwards
            if (!::parsedCategory.isInitialized) {
                // The field is set before parse runs, so later calls return this same instance
                // without parsing again and ignore their context argument.
                ParsedCategory().also { parsedCategory = it }.parse(context, category)
            }
            return parsedCategory
        }
    }

    @Keep
    data class State(
        @SerializedName("expired_text")
        val expiredText : String = "",
        @SerializedName("used_text")
        val usedText : String = ""
    )

    @Keep
    data class Confirm(
        @SerializedName("title")
        val title : String = "",
        @SerializedName("summary_title")
        val summaryTitle : String = "",
        @SerializedName("summary")
        val summary : String = "",
        @SerializedName("use_text")
        val useText : String = "",
        @SerializedName("cancel_text")
        val cancelText : String = ""
    )
}
