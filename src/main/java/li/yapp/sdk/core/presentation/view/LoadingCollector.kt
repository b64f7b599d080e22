package li.yapp.sdk.core.presentation.view

internal suspend fun YappliReviewDialogFragment.collectLoading() {
  // The binding shows the progress while a review is being sent.
  viewModel.isLoading.collect(ReviewBindingEmitter(this, 1))
}
