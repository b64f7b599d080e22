/*
 * Asks the item's bottom sheet to collapse by sending a Collapse action with no error message to
 * its action channel.
 */
package app.form2.coroutines

import kotlinx.coroutines.CoroutineScope

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal class CollapseBottomSheetDefaultAction(
    private val item: InputSelectComponentItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null channel means nothing is sent; otherwise send may suspend until the channel
        // accepts the action.
        item.bottomSheetActionChannel?.send(
            Form2ViewModel.BottomSheet.Action.Collapse()
        )
    }
}
