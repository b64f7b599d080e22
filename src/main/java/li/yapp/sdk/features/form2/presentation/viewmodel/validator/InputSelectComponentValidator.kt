/*
 * Checks a select component's number of selected ids against its maximum each time the selection
 * changes; losing focus runs no check.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

internal class InputSelectComponentValidator(application: Application) : InputComponentValidator<SelectComponentInfo, List<SelectComponentInfo.Item>> {
    private val maxMessage = application.getString(R.string.form2_validation_error_message_select_max)

    override fun validateAtInputValueChanged(
        componentInfo: SelectComponentInfo,
        oldValue: List<SelectComponentInfo.Item>,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    ) {
        serverErrorMessages.clear()
        // For example, with maxCount 2, three selected ids add the message, and going back to two
        // removes it. Server messages are cleared on every change.
        if (componentInfo.selectionIds.size > componentInfo.regulation.maxCount) {
            localErrorMessages.add(maxMessage)
        } else {
            localErrorMessages.remove(maxMessage)
        }
    }

    override fun validateAtLostFocus(
        componentInfo: SelectComponentInfo,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    ) {
    }
}
