/*
 * Collapses the select item's bottom sheet and attaches the select-max validation error message to
 * the Collapse action sent through the item's channel.
 */
package app.form2.coroutines

import kotlinx.coroutines.CoroutineScope

import li.yapp.sdk.R
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal class CollapseBottomSheetWithErrorAction(
    private val item: InputSelectComponentItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing binding or context yields an empty message, so the collapse is still sent.
        val errorMessage = item.binding?.root?.context?.getString(R.string.form2_validation_error_message_select_max) ?: ""
        item.bottomSheetActionChannel?.send(
            Form2ViewModel.BottomSheet.Action.Collapse(errorMessage)
        )
    }
}
