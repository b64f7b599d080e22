/*
 * Converts one date-input component from the form layout JSON into an InputDateComponentInfo
 * domain entity. mapToEntry turns each JSON field into a Field that holds its split initial value,
 * the allowed date range and the date parts to show. It then builds one shared appearance from the
 * component's normal, active and error styles. Colors go through Color.parseColor, which throws on
 * strings it cannot parse, and dp sizes go through dpToPx from BaseMapper.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import java.util.EnumSet
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import org.joda.time.LocalDate

/**
 * Holds no state of its own; the Application is only handed on to BaseMapper.
 */
class DateParamsMapper(application: Application): BaseMapper(application) {
    /**
     * Every field shares the component-level required, readonly, type, placeholders and range, and
     * only key, title and initial value differ per field. errorAppearance comes from the form's
     * error section rather than from dateParams.
     */
    fun mapToEntry(
        width: Float,
        dateParams: FormLayoutInfoJSON.Entry.Group.Component.DateParams,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance
    ): InputDateComponentInfo {
        // The corner radius from dateParams is reused for the normal, active and error boxes. The
        // error box also takes the normal border width, but with the error border color and a
        // transparent zero-width underline. The active state changes only colors and its own
        // border and underline.
        return InputDateComponentInfo(
            width,
            dateParams.title,
            dateParams.required,
            dateParams.fields.map { f ->
                val (yearStr, monthStr, dayStr) = if (f.value.isNotEmpty()) {
                    // A non-empty value is read as dash-separated parts in year, month, day order,
                    // such as "yyyy-mm-dd". It needs at least three parts, and any beyond the
                    // third are ignored. The parts stay strings, so leading zeros such as "04" are
                    // kept.
                    f.value.split("-").run { Triple(get(0), get(1), get(2)) }
                } else {
                    // An empty value leaves all three parts blank, so the field starts with
                    // nothing entered.
                    Triple("", "", "")
                }

                // The range is built only from component-level min and max, so it is rebuilt for
                // each field but is identical for all of them.
                val regulation = InputDateComponentInfo.Regulation(
                    if (dateParams.min.isNotEmpty()) {
                        // min must be a date string that Joda's LocalDate.parse accepts, with
                        // year, month and day.
                        LocalDate.parse(dateParams.min)
                    } else {
                        // With no min, the lower bound is the first day of a year far beyond any
                        // real input, so in effect no lower limit applies.
                        LocalDate(-9999999, 1, 1)
                    },
                    if (dateParams.max.isNotEmpty()) {
                        LocalDate.parse(dateParams.max)
                    } else {
                        // With no max, the upper bound is likewise the last day of a year far
                        // beyond any real input, leaving the range open on that side.
                        LocalDate(9999999, 12, 31)
                    }
                )

                // type picks which date parts the field asks for. Any string not listed, including
                // an empty one, falls back to year, month and day, the same as "year_month_day".
                val inputType = when (dateParams.type) {
                    "day" -> EnumSet.of(InputDateComponentInfo.InputType.Day)
                    "month" -> EnumSet.of(InputDateComponentInfo.InputType.Month)
                    "year" -> EnumSet.of(InputDateComponentInfo.InputType.Year)
                    "month_day" -> EnumSet.of(InputDateComponentInfo.InputType.Month, InputDateComponentInfo.InputType.Day)
                    "year_month" -> EnumSet.of(InputDateComponentInfo.InputType.Year, InputDateComponentInfo.InputType.Month)
                    "year_month_day" -> EnumSet.of(
                        InputDateComponentInfo.InputType.Year,
                        InputDateComponentInfo.InputType.Month,
                        InputDateComponentInfo.InputType.Day
                    )
                    else -> EnumSet.of(
                        InputDateComponentInfo.InputType.Year,
                        InputDateComponentInfo.InputType.Month,
                        InputDateComponentInfo.InputType.Day
                    )
                }

                // Parts not in inputType are blanked even when the stored value had them. For
                // example, with type "month_day" and a value split into year, month and day, only
                // month and day are kept. Placeholders for all three parts are passed whatever the
                // type.
                InputDateComponentInfo.Field(
                    f.key,
                    f.title,
                    dateParams.required,
                    dateParams.readonly,
                    inputType,
                    if (inputType.contains(InputDateComponentInfo.InputType.Year)) yearStr else "",
                    if (inputType.contains(InputDateComponentInfo.InputType.Month)) monthStr else "",
                    if (inputType.contains(InputDateComponentInfo.InputType.Day)) dayStr else "",
                    dateParams.year.placeholder,
                    dateParams.month.placeholder,
                    dateParams.day.placeholder,
                    regulation
                )
            },
            appearance = InputDateComponentInfo.Appearance(
                dateParams.appearance.margin.toMarginAppearance(),
                dateParams.appearance.padding.toPaddingAppearance(),
                TextAppearance(
                    Color.parseColor(dateParams.appearance.font.color),
                    dateParams.appearance.font.size,
                    dateParams.appearance.font.weight.toTextWeight(),
                    TextAppearance.Align.Center // 選択肢の中央揃え
                ),
                Color.parseColor(dateParams.appearance.active.fontColor),
                TextAppearance(
                    Color.parseColor(dateParams.appearance.title.font.color),
                    dateParams.appearance.title.font.size,
                    dateParams.appearance.title.font.weight.toTextWeight(),
                    TextAppearance.Align.Center
                ),
                Color.parseColor(dateParams.appearance.placeholderColor),
                BackgroundShapeAppearance(
                    Color.parseColor(dateParams.appearance.backgroundColor),
                    cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(
                        dateParams.appearance.cornerRadius.dpToPx()
                    ),
                    border = LineAppearance(
                        Color.parseColor(dateParams.appearance.border.color),
                        dateParams.appearance.border.width.dpToPx()
                    ),
                    underline = LineAppearance(
                        Color.parseColor(dateParams.appearance.underline.color),
                        dateParams.appearance.underline.width.dpToPx()
                    )
                ),
                BackgroundShapeAppearance(
                    Color.parseColor(dateParams.appearance.active.backgroundColor),
                    cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(
                        dateParams.appearance.cornerRadius.dpToPx()
                    ),
                    border = LineAppearance(
                        Color.parseColor(dateParams.appearance.active.border.color),
                        dateParams.appearance.active.border.width.dpToPx()
                    ),
                    underline = LineAppearance(
                        Color.parseColor(dateParams.appearance.active.underline.color),
                        dateParams.appearance.active.underline.width.dpToPx()
                    )
                ),
                InputTextComponentInfo.BackgroundEffect.None,
                error = ErrorAppearance(
                    TextAppearance(
                        Color.parseColor(errorAppearance.font.color),
                        errorAppearance.font.size,
                        errorAppearance.font.weight.toTextWeight(),
                        TextAppearance.Align.Left // エラーメッセージの左揃え
                    ),
                    BackgroundShapeAppearance(
                        Color.parseColor(errorAppearance.backgroundColor),
                        cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(
                            dateParams.appearance.cornerRadius.dpToPx()
                        ),
                        border = LineAppearance(
                            Color.parseColor(errorAppearance.borderColor),
                            dateParams.appearance.border.width.dpToPx()
                        ),
                        underline = LineAppearance(Color.TRANSPARENT, 0)
                    ),
                    Color.parseColor(errorAppearance.icon.backgroundColor),
                    Color.parseColor(errorAppearance.icon.color)
                )
            )
        )
    }
}
