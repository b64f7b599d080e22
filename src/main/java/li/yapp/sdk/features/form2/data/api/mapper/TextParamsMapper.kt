/*
 * Turns a static text component's JSON into a TextComponentInfo with margin, padding, font,
 * alignment and a bordered background. Colors go through Color.parseColor, and corner radius and
 * border width go through dpToPx, as in the input mappers.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

class TextParamsMapper(application: Application) : BaseMapper(application) {

    /**
     * Unlike the input mapper, this one takes alignment from the JSON through toTextAlign. Any
     * color string Color.parseColor can't parse throws IllegalArgumentException and stops the
     * mapping. The underline is fixed at zero color and width, so a text component never gets one
     * from the JSON.
     */
    fun mapToEntity(width: Float, textParams: FormLayoutInfoJSON.Entry.Group.Component.TextParams): TextComponentInfo {
        val content = textParams.content
        val appearance = TextComponentInfo.Appearance(
            margin = textParams.appearance.margin.toMarginAppearance(),
            padding = textParams.appearance.padding.toPaddingAppearance(),
            text = TextAppearance(
                color = Color.parseColor(textParams.appearance.font.color),
                size = textParams.appearance.font.size,
                weight = textParams.appearance.font.weight.toTextWeight(),
                align = textParams.appearance.align.toTextAlign()
            ),
            backgroundShape = BackgroundShapeAppearance(
                color = Color.parseColor(textParams.appearance.backgroundColor),
                cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(
                    textParams.appearance.cornerRadius.dpToPx().toFloat()
                ),
                border = LineAppearance(
                    color = Color.parseColor(textParams.appearance.border.color),
                    width = textParams.appearance.border.width.dpToPx()
                ),
                underline = LineAppearance(
                    color = 0,
                    width = 0
                )
            )
        )
        // content is passed through unchanged as the text, and width becomes widthPercent.
        return TextComponentInfo(
            widthPercent = width,
            text = content,
            appearance = appearance
        )
    }
}
