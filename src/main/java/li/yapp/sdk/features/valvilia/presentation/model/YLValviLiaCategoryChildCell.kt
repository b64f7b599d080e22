/*
 * Turns the shared selected-category state into styling LiveData for one child category row. The
 * row counts as selected when the selected param's idBreadCrumb contains this category's id, so
 * ancestors of the selection light up too. Each style property maps that one Boolean LiveData
 * through a provider built from this cell. Taps are passed to the callback unchanged.
 */
package li.yapp.sdk.features.valvilia.presentation.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

@Suppress("UNCHECKED_CAST")
data class YLValviLiaCategoryChildCell(
    val applicationContext: Context,
    val selectCategoryFlow: StateFlow<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance,
    val callback: Callback
) {
    interface Callback {
        fun selectChildCategory(category: QueryParamInfo.SingleSelectionParam)
    }

    /**
     * Each collect subscribes to the StateFlow afresh and emits one Boolean per value. For
     * example, a breadcrumb of [10, 42] with this id 42 gives true. A null selection or a null
     * breadcrumb gives false.
     */
    private val categoryFlow = object : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            this@YLValviLiaCategoryChildCell.selectCategoryFlow.collect { value ->
                collector.emit(value?.idBreadCrumb?.contains(category.value.id) ?: false)
            }
        }
    }

    /**
     * The LiveData collects categoryFlow only while it has active observers.
     */
    private val categoryLiveData = categoryFlow.asLiveData()

    val background: LiveData<Drawable> =
        categoryLiveData.map(CellBackgroundDrawableProvider(this) as (Boolean) -> Drawable)
    val textColor: LiveData<Int> =
        categoryLiveData.map(CellTitleColorProvider(this) as (Boolean) -> Int)
    val textSize: LiveData<Float> =
        categoryLiveData.map(CellTitleSizeProvider(this) as (Boolean) -> Float)
    val textStyle: LiveData<Int> =
        categoryLiveData.map(CellTitleStyleProvider(this) as (Boolean) -> Int)
    val iconVisibility: LiveData<Int> =
        categoryLiveData.map(CellChildCountVisibilityProvider(this) as (Boolean) -> Int)
    val iconSrc: LiveData<Int> =
        categoryLiveData.map(CellArrowIconSelector(this) as (Boolean) -> Int)
    /**
     * This is fixed at construction and does not follow selection: the arrow colour is used when
     * the category has children, the check colour otherwise.
     */
    val iconTintColor =
        if (category.children.isNotEmpty()) appearance.list.accessoryArrowIconColor else appearance.list.accessoryCheckIconColor

    /**
     * The cell does not update its own state; any change must come back through
     * selectCategoryFlow.
     */
    fun onClickChildCategory() {
        callback.selectChildCategory(category)
    }
}
