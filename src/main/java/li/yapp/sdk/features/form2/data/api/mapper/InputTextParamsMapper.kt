/*
 * Turns the JSON parameters of a text-input form component, together with the form-wide error
 * style, into an InputTextComponentInfo entity. The first mapToEntity collects the field's data:
 * key, value, title, input type, length limits and regex rules. It passes the style block and the
 * error style to the second overload. That overload turns color strings into Android color ints
 * with Color.parseColor and converts sizes through dpToPx. The second overload is public, and
 * NameParamsMapper in this document calls it to get one shared appearance for its name fields.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

class InputTextParamsMapper(application: Application) : BaseMapper(application) {

    /**
     * Builds the entity in one pass. The only input changed on the way is the type string and a
     * non-positive maxLength, and readonly is always false.
     */
    fun mapToEntity(
        width: Float,
        inputTextParams: FormLayoutInfoJSON.Entry.Group.Component.InputTextParams,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance
    ): InputTextComponentInfo {
        val value = inputTextParams.value
        val key = inputTextParams.key
        val label = inputTextParams.title
        val required = inputTextParams.required
        val placeholder = inputTextParams.placeholder
        // Only "number" and the Normal fallback carry the cameraButton flag, and only "password"
        // uses passwordButton. "email" and "zip_code" ignore both flags. "none" and any unknown
        // string map to Normal.
        val type = when (inputTextParams.type) {
            "number" -> InputTextComponentInfo.Type.Number(enableCameraFilling = inputTextParams.cameraButton)
            "email" -> InputTextComponentInfo.Type.Email
            "zip_code" -> InputTextComponentInfo.Type.ZipCode
            "password" -> InputTextComponentInfo.Type.Password(enableReferencePasswordButton = inputTextParams.passwordButton)
            "none" -> InputTextComponentInfo.Type.Normal(enableCameraFilling = inputTextParams.cameraButton)
            else -> InputTextComponentInfo.Type.Normal(enableCameraFilling = inputTextParams.cameraButton)
        }
        // minLength is passed through as given, with none of the rewriting that maxLength gets
        // below.
        val minLength = inputTextParams.minLength
        // A maxLength of zero or below means no limit. For example, 0 fails the > 0 check, becomes
        // null and then Int.MAX_VALUE, while 20 stays 20.
        val maxLength = inputTextParams.maxLength
            .let {
                if (it > 0) it else null
            }
            ?: Int.MAX_VALUE
        // Each JSON regexp and error-message pair becomes a RegExp, in the same order. An empty
        // list gives a regulation with no pattern rules.
        val regExps = inputTextParams.regexps
                .map {
                    InputTextComponentInfo.RegExp(
                        regexp = it.regexp,
                        errorMessage = it.errorMessage
                    )
                }
                .toList()
        val regulation = InputTextComponentInfo.Regulation(
            minLength = minLength,
            maxLength = maxLength,
            regexps = regExps
        )
        // Resolves to the overload below, because the arguments are the input's appearance block
        // and the shared error appearance.
        val appearance = mapToEntity(inputTextParams.appearance, errorAppearance)
        // width is stored as widthPercent, and the JSON title becomes the entity's name.
        return InputTextComponentInfo(
            widthPercent = width,
            key = key,
            name = label,
            required = required,
            readonly = false,
            value = value,
            placeholder = placeholder,
            type = type,
            regulation = regulation,
            appearance = appearance
        )
    }

    /**
     * Every color string goes through Color.parseColor, which throws IllegalArgumentException for
     * a string it can't parse, so one bad color aborts the whole mapping. The colors and borders
     * under active feed textTintColor and backgroundTintShape, and the rest feed the plain fields.
     * The input's cornerRadius is reused for all three shapes. The error background takes only its
     * colors from errorAppearance and borrows the input's border width, and its underline has zero
     * color and width. Alignment is always Left, and backgroundEffect is always None.
     */
    fun mapToEntity(
        appearance: FormLayoutInfoJSON.Entry.Group.Component.Common.InputAppearance,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance
    ) = InputTextComponentInfo.Appearance(
        margin = appearance.margin.toMarginAppearance(),
        padding = appearance.padding.toPaddingAppearance(),
        text = TextAppearance(
            color = Color.parseColor(appearance.font.color),
            size = appearance.font.size,
            weight = appearance.font.weight.toTextWeight(),
            align = TextAppearance.Align.Left
        ),
        textTintColor = Color.parseColor(appearance.active.fontColor),
        itemTitle = TextAppearance(
            color = Color.parseColor(appearance.title.font.color),
            size = appearance.title.font.size,
            weight = appearance.title.font.weight.toTextWeight(),
            align = TextAppearance.Align.Left
        ),
        placeholderTextColor = Color.parseColor(appearance.placeholderColor),
        iconTintColor = Color.parseColor(appearance.iconColor),
        backgroundShape = BackgroundShapeAppearance(
            color = Color.parseColor(appearance.backgroundColor),
            cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(
                appearance.cornerRadius.dpToPx().toFloat()
            ),
            border = LineAppearance(
                color = Color.parseColor(appearance.border.color),
                width = appearance.border.width.dpToPx()
            ),
            underline = LineAppearance(
                color = Color.parseColor(appearance.underline.color),
                width = appearance.underline.width.dpToPx()
            )
        ),
        backgroundTintShape = BackgroundShapeAppearance(
            color = Color.parseColor(appearance.active.backgroundColor),
            cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(
                appearance.cornerRadius.dpToPx().toFloat()
            ),
            border = LineAppearance(
                color = Color.parseColor(appearance.active.border.color),
                width = appearance.active.border.width.dpToPx()
            ),
            underline = LineAppearance(
                color = Color.parseColor(appearance.active.underline.color),
                width = appearance.active.underline.width.dpToPx()
            )
        ),
        backgroundEffect = InputTextComponentInfo.BackgroundEffect.None,
        error = ErrorAppearance(
            text = TextAppearance(
                color = Color.parseColor(errorAppearance.font.color),
                size = errorAppearance.font.size,
                weight = errorAppearance.font.weight.toTextWeight(),
                align = TextAppearance.Align.Left
            ),
            background = BackgroundShapeAppearance(
                color = Color.parseColor(errorAppearance.backgroundColor),
                cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(
                    appearance.cornerRadius.dpToPx().toFloat()
                ),
                border = LineAppearance(
                    color = Color.parseColor(errorAppearance.borderColor),
                    width = appearance.border.width.dpToPx()
                ),
                underline = LineAppearance(0, 0)
            ),
            iconBackgroundColor = Color.parseColor(errorAppearance.icon.backgroundColor),
            iconColor = Color.parseColor(errorAppearance.icon.color)
        )
    )
}
