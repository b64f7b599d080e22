/*
 * repeatOnLifecycle suspends until the fragment is destroyed, starting a fresh cells collection
 * each time it reaches STARTED and cancelling it when it drops below.
 */
package app.telretor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.telretor.YLBioViewModel

/**
 * fragmentがSTARTEDの間[YLBioViewModel.cells]をcollectする
 */
internal class BioStartedObserver(
    private val fragment: YLBioFragment,
    private val viewModel: YLBioViewModel,
) {

    suspend fun observe() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CellsCollector(fragment, viewModel).collect()
        }
    }
}
