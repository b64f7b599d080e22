/*
 * Resolves a category list's appearance entries into pixel sizes and colour ints, through an open
 * parse method that subclasses can extend. Every field stays 0 until parse runs. parse samples a
 * throwaway TextView for the theme's default text colour and size, then looks up appearance keys
 * in YLCategoryList, converting colours with Color.parseColor and the margin by screen density.
 */
package li.yapp.sdk.model.gson

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import li.yapp.sdk.core.util.YLWindowUtil

open class YLBaseParsedCategory {

    var density: Float = 0.toFloat()
    var defaultTextColor: Int = 0
    var defaultFontSize: Float = 0.toFloat()
    var titleColor: Int = 0
    var tintColor: Int = 0
    var tintTextColor: Int = 0
    var margin: Int = 0
    var detailTitleColor: Int = 0
    var detailTextColor: Int = 0
    var backgroundColor: Int = 0

    open fun parse(context: Context, categories: YLCategoryList) {
        density = YLWindowUtil.getDensity(context)
        // A new TextView takes its colour and size from the context's theme, so these serve as
        // fallbacks; textSize is in pixels.
        val textView = TextView(context)
        defaultTextColor = textView.textColors.defaultColor
        defaultFontSize = textView.textSize
        titleColor = defaultTextColor

        val categoryMargin: String? = categories.getCategoryAppearance(context, "margin")
        // The margin is read as density-independent units: "8" at density 2.0 becomes 16 pixels. A
        // non-numeric value makes toInt throw NumberFormatException.
        margin = if (categoryMargin == null) 0 else Math.round(categoryMargin.toInt() * density)

        // An absent colour keeps its previous value (0 on a first parse), except titleColor, which
        // falls back to the default text colour. A malformed colour string makes Color.parseColor
        // throw IllegalArgumentException.
        if (categories.hasCategoryAppearance(context, "background-color")) {
            backgroundColor = Color.parseColor(categories.getCategoryAppearance(context, "background-color"))
        }

        titleColor = if (categories.hasCategoryAppearance(context, "title-color")) {
            Color.parseColor(categories.getCategoryAppearance(context, "title-color"))
        } else {
            defaultTextColor
        }

        if (categories.hasCategoryAppearance(context, "tint-color")) {
            tintColor = Color.parseColor(categories.getCategoryAppearance(context, "tint-color"))
        }

        if (categories.hasCategoryAppearance(context, "tint-text-color")) {
            tintTextColor = Color.parseColor(categories.getCategoryAppearance(context, "tint-text-color"))
        }

        if (categories.hasCategoryAppearance(context, "detail-title-color")) {
            detailTitleColor = Color.parseColor(categories.getCategoryAppearance(context, "detail-title-color"))
        }

        if (categories.hasCategoryAppearance(context, "detail-text-color")) {
            detailTextColor = Color.parseColor(categories.getCategoryAppearance(context, "detail-text-color"))
        }
    }
}
