package li.yapp.sdk.core.presentation.view

internal suspend fun YappliReviewDialogFragment.collectStarCount() {
  // Each count is shown in the binding (the rating bar and the send button follow it).
  viewModel.starCount.collect(ReviewBindingEmitter(this, 0))
}
