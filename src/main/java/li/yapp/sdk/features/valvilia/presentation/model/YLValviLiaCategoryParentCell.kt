/*
 * Exposes selection-driven styling for one parent category row, reading colours, sizes and styles
 * straight from appearance.list. The Boolean is true only when the selected param's id equals this
 * category's id. Which Flow implementation backs it is chosen once at construction, from the
 * StateFlow's current value and initialSelectedCategory. Both branches emit the same comparison
 * for every upstream value.
 */
package li.yapp.sdk.features.valvilia.presentation.model

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

data class YLValviLiaCategoryParentCell(
    val applicationContext: Context,
    val initialSelectedCategory: QueryParamInfo.SingleSelectionParam?,
    val selectCategoryFlow: StateFlow<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance
) {
    // A category other than this one was selected at creation: selection state comes from the block
    private val categoryFlow = if (selectCategoryFlow.value != null &&
        initialSelectedCategory?.value?.id != category.value.id
    ) {
        // This branch is taken, for example, when initialSelectedCategory is null but the
        // StateFlow already holds a value, because null never equals this id.
        flow { emitAll(YLValviLiaCategoryParentCellIsSelectedInvokeSuspendInlinedMapClosure2x1(selectCategoryFlow, this@YLValviLiaCategoryParentCell)) }
    } else {
        // This branch is taken when nothing is selected yet, or when this very category was the
        // initial selection.
        object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                this@YLValviLiaCategoryParentCell.selectCategoryFlow.collect { value ->
                    collector.emit(value?.value?.id == category.value.id)
                }
            }
        }
    }

    /**
     * Every style property below derives from this single LiveData, so all of them switch
     * together.
     */
    private val liveData = categoryFlow.asLiveData()

    val background: LiveData<Drawable> =
        liveData.map { ColorDrawable(appearance.list.getBackgroundColor(it)) }
    val textColor: LiveData<Int> =
        liveData.map { appearance.list.getTitleColor(it) }
    val textSize: LiveData<Float> =
        liveData.map { appearance.list.getTitleSize(applicationContext.resources, it) }
    val textStyle: LiveData<Int> =
        liveData.map { appearance.list.getTitleStyle(it) }
    // The check mark keeps its space while hidden, so the label does not move.
    val iconVisibility: LiveData<Int> =
        liveData.map { if (it) View.VISIBLE else View.INVISIBLE }
}
