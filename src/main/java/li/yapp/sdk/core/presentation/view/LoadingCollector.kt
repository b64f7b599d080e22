package li.yapp.sdk.core.presentation.view

import android.view.View

internal suspend fun YappliReviewDialogFragment.collectLoading() {
  viewModel.isLoading().collect { isLoading ->
    if (isLoading) {
      binding.progressBar.visibilityCompat = View.VISIBLE
      // The background is dimmed while loading and restored to full opacity afterwards.
      binding.fullDialogBackground.alpha = 0.66f
    } else {
      binding.progressBar.visibilityCompat = View.GONE
      binding.fullDialogBackground.alpha = 1f
    }
  }
}
