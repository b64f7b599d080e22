/*
 * Passes each cells value to the fragment in emission order; collect suspends while the flow runs,
 * ending only on completion or cancellation.
 */
package app.telretor

import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.telretor.YLBioViewModel

/**
 * [YLBioViewModel.cells]のcollectだけをするクラス。
 */
internal class CellsCollector(
    private val fragment: YLBioFragment,
    private val viewModel: YLBioViewModel,
) {

    /**
     * [YLBioViewModel.cells]をcollectし、変更をfragmentへ渡す
     */
    suspend fun collect() {
        viewModel.cells.collect { cells ->
            fragment.updateCells(cells)
        }
    }
}
