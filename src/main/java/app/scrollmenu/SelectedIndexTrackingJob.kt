package app.scrollmenu

import app.encoding.FlowOperators
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

/**
 * Kind 1 sends screen tracking for each selected index.
 */
suspend fun selectedIndexTrackingJob(fragment: YLScrollMenuFragment) = FlowOperators.wrap(fragment.viewModel.selectedItemIndex)
    .collect(ScrollMenuEventCollector(fragment, 1))
