package app.photo.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment

suspend fun observePhotoDetailLifecycle(fragment: YLPhotoDetailFragment) {

    // Collection restarts each time the fragment reaches STARTED and is cancelled below it, so
    // errors are not handled while stopped.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.showCacheError.collect { errorType ->
        // Cached data is shown: tell it, with a reload action.
        errorType?.let { fragment.showReloadDataErrorSnackbar(it) }
    }
    }
}
