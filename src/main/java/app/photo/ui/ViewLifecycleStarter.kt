/*
 * Watches cache errors in a separate view-scope coroutine, and reruns loadPhoto each time the
 * fragment reaches STARTED.
 */
package app.photo.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment

internal suspend fun startViewLifecycle(fragment: YLPhotoFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        watchCacheErrors(fragment)
    }
    // Launch comes first because this call suspends until the fragment is destroyed.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        loadPhoto(fragment)
    }
}
