/*
 * Models the settings JSON as a feed of entries. The feed's category list is parsed on demand into
 * a ParsedCategory, which adds a blur effect style to the base parsing. The first parse is kept on
 * the feed and reused by later calls.
 */
package li.yapp.sdk.features.point1.data.api

import android.content.Context
import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLBaseParsedCategory
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLMypageJSON {
    @Keep
    class Entry : YLEntry()

    @Keep
    class Feed : YLFeed<Entry>() {
        /**
         * Marked transient so Gson neither reads nor writes the cached parse.
         */
        @Transient
        private var parsedCategory: ParsedCategory? = null

        fun getParsedCategory(context: Context): ParsedCategory {
            // Once a parse is cached, the context passed on later calls is not used.
            val ret = this.parsedCategory ?: ParsedCategory()
                .apply {
                    parse(context, category)
                }

            this.parsedCategory = ret
            return ret
        }
    }

    class ParsedCategory : YLBaseParsedCategory() {
        /**
         * Stays -1 when the category is absent; the screen applies a blur only for values of 0 or
         * more.
         */
        var myPageBlurEffectStyle = -1

        override fun parse(context: Context, categories: YLCategoryList) {
            super.parse(context, categories)

            if (categories.hasCategoryValue(context, "mypage?blur-effect-style")) {
                val blurEffectStyle = categories.getCategoryValue(context, "mypage?blur-effect-style")
                myPageBlurEffectStyle = blurEffectStyle!!.toInt()
            }
        }
    }

    val feed: Feed = Feed()
}
