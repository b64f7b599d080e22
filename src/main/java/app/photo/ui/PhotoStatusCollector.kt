/*
 * Applies each photo-album status to the fragment. An album with exactly one cell is not listed:
 * the fragment is replaced in its parent's content container by a detail fragment that gets the
 * same arguments plus that cell's link as JSON. Other successes fill the album list and send
 * tracking, and errors show an error view with retry and back actions.
 */
package app.photo.ui

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel.Status

class PhotoStatusCollector(
    private val fragment: YLPhotoFragment
) : FlowCollector<Status> {
    override suspend fun emit(s: Status) {
        when (s) {
            is Status.Loading, is Status.Initial -> {
                // Nothing to do
            }
            is Status.Success -> {
                if (s.data.cells.size == 1) {
                    val detailFragment = YLPhotoDetailFragment()
                    // Copies the album's arguments so the detail fragment keeps them, then adds
                    // the link under the "link" key.
                    val args = Bundle(fragment.arguments)
                    args.putString("link", YLGsonUtil.gson().toJson(s.data.cells[0].link))
                    detailFragment.arguments = args

                    // Without a parent fragment there is no manager, and no replacement happens.
                    val parent = fragment.parentFragment?.childFragmentManager
                    parent?.let {
                        it.beginTransaction().replace(R.id.content_fragment, detailFragment, null).setTransition(
                            FragmentTransaction.TRANSIT_NONE).commit()
                    }
                } else {
                    // Zero cells, or two or more, take this path.
                    fragment.photoAdapter?.submitList(s.data.cells)
                    fragment.sendScreenTrackingForPhotoAlbum(s.data.title, s.data.id)
                }
            }
            is Status.Error -> {
                val errorType = s.errorType
                val viewType = ErrorActionType.fromErrorType(s.errorType, {
                    fragment.hideErrorView()
                    fragment.reloadData()
                }, PhotoBackAction(fragment))
                fragment.showErrorView(errorType, viewType)
            }
        }
    }

}
