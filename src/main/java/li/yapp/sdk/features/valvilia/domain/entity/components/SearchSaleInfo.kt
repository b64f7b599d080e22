/*
 * Holds the sale filter toggles and their appearance. It builds a rounded, bordered background for
 * a toggle, with fill and border colors chosen by whether the toggle is checked. Corner radius and
 * border width are stored in dp and converted to pixels with the screen's display metrics, so
 * callers must pass Resources on each call.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

data class SearchSaleInfo(
    val toggles: List<QueryParamInfo.Toggle>,
    val appearance: SearchViewAppearance.SearchParameterComponent.Toggle,
) {
    /**
     * Builds a new GradientDrawable on every call, so each toggle gets its own instance.
     */
    fun getBackgroundDrawable(resources: Resources, isChecked: Boolean) : Drawable {
        val backgroundShape = GradientDrawable().apply {
            mutate()
            setColor(
                if (isChecked)
                    appearance.selectedBackgroundColor
                else
                    appearance.unselectedBackgroundColor
            )
            // This converts dp to pixels: at density 2.0, a cornerRadius of 8 becomes 16 px.
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                appearance.cornerRadius,
                resources.displayMetrics
            )
            // setStroke takes an integer width, so the converted value is truncated; for example,
            // 1.5 dp at density 1.0 gives 1 px.
            setStroke(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    appearance.borderWidth,
                    resources.displayMetrics
                ).toInt(),
                if (isChecked)
                    appearance.selectedBorderColor
                else
                    appearance.unselectedBorderColor
            )
        }
        return backgroundShape
    }
}
