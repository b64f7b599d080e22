/*
 * Suspends while collecting the fragment's status flow into PhotoStatusCollector.
 */
package app.photo.ui

import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment

suspend fun loadPhoto(fragment: YLPhotoFragment) {
    fragment.viewModel.status.collect(PhotoStatusCollector(fragment))
}
