package app.scrollmenu

import android.view.View
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

/**
 * The tab row follows the selected index; the same index flow also feeds
 * selectedIndexTrackingJob.
 */
suspend fun selectedItemTrackingJob(
    fragment: YLScrollMenuFragment,
    view: View
) = fragment.viewModel.selectedItemIndex.filterNotNull().distinctUntilChanged()
    .collect { index -> fragment.onSelectedItemChanged(index) }
