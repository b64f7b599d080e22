/*
 * Suspends while collecting the fragment's status flow, handing each value to
 * PhotoAssetStatusCollector.
 */
package app.photo.ui

import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment

suspend fun loadPhotoAsset(fragment : YLPhotoAssetFragment) {
    fragment.viewModel.status.collect(PhotoAssetStatusCollector(fragment))
}
