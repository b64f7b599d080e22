package app.scrollmenu

import android.view.View
import app.collector.selectedItemCollector
import app.encoding.FlowOperators
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

/**
 * The 3 passed to selectedItemCollector is used as given; the same index flow also feeds
 * selectedIndexTrackingJob.
 */
suspend fun selectedItemTrackingJob(
    fragment: YLScrollMenuFragment,
    view: View
) = FlowOperators.wrap(fragment.viewModel.selectedItemIndex)
    .collect(selectedItemCollector(3, view, fragment))
