/*
 * Asks the current bottom sheet to collapse by sending a Collapse action to its action channel.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * BottomSheetを折りたたみ状態に縮める
 */
internal class CollapseBottomSheetAction(
    private val viewModel: Form2ViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Does nothing when either the sheet or its channel is null; send may suspend until the
     * channel accepts it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        //bottomSheetがNullじゃない
        viewModel.bottomSheetMutable.value?.actionChannel?.let { it ->
                //折りたたみ状態に変更する
                it.send(Form2ViewModel.BottomSheet.Action.Collapse())
        }
    }
}
