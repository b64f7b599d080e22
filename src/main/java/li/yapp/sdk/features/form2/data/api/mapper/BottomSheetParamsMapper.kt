/*
 * Converts the form layout JSON for a bottom-sheet select field into an InputSelectComponentInfo
 * domain entity. The main mapToEntity copies the field's key, title, flags and initial values, and
 * turns option groups into item groups. It also derives a selection limit and a group style, and
 * builds a SelectComponentInfo.Appearance from list-item colors, fixed sizes and the form-wide
 * error appearance. The second overload maps only the bottom sheet's own appearance; the main
 * method calls it, and BottomSheetShopParamsMapper reuses it.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/**
 * Holds no fields of its own; the application is only forwarded to BaseMapper.
 */
class BottomSheetParamsMapper(
    application: Application
) : BaseMapper(application) {

    /**
     * Builds the entity in one pass over the JSON. Color.parseColor throws
     * IllegalArgumentException for a color string it cannot parse, so one bad color in listItem,
     * in the error appearance or in the bottom sheet aborts the whole mapping. Nothing falls back
     * to a default color. width is passed through unchanged as widthPercent.
     */
    fun mapToEntity(
        width: Float,
        bottomSheetParams: FormLayoutInfoJSON.Entry.Group.Component.BottomSheetParams,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance,
    ): InputSelectComponentInfo {
        val multiple = bottomSheetParams.multiple
        // toMutableList makes a new list, so the entity gets its own list of selected ids rather
        // than the JSON's list.
        val initialValues = bottomSheetParams.values.toMutableList()
        val key = bottomSheetParams.key
        val title = bottomSheetParams.title
        val required = bottomSheetParams.required
        val readonly = bottomSheetParams.readonly
        // Group and option order from the JSON is kept, and an empty optGroups gives an empty
        // group list.
        val groups = bottomSheetParams.optGroups.map {
            val label = it.label
            val options = it.options.map {
                // The option value becomes the item id and its label the shown name. Plain options
                // carry no description, so an empty string is used.
                SelectComponentInfo.Item(
                    id = it.value,
                    name = it.label,
                    description = "",
                )
            }.toList()
            SelectComponentInfo.ItemGroup(
                name = label,
                items = options
            )
        }.toList()
        // A limit above zero is kept as is, so limit 3 gives Regulation(3). A limit of 0 or -1
        // fails takeIf, and Integer.MAX_VALUE is used instead.
        val regulation = SelectComponentInfo.Regulation(bottomSheetParams.limit.takeIf { it > 0 } ?: Integer.MAX_VALUE)
        // "none" yields Tab, not None; only "hide_group" yields GroupStyle.None. Any unrecognized
        // string also falls back to Tab.
        val groupStyle = when (bottomSheetParams.option) {
            "none" -> SelectComponentInfo.GroupStyle.Tab
            "expansion" -> SelectComponentInfo.GroupStyle.Section
            "hide_group" -> SelectComponentInfo.GroupStyle.None
            else -> SelectComponentInfo.GroupStyle.Tab
        }
        // Sizes, padding, weights and alignment are fixed here. Only the colors, the list item
        // corner radius and the border width come from bottomSheetParams. The underline and
        // placeholder color are zeroed, and the error block is built from the form-wide
        // errorAppearance argument.
        val style = SelectComponentInfo.Appearance(
            margin = MarginAppearance(
                top = 0,
                bottom = 0
            ),
            elementPadding = PaddingAppearance(
                left = 10.dpToPx(),
                right = 10.dpToPx(),
                top = 20.dpToPx(),
                bottom = 20.dpToPx()
            ),
            text = TextAppearance(
                color = Color.parseColor(bottomSheetParams.appearance.listItem.fontColor),
                size = 16f,
                weight = TextAppearance.Weight.Normal,
                align = TextAppearance.Align.Left,
            ),
            background = BackgroundShapeAppearance(
                color = Color.parseColor(bottomSheetParams.appearance.listItem.backgroundColor),
                cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(
                    bottomSheetParams.appearance.listItem.cornerRadius.dpToPx()
                ),
                border = LineAppearance(
                    color = Color.parseColor(bottomSheetParams.appearance.listItem.border.color),
                    width = bottomSheetParams.appearance.listItem.border.width.dpToPx()
                ),
                underline = LineAppearance(
                    color = 0,
                    width = 0,
                ),
            ),
            enableClearButton = true,
            clearButtonColor = Color.parseColor(bottomSheetParams.appearance.listItem.removeButtonColor),
            group = TextAppearance(
                color = Color.parseColor(bottomSheetParams.appearance.listItem.groupTitleFontColor),
                size = 12f,
                weight = TextAppearance.Weight.Bold,
                align = TextAppearance.Align.Left
            ),
            placeholderTextColor = 0,
            placeHolderIconUrl = null,
            placeHolderBackground = null,
            error = ErrorAppearance(
                text = TextAppearance(
                    size = errorAppearance.font.size,
                    color = Color.parseColor(errorAppearance.font.color),
                    weight = errorAppearance.font.weight.toTextWeight(),
                    align = TextAppearance.Align.Left
                ),
                background = BackgroundShapeAppearance(
                    color = Color.parseColor(errorAppearance.backgroundColor),
                    cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(0),
                    border = LineAppearance(color = 0, width = 0),
                    underline = LineAppearance(color = 0, width = 0)
                ),
                iconBackgroundColor = Color.parseColor(errorAppearance.icon.backgroundColor),
                iconColor = Color.parseColor(errorAppearance.icon.color)
            ),
            bottomSheet = mapToEntity(bottomSheetParams.appearance.bottomSheet),
        )

        // placeholder is always empty, while readonly is taken from the JSON; the shop mapper
        // instead fixes readonly to false.
        return InputSelectComponentInfo(
            widthPercent = width,
            key = key,
            name = title,
            required = required,
            multipleSelection = multiple,
            readonly = readonly,
            selectionIds = initialValues,
            itemGroups = groups,
            placeholder = "",
            regulation = regulation,
            groupStyle = groupStyle,
            appearance = style,
        )
    }

    /**
     * Public so BottomSheetShopParamsMapper can reuse it for its own sheet. Only colors come from
     * the JSON, and every size and alignment is fixed. An unparsable color string makes
     * Color.parseColor throw.
     */
    fun mapToEntity(
        bottomSheet: FormLayoutInfoJSON.Entry.Group.Component.Common.BottomSheetAppearance.BottomSheet
    ): BottomSheetAppearance {
        // borderColor serves both the sheet border line and the knob fill. fontColor drives the
        // main text, the empty-state text, and the empty-state button's text and outline. The
        // button fill of 0 is a fully transparent color int, so only its outline shows.
        return BottomSheetAppearance(
            backgroundColor = Color.parseColor(bottomSheet.backgroundColor),
            text = TextAppearance(
                color = Color.parseColor(bottomSheet.fontColor),
                size = 16f,
                weight = TextAppearance.Weight.Normal,
                align = TextAppearance.Align.Left
            ),
            secondaryText = TextAppearance(
                color = Color.parseColor(bottomSheet.detailTextFontColor),
                size = 12f,
                weight = TextAppearance.Weight.Normal,
                align = TextAppearance.Align.Left
            ),
            selectedTextColor = Color.parseColor(bottomSheet.selectedTextFontColor),
            selectedTabBackground = Color.parseColor(bottomSheet.selectedTabColor),
            border = LineAppearance(Color.parseColor(bottomSheet.borderColor), 1.dpToPx()),
            knob = BackgroundShapeAppearance(
                color = Color.parseColor(bottomSheet.borderColor),
                cornerRadius = BackgroundShapeAppearance.CornerRadius.Percent(1f),
                border = LineAppearance(0, 0),
                underline = LineAppearance(0, 0),
            ),
            empty = BottomSheetAppearance.Empty(
                text = TextAppearance(
                    color = Color.parseColor(bottomSheet.fontColor),
                    size = 14f,
                    weight = TextAppearance.Weight.Normal,
                    align = TextAppearance.Align.Center
                ),
                button = ButtonAppearance(
                    text = TextAppearance(
                        color = Color.parseColor(bottomSheet.fontColor),
                        size = 15f,
                        weight = TextAppearance.Weight.Normal,
                        align = TextAppearance.Align.Center
                    ),
                    background = BackgroundShapeAppearance(
                        color = 0,
                        cornerRadius = BackgroundShapeAppearance.CornerRadius.Percent(1f),
                        border = LineAppearance(
                            color = Color.parseColor(bottomSheet.fontColor),
                            width = 1.dpToPx()
                        ),
                        underline = LineAppearance(0, 0)
                    ),
                    iconUrl = null,
                )
            )
        )
    }
}
