/*
 * Gson model for a coupon feed: YLCouponJSON holds a Feed with an icon, state texts and entries.
 * Each Entry turns its category list into a ParsedCategory on first request and caches it.
 * ParsedCategory reads "coupon?..." category values. A missing or non-numeric number becomes -1, a
 * missing flag becomes false, and a missing date becomes null. CouponStyle is a bit set taken from
 * the first style category and queried through has.
 */
package li.yapp.sdk.features.coupon.data.api

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.model.gson.YLBaseParsedCategory
import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLCouponJSON {

    var feed: Feed = Feed()

    @Keep
    data class Feed(

        @SerializedName("icon")
        val icon: String = "",

        @SerializedName("state")
        val state: State = State()
    ) : YLCommonFeed<Entry>()

    @Keep
    open class Entry : YLEntry() {

        // Gson skips transient fields, so this cache is never read from or written to JSON.
        @Transient
        private var parsedCategory: ParsedCategory? = null

        // Parses the entry's categories once and caches the result
        fun getParsedCategory(context: Context): ParsedCategory {
            // Only the first call parses; later calls return the cached instance and ignore the
            // context passed in.
            if (parsedCategory == null) {
                parsedCategory = ParsedCategory().apply { parse(context, category) }
            }
            return parsedCategory!!
        }

        // Gson builds Entry through its no-arg constructor, so this default stays when the key is
        // absent.
        @SerializedName("countdown")
        val countdown: Countdown = Countdown()
    }

    @Keep
    open class ParsedCategory : YLBaseParsedCategory() {
        @JvmField
        var available: Boolean = false
        var registrationRequired: Boolean = false
        @JvmField
        var used: Boolean = false
        @JvmField
        var expiration: YLISO8601Date? = null
        /**
         * Here and in the other Int fields, -1 means the category was missing or not an integer.
         */
        @JvmField
        var consumable: Int = -1
        var confirmEnabled: Int = -1
        var countdown: Int = -1
        var inCountdown: Int = -1
        var countdownLimitationSec: Int = -1
        var countdownRemainingSec: Int = -1
        var actionUseTime: YLISO8601Date? = null
        var nowTime: YLISO8601Date? = null
        /**
         * parse does not assign this, so it keeps an empty CouponStyle unless set elsewhere.
         */
        var style: CouponStyle = CouponStyle()
        @JvmField
        var lastUsedDate: Long? = null
        @JvmField
        var openDate: Long? = null

        override fun parse(context: Context, categories: YLCategoryList) {
            super.parse(context, categories)
            // Only the exact string "1" counts as true; "true", "0" or a missing value all give
            // false.
            available = categories.getCategoryValue(context, "coupon?available") == "1"
            expiration = categories.getCategoryValue(context, "coupon?expiration")?.let { YLISO8601Date.parse(it) }
            // For example, "3" gives 3, while "abc" or a missing category gives -1.
            consumable = categories.getCategoryValue(context, "coupon?consumable")?.toIntOrNull() ?: -1
            confirmEnabled = categories.getCategoryValue(context, "coupon?confirm-enabled")?.toIntOrNull() ?: -1
            countdown = categories.getCategoryValue(context, "coupon?countdown")?.toIntOrNull() ?: -1
            inCountdown = categories.getCategoryValue(context, "coupon?in-countdown")?.toIntOrNull() ?: -1
            countdownLimitationSec = categories.getCategoryValue(context, "coupon?countdown-limitation-sec")?.toIntOrNull() ?: -1
            countdownRemainingSec = categories.getCategoryValue(context, "coupon?countdown-remaining-sec")?.toIntOrNull() ?: -1
            actionUseTime = categories.getCategoryValue(context, "coupon?action-use-time")?.let { YLISO8601Date.parse(it) }
            nowTime = categories.getCategoryValue(context, "coupon?now-time")?.let { YLISO8601Date.parse(it) }
            registrationRequired = categories.getCategoryValue(context, "coupon?registration-required") == "1"
            used = categories.getCategoryValue(context, "coupon?used") == "1"
            // Stored as epoch milliseconds; it is null when the category is missing or the date
            // does not parse.
            lastUsedDate = categories.getCategoryValue(context, "coupon?used-date")?.let { YLISO8601Date.parse(it)?.date?.time  }
            openDate = categories.getCategoryValue(context, "coupon?open-date")?.let { YLISO8601Date.parse(it)?.date?.time }
        }
    }

    @Keep
    data class State(
        @SerializedName("expired_text")
        val expiredText: String = "",

        @SerializedName("used_text")
        val usedText: String = ""
    )

    @Keep
    class CouponStyle {
        /**
         * Holds only the low 8 bits; 0 means no flag is set.
         */
        private var style: Int = 0

        companion object {

            const val STYLE_ACTION = 0x1            // 1
            const val STYLE_USE = 0x2               // 2
            const val STYLE_FAVORITE = 0x4          // 4
            const val STYLE_CURRENT_LOCATION = 0x8  // 8
            const val STYLE_SIDE_SLIDE = 0x10       // 16
            const val STYLE_COUNTDOWN = 0x20        // 32
            const val STYLE_QR        = 0x40        // 64

            /**
             * Only the first category whose scheme matches is applied, because return@apply ends
             * the loop; with no match, style stays 0.
             */
            fun getStyleFromCategories(categories: List<YLCategory>) = CouponStyle().apply {
                categories.forEach {
                    if (it.scheme.startsWith("/#!/coupon?style")) {
                        update(it.term)
                        return@apply
                    }
                }
            }
        }

        private fun update(styleString: String) {
            // A non-numeric term such as "abc" throws, the exception is swallowed, and the style
            // stays unchanged.
            try {
                update(styleString.toInt())
            } catch (e: Exception) { }
        }

        private fun update(style: Int) {
            // For example, 0x141 is stored as 0x41, which sets QR and ACTION and drops bit 0x100.
            this.style = style and 0xFF
        }

        /**
         * For example, with style 0x22, has(STYLE_COUNTDOWN) and has(STYLE_USE) are true and
         * has(STYLE_QR) is false; OR-ed flags pass if any one is set.
         */
        fun has(flag: Int): Boolean {
            return this.style.and(flag).and(0xFF) > 0
        }
    }

}
