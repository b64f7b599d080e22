/*
 * Holds the sort options with their title and appearance. It picks each option's text color, size
 * and weight by whether the option is checked. Only the title size is converted, from sp to
 * pixels; the per-option size and weight are returned as stored.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.content.res.Resources
import android.util.TypedValue
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

data class SearchSortInfo(
    val title: String,
    var sorts: List<QueryParamInfo.Sort>,
    val appearance: SearchViewAppearance.SearchParameterComponent.Sort,
) {
    fun getSortTextColor(isChecked: Boolean): Int {
        return if (isChecked) appearance.selectedSortTextColor else appearance.unselectedSortTextColor
    }

    fun getSortTextSize(isChecked: Boolean): Int {
        return if (isChecked) appearance.selectedSortTextSize else appearance.unselectedSortTextSize
    }
    /**
     * The sp unit follows the user's font scale: a titleSize of 14 at a scaled density of 3.0
     * gives 42 px.
     */
    fun getTitleSize(resources: Resources): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            appearance.titleSize,
            resources.displayMetrics
        )
    }
    fun getSortTextWeight(isChecked: Boolean): Int {
        return if (isChecked) appearance.selectedSortTextWeight else appearance.unselectedSortTextWeight
    }
}
