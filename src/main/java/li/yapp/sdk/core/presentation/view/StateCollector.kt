package li.yapp.sdk.core.presentation.view

internal suspend fun YappliReviewDialogFragment.collectState() {
  // Cancel and Close close the dialog, Sent switches it to the thanks message.
  viewModel.state.collect(ReviewStateCollector(this))
}
