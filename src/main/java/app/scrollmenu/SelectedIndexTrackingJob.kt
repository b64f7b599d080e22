/*
 * Sends screen tracking for each new non-null selected index, skipping nulls and repeats of the
 * previous index.
 */
package app.scrollmenu

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

suspend fun selectedIndexTrackingJob(fragment: YLScrollMenuFragment) = fragment.viewModel.selectedItemIndex.filterNotNull().distinctUntilChanged()
    .collect(ScrollMenuEventCollector(fragment, 1))
