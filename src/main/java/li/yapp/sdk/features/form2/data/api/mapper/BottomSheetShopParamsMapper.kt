/*
 * Converts the JSON for a bottom-sheet shop picker into an InputShopSelectComponentInfo. It
 * follows the same steps as BottomSheetParamsMapper's select mapping, but builds items from shop
 * groups and uses each shop's address as the item description. It also adds a map from each shop
 * value to its coordinates. The sheet's own appearance is delegated to the injected
 * BottomSheetParamsMapper, so both pickers style their sheets through the same code.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/**
 * bottomSheetParamsMapper is used only for its bottom sheet appearance overload.
 */
class BottomSheetShopParamsMapper(
    application: Application,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper
) : BaseMapper(application) {

    /**
     * Any color string that Color.parseColor cannot parse makes it throw IllegalArgumentException,
     * and nothing here catches it, so the whole mapping fails.
     */
    fun mapToEntity(
        width: Float,
        bottomSheetShopParams: FormLayoutInfoJSON.Entry.Group.Component.BottomSheetShopParams,
        errorAppearance: FormLayoutInfoJSON.Error.Appearance,
    ): InputShopSelectComponentInfo {
        val multiple = bottomSheetShopParams.multiple
        val initialValues = bottomSheetShopParams.values.toMutableList()
        val key = bottomSheetShopParams.key
        val title = bottomSheetShopParams.title
        val required = bottomSheetShopParams.required
        // Each shop group becomes an ItemGroup named by the group title, keeping JSON order for
        // groups and shops.
        val groups = bottomSheetShopParams.shopGroups.map {
            val label = it.title
            val options = it.shops.map {
                // The shop value is both the item id and the key in locationMap, which ties a
                // selected id to its coordinates.
                SelectComponentInfo.Item(
                    id = it.value,
                    name = it.title,
                    description = it.address
                )
            }.toList()
            SelectComponentInfo.ItemGroup(
                name = label,
                items = options
            )
        }.toList()
        // Same rule as the plain select: limit 5 stays 5, while a limit of 0 or less becomes
        // Integer.MAX_VALUE.
        val regulation = SelectComponentInfo.Regulation(bottomSheetShopParams.limit.takeIf { it > 0 } ?: Integer.MAX_VALUE)
        // As in the plain select mapper, "none" gives Tab, and any unrecognized string also falls
        // back to Tab.
        val groupStyle = when (bottomSheetShopParams.option) {
            "none" -> SelectComponentInfo.GroupStyle.Tab
            "expansion" -> SelectComponentInfo.GroupStyle.Section
            "hide_group" -> SelectComponentInfo.GroupStyle.None
            else -> SelectComponentInfo.GroupStyle.Tab
        }
        // Matches the plain select appearance field for field, except that the colors are read
        // from bottomSheetShopParams. A styling change made in only one mapper makes the two
        // pickers look different.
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
                color = Color.parseColor(bottomSheetShopParams.appearance.listItem.fontColor),
                size = 16f,
                weight = TextAppearance.Weight.Normal,
                align = TextAppearance.Align.Left,
            ),
            background = BackgroundShapeAppearance(
                color = Color.parseColor(bottomSheetShopParams.appearance.listItem.backgroundColor),
                cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(
                    bottomSheetShopParams.appearance.listItem.cornerRadius.dpToPx()
                ),
                border = LineAppearance(
                    color = Color.parseColor(bottomSheetShopParams.appearance.listItem.border.color),
                    width = bottomSheetShopParams.appearance.listItem.border.width.dpToPx()
                ),
                underline = LineAppearance(
                    color = 0,
                    width = 0,
                ),
            ),
            enableClearButton = true,
            clearButtonColor = Color.parseColor(bottomSheetShopParams.appearance.listItem.removeButtonColor),
            group = TextAppearance(
                color = Color.parseColor(bottomSheetShopParams.appearance.listItem.groupTitleFontColor),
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
            bottomSheet = bottomSheetParamsMapper.mapToEntity(bottomSheetShopParams.appearance.bottomSheet),
        )
        // Shop value to its location, across all groups
        val shops = bottomSheetShopParams.shopGroups.flatMap { it.shops }.map {
            val key = it.value
            val latlng = LatLng(it.latitude.toDouble(), it.longitude.toDouble())
            Pair(key, latlng)
        }

        // readonly is always false here, unlike the plain select mapper. locationMap is built with
        // toMap, so if two shops share a value, even in different groups, the later shop's
        // coordinates win.
        return InputShopSelectComponentInfo(
            widthPercent = width,
            key = key,
            name = title,
            required = required,
            multipleSelection = multiple,
            readonly = false,
            selectionIds = initialValues,
            itemGroups = groups,
            placeholder = "",
            regulation = regulation,
            groupStyle = groupStyle,
            appearance = style,
            locationMap = shops.toMap()
        )
    }
}
