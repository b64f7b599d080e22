package app.photo.ui

import handlers.CacheErrorHandler
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment

suspend fun observePhotoAssetCacheErrors(fragment : YLPhotoAssetFragment) {
    // Suspends while the cache error flow emits; 14 is passed to the handler as given.
    fragment.viewModel.showCacheError.collect(CacheErrorHandler(14, fragment))
}
