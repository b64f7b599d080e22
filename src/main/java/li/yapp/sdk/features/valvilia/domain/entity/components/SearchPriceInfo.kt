/*
 * Holds the price-range section's label and bounds. It converts the appearance's dp and sp values
 * into pixels and a background drawable for the current display metrics.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * The bounds are display strings with a thousands comma, such as "5,000", and are never parsed as
 * numbers here.
 */
data class SearchPriceInfo(
    val sectionName : String = "価格帯",
    val minPrice : String? = "0",
    val maxPrice: String? = "5,000",
    val appearance: SearchViewAppearance.SearchParameterComponent.Price
) {
    /**
     * Builds a new drawable on each call, so no two views share its state.
     */
    fun getPriceBackground(resources: Resources): Drawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.mutate()
        gradientDrawable.setColor(appearance.priceBackgroundColor)
        // Converts the corner radius from dp to pixels; for example, 4dp at density 2.0 gives 8px.
        gradientDrawable.cornerRadius =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                appearance.priceCornerRadius,
                resources.displayMetrics
            )
        // The stroke width is truncated to an Int; for example, 1.5dp at density 1.5 is 2.25,
        // which gives 2px.
        gradientDrawable.setStroke(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                appearance.priceBorderWidth,
                resources.displayMetrics
            ).toInt(),
            appearance.priceBorderColor
        )
        return gradientDrawable
    }

    /**
     * Uses sp, so the size follows the user's font scale as well as the density.
     */
    fun getPriceTextSize(resources: Resources): Float {
        return  TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            appearance.priceTextSize,
            resources.displayMetrics
        )
    }

    /**
     * Converts the section title size with the same sp rule as the price text.
     */
    fun getSectionSize(resources: Resources) : Float {
        return  TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            appearance.sectionSize,
            resources.displayMetrics
        )
    }
}
