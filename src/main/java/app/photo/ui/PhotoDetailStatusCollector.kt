/*
 * Applies each photo-detail status to the fragment: success sets the square-image flag, submits
 * the cells and sends screen tracking, error shows an error view with retry and back actions, and
 * loading or initial states are ignored.
 */
package app.photo.ui

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel.Status

class PhotoDetailStatusCollector(
    private val fragment: YLPhotoDetailFragment
) : FlowCollector<Status> {
    override suspend fun emit(s: Status) {
        when(s) {
            is Status.Loading, is Status.Initial -> {
                // Nothing to do
            }
            is Status.Success -> {
                val data = s.data
                // If the fragment has no adapter, the list update is skipped but tracking is still
                // sent.
                fragment.adapter?.useSquareImage = data.isSquare
                fragment.adapter?.submitList(data.cells)
                fragment.sendScreenTrackingForPhotoMaster(data.title, data.id)
            }
            is Status.Error -> {
                val errorType = s.errorType
                // Retry hides the error view first, then calls reloadData.
                val viewType = ErrorActionType.fromErrorType(s.errorType, {
                    fragment.hideErrorView()
                    fragment.reloadData()
                }, PhotoDetailBackAction(fragment))
                fragment.showErrorView(errorType, viewType)
            }
        }
    }
}
