/*
 * Maps a name form component into an InputNameComponentInfo built from two or four
 * InputTextComponentInfo fields that share one appearance. That appearance comes from
 * InputTextParamsMapper. createNameInputField then adjusts it per field, choosing which corners
 * are rounded and setting a top margin. The last-name field gets the left corners and the
 * first-name field the right ones, so each pair can form one rounded box. The kana pair is built
 * only for the "full_name_kana" type, and its top margin comes from a dimension resource read
 * through the Application.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import java.util.EnumSet

class NameParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper
) : BaseMapper(application) {

    /**
     * The component and every field it creates have required fixed to false, whatever the JSON
     * holds.
     */
    fun mapToEntity(
        width: Float,
        nameParams: FormLayoutInfoJSON.Entry.Group.Component.NameParams,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance,
    ): InputNameComponentInfo {
        // Computed once and shared. createNameInputField derives each field's variant from it with
        // copy rather than mapping the style again.
        val inputTextComponentInfoAppearance = inputTextParamsMapper
            .mapToEntity(nameParams.appearance, errorAppearance)
        // Only "full_name_kana" enables the kana fields. "full_name" and any other string give
        // just the last-name and first-name fields.
        val isJaKanaName = when (nameParams.type) {
            "full_name" -> false
            "full_name_kana" -> true
            else -> false
        }
        // getDimensionPixelSize returns whole pixels. This value is used only as the top margin of
        // the kana fields, while the plain pair gets 0.
        val inputNameFieldGapVertical = application.resources.getDimensionPixelSize(R.dimen.form2_input_name_field_vertical_margin)
        return InputNameComponentInfo(
            widthPercent = width,
            name = nameParams.title,
            required = false,
            lastNameFieldInfo = createNameInputField(
                textParam = nameParams.lastName,
                type = InputTextComponentInfo.Type.Normal(enableCameraFilling = false),
                appearance = inputTextComponentInfoAppearance,
                corners = EnumSet.of(BackgroundShapeAppearance.Corner.TopLeft, BackgroundShapeAppearance.Corner.BottomLeft),
                vMargin = 0
            ),
            firstNameFieldInfo = createNameInputField(
                textParam = nameParams.firstName,
                type = InputTextComponentInfo.Type.Normal(enableCameraFilling = false),
                appearance = inputTextComponentInfoAppearance,
                corners = EnumSet.of(BackgroundShapeAppearance.Corner.TopRight, BackgroundShapeAppearance.Corner.BottomRight),
                vMargin = 0
            ),
            lastNameKanaFieldInfo = if (isJaKanaName) {
                // Uses the same left-corner set as the last-name field above, so the kana row
                // repeats the shape of the row before it.
                createNameInputField(
                    textParam = nameParams.lastNameKana,
                    type = InputTextComponentInfo.Type.Normal(enableCameraFilling = false),
                    appearance = inputTextComponentInfoAppearance,
                    corners = EnumSet.of(BackgroundShapeAppearance.Corner.TopLeft, BackgroundShapeAppearance.Corner.BottomLeft),
                    vMargin = inputNameFieldGapVertical
                )
            } else {
                // Non-kana types leave both kana fields null, so any code reading them must handle
                // their absence.
                null
            },
            firstNameKanaFieldInfo = if (isJaKanaName) {
                createNameInputField(
                    textParam = nameParams.firstNameKana,
                    type = InputTextComponentInfo.Type.Normal(enableCameraFilling = false),
                    appearance = inputTextComponentInfoAppearance,
                    corners = EnumSet.of(BackgroundShapeAppearance.Corner.TopRight, BackgroundShapeAppearance.Corner.BottomRight),
                    vMargin = inputNameFieldGapVertical
                )
            } else {
                null
            },
            appearance = InputNameComponentInfo.Appearance(
                margin = nameParams.appearance.margin.toMarginAppearance()
            )
        )
    }

    /**
     * Each field fills its slot (widthPercent 1f) and is never required or read-only. Its length
     * bounds are Int.MIN_VALUE to Int.MAX_VALUE, so only the element's regexps constrain input.
     * The margin is replaced with vMargin on top and 0 at the bottom. The same corners go on the
     * resting shape, the active tint shape and the error background, so all three states round
     * alike.
     */
    private fun createNameInputField(
        textParam: FormLayoutInfoJSON.Entry.Group.Component.NameParams.Element,
        type: InputTextComponentInfo.Type,
        appearance: InputTextComponentInfo.Appearance,
        corners: EnumSet<BackgroundShapeAppearance.Corner>,
        vMargin: Int
    ) = InputTextComponentInfo(
        widthPercent = 1f,
        key = textParam.key,
        name = textParam.title,
        required = false,
        readonly = false,
        value = textParam.value,
        placeholder = textParam.placeholder,
        type = type,
        regulation = InputTextComponentInfo.Regulation(
            minLength = Int.MIN_VALUE,
            maxLength = Int.MAX_VALUE,
            regexps = textParam.regexps.map { regExp ->
                InputTextComponentInfo.RegExp(
                    regexp = regExp.regexp,
                    errorMessage = regExp.errorMessage
                )
            }
        ),
        appearance = appearance.copy(
            margin = MarginAppearance(
                top = vMargin,
                bottom = 0
            ),
            backgroundShape = appearance.backgroundShape.copy(
                corners = corners
            ),
            backgroundTintShape = appearance.backgroundTintShape.copy(
                corners = corners
            ),
            error = appearance.error.copy(
                background = appearance.error.background.copy(
                    corners = corners
                )
            )
        )
    )
}
