package app.lanvenix

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel

/**
 * Updates the member ID through the view model's member-ID sync repository.
 */
internal suspend fun MemberIdSyncCoroutine(viewModel: YLMainViewModel) {
    // Runs in the caller's coroutine context, with no dispatcher switch of its own.
    viewModel.memberIdSyncRepository.updateMemberId()
}
