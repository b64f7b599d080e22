/*
 * Applies each photo-asset status to the fragment: success refills and refreshes the pager adapter
 * and scrolls to the start index, error shows an error view with retry and back actions, and
 * loading or initial states change nothing.
 */
package app.photo.ui

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel.Status

class PhotoAssetStatusCollector(
    private val fragment : YLPhotoAssetFragment
) : FlowCollector<Status> {
    override suspend fun emit(s: Status) {
        when (s) {
            is Status.Loading, is Status.Initial -> {
                // Nothing to do
            }
            is Status.Success -> {
                fragment.adapter?.setListItems(s.data.cells)
                fragment.adapter?.notifyDataSetChanged()
                // Scrolls using the unpadded cells, not the tripled adapter list.
                fragment.scrollToCurrent(fragment.startIndex, s.data.cells)
            }
            is Status.Error -> {
                val errorType = s.errorType
                // Retry hides the error view before reloading.
                val viewType = ErrorActionType.fromErrorType(s.errorType, {
                    fragment.hideErrorView()
                    fragment.reloadData()
                }, PhotoAssetBackAction(fragment))
                fragment.showErrorView(errorType, viewType)
            }
        }
    }
}
