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

class BottomSheetParamsMapper(
    application: Application
) : BaseMapper(application) {

    /**
     * Builds the select component from the params; the error appearance comes from the form, not
     * the component, so every component shares it.
     */
    fun mapToEntity(
        width: Float,
        bottomSheetParams: FormLayoutInfoJSON.Entry.Group.Component.BottomSheetParams,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance,
    ): InputSelectComponentInfo {
        val multiple = bottomSheetParams.multiple
        // Copied into a mutable list so the selection can change later without touching the parsed
        // params.
        val initialValues = bottomSheetParams.values.toMutableList()
        val key = bottomSheetParams.key
        val title = bottomSheetParams.title
        val required = bottomSheetParams.required
        val readonly = bottomSheetParams.readonly
        // Group and option order follow the params as given; no dedupe or sorting is done here.
        val groups = bottomSheetParams.optGroups.map {
            val label = it.label
            val options = it.options.map {
                // Plain options carry no detail text, so it is left empty.
                SelectComponentInfo.Item(
                    value = it.value,
                    label = it.label,
                    detailText = "",
                )
            }.toList()
            SelectComponentInfo.ItemGroup(
                label = label,
                options = options
            )
        }.toList()
        // A limit of zero or below means no cap, so it becomes Integer.MAX_VALUE; a limit of 3
        // stays 3.
        val regulation = SelectComponentInfo.Regulation(bottomSheetParams.limit.takeIf { it > 0 } ?: Integer.MAX_VALUE)
        // The option string picks the group layout; "none" still shows tabs, and any unknown or
        // absent value falls back to tabs as well.
        val groupStyle = when (bottomSheetParams.option) {
            "none" -> SelectComponentInfo.GroupStyle.Tab
            "expansion" -> SelectComponentInfo.GroupStyle.Section
            "hide_group" -> SelectComponentInfo.GroupStyle.None
            else -> SelectComponentInfo.GroupStyle.Tab
        }
        // Sizes here are fixed in dp and turned into pixels through dpToPx; only colours, corner
        // radius and top border come from the params. Color.parseColor throws on a colour string
        // it cannot read, so one bad colour fails the whole mapping.
        val style = SelectComponentInfo.Appearance(
            margin = MarginAppearance(
                top = 0,
                bottom = 0
            ),
            padding = PaddingAppearance(
                leftDp = dpToPx(10),
                rightDp = dpToPx(10),
                topDp = dpToPx(20),
                bottomDp = dpToPx(20)
            ),
            text = TextAppearance(
                color = Color.parseColor(bottomSheetParams.appearance.listItem.fontColor),
                fontSizeSp = 16f,
                weight = TextAppearance.Weight.Normal,
                align = TextAppearance.Align.Left,
            ),
            background = BackgroundShapeAppearance(
                color = Color.parseColor(bottomSheetParams.appearance.listItem.backgroundColor),
                cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(
                    dpToPx(bottomSheetParams.appearance.listItem.cornerRadius)
                ),
                borderTop = LineAppearance(
                    color = Color.parseColor(bottomSheetParams.appearance.listItem.border.color),
                    widthPx = dpToPx(bottomSheetParams.appearance.listItem.border.width)
                ),
                borderBottom = LineAppearance(
                    color = 0,
                    widthPx = 0,
                ),
            ),
            isEnableInfiniteScroll = true,
            removeButtonColor = Color.parseColor(bottomSheetParams.appearance.listItem.removeButtonColor),
            groupTitle = TextAppearance(
                color = Color.parseColor(bottomSheetParams.appearance.listItem.groupTitleFontColor),
                fontSizeSp = 12f,
                weight = TextAppearance.Weight.Bold,
                align = TextAppearance.Align.Left
            ),
            0,
            null,
            null,
            error = ErrorAppearance(
                text = TextAppearance(
                    fontSizeSp = errorAppearance.font.size,
                    color = Color.parseColor(errorAppearance.font.color),
                    weight = errorAppearance.font.weight.toTextWeight(),
                    align = TextAppearance.Align.Left
                ),
                background = BackgroundShapeAppearance(
                    color = Color.parseColor(errorAppearance.backgroundColor),
                    cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(0),
                    borderTop = LineAppearance(color = 0, widthPx = 0),
                    borderBottom = LineAppearance(color = 0, widthPx = 0)
                ),
                iconBackground = Color.parseColor(errorAppearance.icon.backgroundColor),
                iconColor = Color.parseColor(errorAppearance.icon.color)
            ),
            bottomSheet = mapToEntity(bottomSheetParams.appearance.bottomSheet),
        )

        // The sheet title is always empty here, whatever title the params carry.
        return InputSelectComponentInfo(
            width = width,
            key = key,
            title = title,
            required = required,
            multiple = multiple,
            readonly = readonly,
            initialValues = initialValues,
            groups = groups,
            bottomSheetTitle = "",
            regulation = regulation,
            groupStyle = groupStyle,
            style = style,
        )
    }

    /**
     * Shared by the shop mapper, so a change here also changes the shop bottom sheet.
     */
    fun mapToEntity(
        bottomSheet: FormLayoutInfoJSON.Entry.Group.Component.Common.BottomSheetAppearance.BottomSheet
    ): BottomSheetAppearance {
        // The border colour is used both for the divider line and as the fill of the input field.
        return BottomSheetAppearance(
            backgroundColor = Color.parseColor(bottomSheet.backgroundColor),
            defaultTextStyle = TextAppearance(
                color = Color.parseColor(bottomSheet.fontColor),
                fontSizeSp = 16f,
                weight = TextAppearance.Weight.Normal,
                align = TextAppearance.Align.Left
            ),
            defaultDetailTextStyle = TextAppearance(
                color = Color.parseColor(bottomSheet.detailTextFontColor),
                fontSizeSp = 12f,
                weight = TextAppearance.Weight.Normal,
                align = TextAppearance.Align.Left
            ),
            selectedFontColor = Color.parseColor(bottomSheet.selectedTextFontColor),
            selectedTagColor = Color.parseColor(bottomSheet.selectedTabColor),
            borderLine = LineAppearance(Color.parseColor(bottomSheet.borderColor), dpToPx(1)),
            inputStyle = BackgroundShapeAppearance(
                color = Color.parseColor(bottomSheet.borderColor),
                cornerRadius = BackgroundShapeAppearance.CornerRadius.Percent(1f),
                borderTop = LineAppearance(0, 0),
                borderBottom = LineAppearance(0, 0),
            ),
            empty = BottomSheetAppearance.Empty(
                text = TextAppearance(
                    color = Color.parseColor(bottomSheet.fontColor),
                    fontSizeSp = 14f,
                    weight = TextAppearance.Weight.Normal,
                    align = TextAppearance.Align.Center
                ),
                button = ButtonAppearance(
                    text = TextAppearance(
                        color = Color.parseColor(bottomSheet.fontColor),
                        fontSizeSp = 15f,
                        weight = TextAppearance.Weight.Normal,
                        align = TextAppearance.Align.Center
                    ),
                    shape = BackgroundShapeAppearance(
                        color = 0,
                        cornerRadius = BackgroundShapeAppearance.CornerRadius.Percent(1f),
                        borderTop = LineAppearance(
                            color = Color.parseColor(bottomSheet.fontColor),
                            widthPx = dpToPx(1)
                        ),
                        borderBottom = LineAppearance(0, 0)
                    ),
                    null,
                )
            )
        )
    }
}
