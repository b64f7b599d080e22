/*
 * Validates a year/month/day date field in two phases: while typing it only removes errors that no
 * longer apply, and when focus is lost it adds them. Both phases fill any part not listed in
 * inputType with a fixed value and then check for blank parts. Next they parse the date with
 * Joda-Time and compare it with regulation.minDate and maxDate. The four messages are read from
 * resources once, so they can be added to and removed from localErrorMessages by equality.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import org.joda.time.IllegalFieldValueException
import org.joda.time.LocalDate

internal class InputDateComponentValidator(application: Application) : InputComponentValidator<InputDateComponentInfo.Field, Unit> {
    private val requiredMessage = application.getString(R.string.form2_validation_error_message_date_required)
    private val invalidMessage = application.getString(R.string.form2_validation_error_message_date_invalid)
    private val minMessage = application.getString(R.string.form2_validation_error_message_date_min)
    private val maxMessage = application.getString(R.string.form2_validation_error_message_date_max)

    @Suppress("ReturnCount")
    override fun validateAtInputValueChanged(
        fieldInfo: InputDateComponentInfo.Field,
        oldValue: Unit,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    ) {
        serverErrorMessages.clear()

        // A part that isn't an input is filled with a fixed value, so only the entered parts
        // decide validity. For example, with only Month and Day, 2/29 parses because 2020 is a
        // leap year.
        val year = if (fieldInfo.inputType.contains(InputDateComponentInfo.InputType.Year)) fieldInfo.year else "2020"
        val month = if (fieldInfo.inputType.contains(InputDateComponentInfo.InputType.Month)) fieldInfo.month else "1"
        val day = if (fieldInfo.inputType.contains(InputDateComponentInfo.InputType.Day)) fieldInfo.day else "1"

        // 入力中は一旦入力エラーのメッセージを消す
        val hasEmptyValue = year.isEmpty() || month.isEmpty() || day.isEmpty()
        // At least one used part is blank. Nothing is added while typing, and the errors are
        // cleared only when all three raw parts are blank.
        if (hasEmptyValue) {
            if (fieldInfo.year.isEmpty() && fieldInfo.month.isEmpty() && fieldInfo.day.isEmpty()) {
                // すべて空の場合はエラーはでないようにする
                localErrorMessages.clear()
            }
            return
        } else {
            localErrorMessages.remove(requiredMessage)
        }

        // If the date doesn't parse, the existing errors stay as they are; the invalid message is
        // added only in validateAtLostFocus.
        val date = try {
            LocalDate.parse("$year-$month-$day")
        } catch (e: IllegalFieldValueException) {
            return
        }

        // 存在する日付になった場合は入力エラーを消す
        localErrorMessages.remove(invalidMessage)

        // 最小値、最大値は年月日すべてが入力された場合のみ判定する
        if (fieldInfo.inputType.size >= 3) {
            // Only removals happen here: a date back in range drops the min or max message, but an
            // out-of-range date adds nothing until focus is lost.
            if (date >= fieldInfo.regulation.minDate) {
                localErrorMessages.remove(minMessage)
            }
            if (date <= fieldInfo.regulation.maxDate) {
                localErrorMessages.remove(maxMessage)
            }
        }
    }

    @Suppress("ReturnCount")
    override fun validateAtLostFocus(
        fieldInfo: InputDateComponentInfo.Field,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    ) {
        val year = if (fieldInfo.inputType.contains(InputDateComponentInfo.InputType.Year)) fieldInfo.year else "2020"
        val month = if (fieldInfo.inputType.contains(InputDateComponentInfo.InputType.Month)) fieldInfo.month else "1"
        val day = if (fieldInfo.inputType.contains(InputDateComponentInfo.InputType.Day)) fieldInfo.day else "1"

        val hasEmptyValue = year.isEmpty() || month.isEmpty() || day.isEmpty()
        if (hasEmptyValue) {
            // When some parts are filled and some are blank, every other error is replaced by the
            // required message alone.
            if (fieldInfo.year.isEmpty() && fieldInfo.month.isEmpty() && fieldInfo.day.isEmpty()) {
                // すべて空の場合はエラーはでないようにする
                localErrorMessages.clear()
            } else {
                // 一つでも空欄が入力された場合は必須項目エラーを出す
                localErrorMessages.clear()
                localErrorMessages.add(requiredMessage)
            }
            return
        } else {
            localErrorMessages.remove(requiredMessage)
        }

        // 年が0の場合は不正な日付とする
        if (year.toIntOrNull() == 0) {
            localErrorMessages.add(invalidMessage)
            return
        }

        val date = try {
            LocalDate.parse("$year-$month-$day")
        } catch (e: IllegalFieldValueException) {
            localErrorMessages.add(invalidMessage)
            return
        }

        // 存在しない日付の場合はエラーをだす
        localErrorMessages.remove(invalidMessage)

        // 最小値、最大値は年月日すべてが入力された場合のみ判定する
        if (fieldInfo.inputType.size >= 3) {
            // The check returns on the first failing bound, so a date below minDate leaves any
            // existing max message untouched.
            if (date < fieldInfo.regulation.minDate) {
                localErrorMessages.add(minMessage)
                return
            } else {
                localErrorMessages.remove(minMessage)
            }
            if (date > fieldInfo.regulation.maxDate) {
                localErrorMessages.add(maxMessage)
                return
            } else {
                localErrorMessages.remove(maxMessage)
            }
        }
    }
}
