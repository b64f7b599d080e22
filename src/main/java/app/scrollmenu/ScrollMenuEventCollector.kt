/*
 * Routes one flow's values to a fragment action chosen by eventKind: 0 shows a reload-error
 * snackbar, anything else sends screen tracking.
 */
package app.scrollmenu

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

internal class ScrollMenuEventCollector(private val fragment: YLScrollMenuFragment, private val eventKind: Int) : FlowCollector<Any?> {
    /**
     * Values of the wrong type throw ClassCastException.
     */
    override suspend fun emit(value: Any?) = when (eventKind) {
        0 -> fragment.showReloadDataErrorSnackbar(value as ErrorType)
        else -> fragment.sendScreenTrackingForScrollMenu((value as Number).toInt())
    }
}
