package li.yapp.sdk.core.presentation.view

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import li.yapp.sdk.R

internal suspend fun YappliReviewDialogFragment.collectState() {
  viewModel.state.collect {
    when (it) {
      MatomeReviewCategoryUiState.Cancel -> {
        Logger.d("CANCEL RATING")
        dismiss()
      }
      MatomeReviewCategoryUiState.NotReviewed -> {
        Logger.d("NOT REVIEWED")
        // The categories argument is required; a missing entry throws here.
        viewModel.setCategory(requireArguments().getParcelableCompat(BUNDLE_KEY_REVIEW_CATEGORIES)!!)
        binding.reviewRatingBar.rating = viewModel.starCount.value.toFloat()
        binding.fullDialogBackground.setBackgroundColor(requireContext().getBackgroundColor())
      }
      MatomeReviewCategoryUiState.OnFailure -> {
        Logger.d("FAILURE")
        requireContext().showShortToast(R.string.error_message_failure)
      }
      MatomeReviewCategoryUiState.OnSuccess -> {
        Logger.d("SUCCESS")
        // The result is set before dismiss so the listener receives the auto-open category id.
        setFragmentResult(
          requestKey = REQUEST_KEY_REVIEW_CATEGORIES_DIALOG,
          result = bundleOf(RESULT_KEY_REVIEW_CATEGORIES to viewModel.autoOpenCategory.id),
        )
        dismiss()
        // The toast uses the context after dismiss, so the fragment must still be attached at this
        // point.
        requireContext().showShortToast(R.string.review_voted_message)
      }
      MatomeReviewCategoryUiState.InitialState -> {
        Logger.d("INITIAL")
      }
    }
  }
}
