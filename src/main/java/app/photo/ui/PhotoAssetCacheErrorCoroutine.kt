package app.photo.ui

import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment

suspend fun observePhotoAssetCacheErrors(fragment : YLPhotoAssetFragment) {
    // Suspends while the cache error flow emits; 14 is passed to the handler as given.
    fragment.viewModel.showCacheError.collect { errorType ->
        // Cached data is shown: tell it, with a reload action.
        errorType?.let { fragment.showReloadDataErrorSnackbar(it) }
    }
}
