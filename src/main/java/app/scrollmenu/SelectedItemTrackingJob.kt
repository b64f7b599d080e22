package app.scrollmenu

import android.view.View
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel

/**
 * The tab row follows the pager's position: with looping a virtual index, which the bar reduces
 * itself and steps from (the item index of selectedItemIndex, which feeds
 * selectedIndexTrackingJob, sent a looping pager back to its first pages).
 */
suspend fun selectedItemTrackingJob(
    fragment: YLScrollMenuFragment,
    view: View
) = fragment.viewModel.uiState.map { (it as? ScrollMenuFragmentViewModel.UiState.Loaded)?.selectedIndex }.filterNotNull().distinctUntilChanged()
    .collect { index -> fragment.onSelectedItemChanged(index) }
