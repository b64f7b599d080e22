/*
 * Builds a callback that validates a changed input value, picking the view model validator by the
 * component's runtime type and writing results into the two error sets passed at call time. Text
 * components cast the value to String, select components to a list of items, and date fields to
 * Unit; any other component type does nothing. A value of the wrong type throws ClassCastException
 * only when the callback runs.
 */
package app.form2

import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * 入力値変更時のバリデーション処理
 */
fun InputValueChangeValidator(
    info: InputComponentInfo,
    model: Form2ViewModel,
    value: Any?
): (InputComponentInfo, MutableSet<String>, MutableSet<String>) -> Unit {
    // The first argument is ignored, so validation always runs against the info and value captured
    // when the callback was built.
    return { _: InputComponentInfo, serverErrorMessages: MutableSet<String>, localErrorMessages: MutableSet<String> ->
        when (info) {
            is InputTextComponentInfo -> {
                model.inputTextValidator.validateAtInputValueChanged(
                    info,
                    value as String,
                    serverErrorMessages = serverErrorMessages,
                    localErrorMessages = localErrorMessages
                )
            }
            is SelectComponentInfo -> {
                model.inputSelectValidator.validateAtInputValueChanged(
                    info,
                    value as List<SelectComponentInfo.Item>,
                    serverErrorMessages = serverErrorMessages,
                    localErrorMessages = localErrorMessages
                )
            }
            is InputDateComponentInfo.Field -> {
                // Date fields pass no real value; the cast accepts only Unit.
                model.inputDateValidator.validateAtInputValueChanged(
                    info,
                    value as Unit,
                    serverErrorMessages = serverErrorMessages,
                    localErrorMessages = localErrorMessages
                )
            }
            else -> {}
        }
    }
}
