/*
 * Hands each emitted application design settings value to MainStateCollector, but only while the
 * activity is started.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun applicationDesignLauncher(activity: YLMainActivity) = with(activity) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.applicationDesignSettings.collect(MainStateCollector(activity, 0))
    }
}
