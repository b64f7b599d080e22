/*
 * Suspends while collecting the fragment's status flow, passing each value to
 * PhotoDetailStatusCollector.
 */
package app.photo.ui

import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment

suspend fun loadPhotoDetail(fragment : YLPhotoDetailFragment) {
    fragment.viewModel.status.collect(PhotoDetailStatusCollector(fragment))
}
