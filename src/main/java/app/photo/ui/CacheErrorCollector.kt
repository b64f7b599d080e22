package app.photo.ui

import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import handlers.CacheErrorHandler

/**
 * Suspends for as long as the flow keeps emitting; each value goes to the handler.
 */
internal suspend fun collectCacheErrors(fragment: YLPhotoFragment) {
    fragment.viewModel.showCacheError.collect(CacheErrorHandler(16, fragment))
}
