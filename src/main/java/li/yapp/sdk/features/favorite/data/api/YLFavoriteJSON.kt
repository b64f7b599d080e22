/*
 * Models a favorites feed response: YLFavoriteJSON holds a Feed of Entry items, and signature()
 * reduces the whole response to the feed's updated value. Feed and Entry each turn their category
 * list into a parsed style object on the first getParsedCategory call and cache it in a @Transient
 * field, which serializers that skip transient fields (Gson does by default) leave out.
 * ParsedEntryCategory and ParsedFeedCategory read appearance keys such as colors, font sizes,
 * padding, border and corner radius, and keep base-class defaults or zeros when a key is absent.
 */
package li.yapp.sdk.features.favorite.data.api

import android.content.Context
import android.graphics.Color
import androidx.annotation.Keep
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.model.gson.YLAppearance
import li.yapp.sdk.model.gson.YLBaseParsedCategory
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLLink

@Keep
class YLFavoriteJSON : YLCommonJSON() {

    var feed = Feed()

    /**
     * Only feed.updated feeds the signature, so two responses with equal updated values but
     * different entries give the same string.
     */
    override fun signature(): String {
        return "${feed.updated}"
    }

    @Keep
    class Feed : YLFeed<Entry>() {
        val type = ""
        @Transient
        var parsedCategory: ParsedFeedCategory? = null

        /**
         * The first call parses with the given context and stores the result, so later calls
         * return the cached object even if they pass a different context.
         */
        fun getParsedCategory(context : Context): ParsedFeedCategory {
            return parsedCategory ?: ParsedFeedCategory().apply {
                parse(context, category)
            }.also {
                parsedCategory = it
            }
        }
    }

    @Keep
    class Entry : YLEntry() {

        companion object {
            const val VIEWTYPE_NONE = 0
        }

        @Transient
        var parsedCategory : ParsedEntryCategory? = null
        /**
         * Starts as VIEWTYPE_NONE and has a private setter, so code outside Entry cannot assign
         * it.
         */
        var viewType: Int = VIEWTYPE_NONE
            private set

        var toolbar : MutableList<Toolbar> = ArrayList()

        fun getParsedCategory(context : Context): ParsedEntryCategory {
            return parsedCategory ?: ParsedEntryCategory().apply {
                parse(context, category)
            }.also {
                parsedCategory = it
            }
        }
    }

    class ParsedEntryCategory : YLBaseParsedCategory() {
        var padding = intArrayOf(0, 0, 0, 0)
        var titleFontSize = 0f
        var detailTextFontSize = 0f
        var borderColor = 0
        var borderWidth = 0
        var cornerRadius = 0

        /**
         * super.parse must run first because it supplies defaultFontSize, density and
         * defaultTextColor, which the fallbacks below read or override. An unknown color string
         * makes Color.parseColor throw IllegalArgumentException, and a non-numeric size makes
         * toFloat or toInt throw NumberFormatException.
         */
        override fun parse(context: Context, categories: YLCategoryList) {
            super.parse(context, categories)

            if (categories.hasCategoryAppearance(context, "detailtext-color")) {
                defaultTextColor = Color.parseColor( categories.getCategoryAppearance(context, "detailtext-color") )
            }
            if (categories.hasCategoryAppearance(context, "border-color")) {
                borderColor = Color.parseColor( categories.getCategoryAppearance(context, "border-color") )
            }
            // With no title-font-size key this falls back to defaultFontSize rather than staying
            // at 0f. A value of "14" becomes 14.0f.
            titleFontSize = if (categories.hasCategoryAppearance(context, "title-font-size")) {
                (categories.getCategoryAppearance(context, "title-font-size") ?: throw IllegalStateException()).toFloat()
            } else {
                defaultFontSize
            }
            detailTextFontSize = if (categories.hasCategoryAppearance(context, "detailtext-font-size")) {
                (categories.getCategoryAppearance(context, "detailtext-font-size") ?: throw IllegalStateException()).toFloat()
            } else {
                defaultFontSize
            }
            // Padding stays at four zeros unless the key is present; the CSS-style value is
            // converted using the density from super.parse.
            if (categories.hasCategoryAppearance(context, "padding")) {
                padding = YLStringUtil.cssPositionToAndroidPosition(
                    categories.getCategoryAppearance(context, "padding"),
                    density
                )
            }
            if (categories.hasCategoryAppearance(context, "border-width")) {
                // toInt accepts only whole numbers, so "1.5" throws NumberFormatException instead
                // of rounding.
                borderWidth = (categories.getCategoryAppearance(context, "border-width") ?: throw IllegalStateException()).toInt()
            }
            if (categories.hasCategoryAppearance(context, "corner-radius")) {
                cornerRadius = (categories.getCategoryAppearance(context, "corner-radius") ?: throw IllegalStateException()).toInt()
            }
        }
    }

    /**
     * Unlike the entry variant, this one reads no detail-text keys but may override the inherited
     * titleColor.
     */
    class ParsedFeedCategory : YLBaseParsedCategory() {
        var padding = intArrayOf(0, 0, 0, 0)
        var titleFontSize = 0f
        var borderColor = 0
        var borderWidth = 0
        var cornerRadius = 0

        override fun parse(context: Context, categories: YLCategoryList) {
            super.parse(context, categories)

            titleFontSize = if (categories.hasCategoryAppearance(context, "title-font-size")) {
                (categories.getCategoryAppearance(context, "title-font-size") ?: throw IllegalStateException()).toFloat()
            } else {
                defaultFontSize
            }
            if (categories.hasCategoryAppearance(context, "padding")) {
                padding = YLStringUtil.cssPositionToAndroidPosition(
                    categories.getCategoryAppearance(context, "padding"),
                    density
                )
            }
            if (categories.hasCategoryAppearance(context, "border-color")) {
                borderColor = Color.parseColor( categories.getCategoryAppearance(context, "border-color") )
            }
            if (categories.hasCategoryAppearance(context, "border-width")) {
                borderWidth = (categories.getCategoryAppearance(context, "border-width") ?: throw IllegalStateException()).toInt()
            }
            if (categories.hasCategoryAppearance(context, "corner-radius")) {
                cornerRadius = (categories.getCategoryAppearance(context, "corner-radius") ?: throw IllegalStateException()).toInt()
            }
            if (categories.hasCategoryAppearance(context, "title-color")) {
                titleColor = Color.parseColor(categories.getCategoryAppearance(context, "title-color"))
            }

        }

    }

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor, and a field
     * missing from the JSON keeps its default when the parser builds the object through that
     * constructor.
     */
    @Keep
    data class Toolbar(
        val appearance: YLAppearance = YLAppearance(),
        val content: YLContent = YLContent(),
        val title: String = "",
        val link: List<YLLink> = ArrayList()
    )
}
