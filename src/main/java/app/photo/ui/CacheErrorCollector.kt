package app.photo.ui

import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment

/**
 * Suspends for as long as the flow keeps emitting; each value goes to the handler.
 */
internal suspend fun collectCacheErrors(fragment: YLPhotoFragment) {
    fragment.viewModel.showCacheError.collect { errorType ->
        // Cached data is shown: tell it, with a reload action.
        errorType?.let { fragment.showReloadDataErrorSnackbar(it) }
    }
}
