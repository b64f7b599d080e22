/*
 * Runs cache-error collection only while the fragment is STARTED, restarting it after each stop.
 */
package app.photo.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment

internal suspend fun watchCacheErrors(fragment: YLPhotoFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectCacheErrors(fragment)
    }
}
