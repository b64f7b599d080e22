/*
 * Mirrors each view model status in the fragment: loading shows the progress indicator, success
 * hands the cells to the adapter and hides it, and an error hides it and shows an error view with
 * a reload action.
 */
package app.news.prdetail

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel

internal class PrDetailStatusCollector(
    private val fragment: YLPrDetailFragment
) : FlowCollector<YLPrDetailViewModel.Status> {

    override suspend fun emit(value: YLPrDetailViewModel.Status) {
        when (value) {
            is YLPrDetailViewModel.Status.Loading -> {
                fragment.binding.progress.isVisible = true
            }
            is YLPrDetailViewModel.Status.Success -> {
                // When bioAdapter is null the list is skipped, but the progress indicator is still
                // hidden.
                fragment.bioAdapter?.submitList(value.detailData.cells)
                fragment.binding.progress.isVisible = false
            }
            is YLPrDetailViewModel.Status.Error -> {
                fragment.binding.progress.isVisible = false
                // The reload action first hides the error view, then asks the fragment to load the
                // data again.
                fragment.showErrorView(
                    errorType = value.errorType,
                    action = ErrorActionType.fromErrorType(
                        errorType = value.errorType,
                        onReload = {
                            fragment.hideErrorView()
                            fragment.reloadData()
                        },
                    )
                )
            }
        }
    }
}
