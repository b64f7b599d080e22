/*
 * Turns one category cell into a stream of true or false values that tell whether that cell is the
 * selected one.
 */
package app.valvilia.category

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell

class SelectedCategoryCollector(private val cell: YLValviLiaCategoryParentCell) {
    suspend fun collect(collector: FlowCollector<Boolean>) {
        // Starts unselected, then follows the shared category selection
        collector.emit(false)
        // Each value is true only when the selected category equals this cell's category.
        collector.emitAll(cell.selectCategoryFlow.map { selected -> selected == cell.category })
    }
}
