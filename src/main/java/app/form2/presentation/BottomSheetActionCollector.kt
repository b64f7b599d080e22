/*
 * Reads bottom-sheet actions from a channel and moves bottomSheet to the expanded or collapsed
 * state id for each one. When an action carries a non-empty message, SnackbarActionInvoker is
 * handed to a transition listener if a transition was started, and is invoked at once otherwise.
 * collect suspends until the channel is closed or the calling coroutine is cancelled.
 */
package app.form2.presentation

import kotlinx.coroutines.channels.ReceiveChannel
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragmentShowBottomSheetClosure5x1x1
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * ボトムシートのアクションを購読するコルーチン。
 * アクションが通知された際に状態を切り替え、メッセージがあれば [SnackbarActionInvoker] を実行する。
 */
class BottomSheetActionCollector(
    private val actions: ReceiveChannel<Form2ViewModel.BottomSheet.Action>,
    private val binding: FragmentForm2InputPagerBinding,
    private val fragment: Form2InputPagerFragment,
) {

    /**
     * アクションの購読を開始する suspend 関数。
     */
    suspend fun collect() {
        // Each iteration suspends until an action arrives, so actions are handled one at a time in
        // the order they were sent.
        for (action in actions) {
            val expanded = when (action) {
                is Form2ViewModel.BottomSheet.Action.Expand -> R.id.bottom_sheet_expanded
                is Form2ViewModel.BottomSheet.Action.Collapse -> R.id.bottom_sheet_collapsed
            }
            // 状態不変時は冗長なトランジションを避ける
            val stateChanged = binding.bottomSheet.currentState != expanded
            if (stateChanged) {
                binding.bottomSheet.transitionToState(expanded)
            }

            // メッセージのハンドリング
            if (action.message.isNotEmpty()) {
                val snackbarAction = SnackbarActionInvoker(fragment, action)
                // The stateChanged value is reused, so the message waits on a listener only when
                // this action actually requested a transition; a listener is added for each such
                // action.
                if (stateChanged) {
                    // トランジションを伴う場合はトランジションリスナー経由で実行
                    binding.bottomSheet.addTransitionListener(
                        Form2InputPagerFragmentShowBottomSheetClosure5x1x1(binding, snackbarAction)
                    )
                } else {
                    // トランジションを伴わない場合はそのまま実行
                    snackbarAction.invoke()
                }
            }
        }
    }
}
