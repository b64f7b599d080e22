/*
 * Collects the view model's error screen error type into a MainStateCollector, restarting
 * collection whenever the activity reaches STARTED.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun YLMainActivity.collectErrorScreenErrorType() {
  repeatOnLifecycle(Lifecycle.State.STARTED) {
    viewModel.errorScreenErrorType.collect(MainStateCollector(this@collectErrorScreenErrorType, 2))
  }
}
