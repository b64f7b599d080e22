package app.form2.coroutines

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class CollapseBottomSheetSilentAction(
    private val item: InputSelectComponentItem,
) {
    /**
     * Collapses with no message; nothing is sent while the action channel is null.
     */
    suspend operator fun invoke() {
        item.bottomSheetActionChannel?.send(
            Form2ViewModel.BottomSheet.Action.Collapse()
        )
    }
}
