package li.yapp.sdk.core.presentation.view

internal suspend fun YappliReviewDialogFragment.collectStarCount() {
  viewModel.starCount.collect { count ->
    binding.voteButton.isEnabled = count > 0
    binding.reviewRatingBar.rating = count.toFloat()
  }
}
