/*
 * Validates a text component's length and regular expressions: leniently while the value changes,
 * and more strictly when focus is lost.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

internal class InputTextComponentValidator(application: Application) : InputComponentValidator<InputTextComponentInfo, String> {
    private val minLengthMessage = application.getString(R.string.form2_validation_error_message_text_min)
    private val maxLengthMessage = application.getString(R.string.form2_validation_error_message_text_max)

    @Suppress("NestedBlockDepth")
    override fun validateAtInputValueChanged(
        componentInfo: InputTextComponentInfo,
        oldValue: String,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    ) {
        serverErrorMessages.clear()

        // An optional, empty field shows no errors while typing. validateAtLostFocus returns at
        // the same condition without changing anything.
        if (!componentInfo.required && !componentInfo.hasValue()) {
            localErrorMessages.clear()
            return
        }

        when {
            componentInfo.value.length < componentInfo.regulation.minLength -> {
                // The too-short message is added only while the text is shrinking. With minLength
                // 5, going from "abcd" to "abc" adds it, but going from "ab" to "abc" does not;
                // reaching the minimum removes it.
                if (oldValue.length > componentInfo.value.length) {
                    localErrorMessages.add(minLengthMessage)
                }
            }
            else -> localErrorMessages.remove(minLengthMessage)
        }

        when {
            componentInfo.value.length > componentInfo.regulation.maxLength -> {
                // In the same way, the too-long message is added only while the text grows past
                // maxLength.
                if (oldValue.length < componentInfo.value.length) {
                    localErrorMessages.add(maxLengthMessage)
                }
            }
            else -> localErrorMessages.remove(maxLengthMessage)
        }

        // While typing, a pattern's message is only removed once the whole value matches; it is
        // added when focus is lost.
        componentInfo.regulation.regexps.forEach { regexp ->
            if (regexp.regexp.toRegex().matches(componentInfo.value)) {
                localErrorMessages.remove(regexp.errorMessage)
            }
        }
    }

    override fun validateAtLostFocus(
        componentInfo: InputTextComponentInfo,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    ) {
        if (!componentInfo.required && !componentInfo.hasValue()) return

        // Losing focus checks the minimum length and the patterns but not maxLength, which stays
        // as it was set during typing.
        when {
            componentInfo.value.length < componentInfo.regulation.minLength -> localErrorMessages.add(minLengthMessage)
            else -> localErrorMessages.remove(minLengthMessage)
        }

        componentInfo.regulation.regexps.forEach { regexp ->
            when {
                !regexp.regexp.toRegex().matches(componentInfo.value) -> localErrorMessages.add(regexp.errorMessage)
                else -> localErrorMessages.remove(regexp.errorMessage)
            }
        }
    }
}
