/*
 * Turns book loading statuses from YLBookViewModel into changes on YLBookFragment's screen. The
 * loading screen is shown during Loading and hidden on Success or Error. Success hands its data to
 * showBookData, Error shows an error view, and any other status is ignored. When binding is null,
 * only the visibility changes are skipped.
 */
package app.ebook.presentation

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel

internal class StatusCollector(private val fragment: YLBookFragment) : FlowCollector<YLBookViewModel.Status> {

    override suspend fun emit(value: YLBookViewModel.Status) {
        when (value) {
            is YLBookViewModel.Status.Loading -> {
                fragment.binding?.loadingScreen?.visibility = View.VISIBLE
            }
            is YLBookViewModel.Status.Success -> {
                fragment.binding?.loadingScreen?.visibility = View.GONE
                fragment.showBookData(value.data)
            }
            is YLBookViewModel.Status.Error -> {
                fragment.binding?.loadingScreen?.visibility = View.GONE
                val errorType = value.errorType
                // The first action hides the error view before calling reloadData, so the old
                // error does not stay over the new load; the second action runs BackPressLambda.
                val actionType = ErrorActionType.fromErrorType(
                    value.errorType,
                    {
                        fragment.hideErrorView()
                        fragment.reloadData()
                    },
                    { BackPressLambda(fragment).invoke() }
                )
                fragment.showErrorView(errorType, actionType)
            }
            else -> {}
        }
    }
}
