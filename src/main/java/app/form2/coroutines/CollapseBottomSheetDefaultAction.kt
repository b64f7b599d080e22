package app.form2.coroutines

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class CollapseBottomSheetDefaultAction(
    private val item: InputSelectComponentItem,
) {
    /**
     * Sends a plain collapse request; nothing is sent while the action channel is null.
     */
    suspend operator fun invoke() {
        item.bottomSheetActionChannel?.send(
            Form2ViewModel.BottomSheet.Action.Collapse()
        )
    }
}
