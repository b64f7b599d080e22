/*
 * Builds the accessory decorations of one list item from a flat map of appearance settings.
 * getAccessories gathers the numbered accessory groups and keeps those of the requested kind. It
 * turns each kept group's keys into position, size, spacing, colors, font and alignment, reading
 * sizes and rectangles through the AppearanceMapper helpers. The three public methods only fix the
 * kind and the position type of the result.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.net.Uri
import androidx.core.net.toUri
import app.appearance.mapper.AccessoryKind
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

class AccessoryMapper : AppearanceMapper {
    /**
     * Reads the groups accessory.1., accessory.2. and so on, stopping at the first number with no
     * keys, so a missing accessory.3 also hides accessory.4 and later. Each group's keys lose
     * their first two segments; for example, accessory.2.border.color becomes border.color. Groups
     * whose basis differs from kind.basis are dropped. An empty map gives an empty list. The
     * position is cast to T unchecked, so T must be Inner for IMAGE and Outer for CONTENTS or
     * TEXT.
     */
    private fun <T : AccessoryAppearance.Position> getAccessories(
        appearanceMap: Map<String, String>,
        accessoryLabels: List<String?>,
        itemIndex: Int,
        kind: AccessoryKind,
    ): List<Accessory<T>> {
        // XXX: パラメータリスト中のインデックス (1始まり) ごとにグループ化
        val paramLists = generateSequence(1) { it + 1 }
            .map { index ->
                appearanceMap
                    .filterKeys { it.startsWith("accessory.${index}.") }
                    .mapKeys { it.key.split(".").drop(2).joinToString(".") }
            }
            .takeWhile { it.isNotEmpty() }
            .toList()
            .withIndex()
            .filter { (_, paramList) -> paramList["basis"] == kind.basis }

        // index is the 0-based place of the group among all groups before filtering, so
        // accessory.3 always takes accessoryLabels[2] even when earlier groups were dropped. A
        // missing or null label becomes an empty string.
        val accessories = paramLists.map { (index, paramList) ->
            val position = when (kind) {
                // Image accessories accept corner names written side-first, such as leftTop. A
                // missing or unknown placement falls back to TopLeft.
                AccessoryKind.IMAGE -> when (paramList["placement"]) {
                    "leftTop" -> AccessoryAppearance.Position.Inner.TopLeft
                    "rightTop" -> AccessoryAppearance.Position.Inner.TopRight
                    "leftBottom" -> AccessoryAppearance.Position.Inner.BottomLeft
                    "rightBottom" -> AccessoryAppearance.Position.Inner.BottomRight
                    "topCenter" -> AccessoryAppearance.Position.Inner.TopCenter
                    "bottomCenter" -> AccessoryAppearance.Position.Inner.BottomCenter
                    "leftCenter" -> AccessoryAppearance.Position.Inner.Left
                    "rightCenter" -> AccessoryAppearance.Position.Inner.Right
                    else -> AccessoryAppearance.Position.Inner.TopLeft
                }
                // Outer positions treat topLeft and leftTop, and likewise the other corners, as
                // different places, so both spellings are separate cases. Any other value gives
                // TopLeft.
                AccessoryKind.CONTENTS, AccessoryKind.TEXT -> when (paramList["placement"]) {
                    "topLeft" -> AccessoryAppearance.Position.Outer.TopLeft
                    "rightTop" -> AccessoryAppearance.Position.Outer.RightTop
                    "leftTop" -> AccessoryAppearance.Position.Outer.LeftTop
                    "bottomLeft" -> AccessoryAppearance.Position.Outer.BottomLeft
                    "rightBottom" -> AccessoryAppearance.Position.Outer.RightBottom
                    "leftBottom" -> AccessoryAppearance.Position.Outer.LeftBottom
                    "topCenter" -> AccessoryAppearance.Position.Outer.TopCenter
                    "bottomCenter" -> AccessoryAppearance.Position.Outer.BottomCenter
                    "leftCenter" -> AccessoryAppearance.Position.Outer.LeftCenter
                    "rightCenter" -> AccessoryAppearance.Position.Outer.RightCenter
                    "topRight" -> AccessoryAppearance.Position.Outer.TopRight
                    "bottomRight" -> AccessoryAppearance.Position.Outer.BottomRight
                    else -> AccessoryAppearance.Position.Outer.TopLeft
                }
            } as T

            // Width and height come from the group's top-level width and height keys, and each is
            // 0 dp when absent.
            val size = paramList.getSizeDp("width", "height")
            val margin = paramList.getRectDp("margin")
            val padding = paramList.getRectDp("padding")

            // With itemIndex 0 the override key is backgroundColor.override1, so each list item
            // can carry its own value. Without an override the shared key is used, and then
            // transparent. Color.parseColor throws IllegalArgumentException on text it cannot
            // read, and that exception leaves this method.
            val background = Background(
                color = paramList["backgroundColor.override${itemIndex + 1}"]?.let(Color::parseColor)
                    ?: paramList["backgroundColor"]?.let(Color::parseColor)
                    ?: Color.TRANSPARENT,
                imageUri = paramList["backgroundImage.image.override${itemIndex + 1}"]?.toUri()
                    ?: paramList["backgroundImage.image"]?.toUri()
                    ?: Uri.EMPTY,
            )
            // Border color follows the same order of override, then shared key, then transparent.
            // Widths are read per side from border.width.left and the other sides.
            val border = Border(
                color = paramList["border.color.override${itemIndex + 1}"]?.let(Color::parseColor)
                    ?: paramList["border.color"]?.let(Color::parseColor)
                    ?: Color.TRANSPARENT,
                width = paramList.getRectDp("border.width"),
            )
            // Radius and elevation default to 0 dp. Non-numeric text makes toFloat throw
            // NumberFormatException.
            val radius = Dp(paramList["radius"]?.toFloat() ?: 0F)
            val elevation = Dp(paramList["shadow.elevation"]?.toFloat() ?: 0F)
            // font.weight is read as a boolean, so only true in any letter case gives typeface 1.
            // Anything else, including a missing key, gives 0. Font size defaults to 14 sp.
            val font = Font(
                color = paramList["font.color.override${itemIndex + 1}"]?.let(Color::parseColor)
                    ?: paramList["font.color"]?.let(Color::parseColor)
                    ?: Color.TRANSPARENT,
                size = Sp(paramList["font.size"]?.toFloat() ?: 14F),
                typeface = if (paramList["font.weight"].toBoolean()) 1 else 0,
            )
            // A missing or unknown textAlign maps to START, the same as left.
            val text = Text(
                font = font,
                lineCount = 0,
                align = when (paramList["textAlign"]) {
                    "left" -> Text.Align.START
                    "center" -> Text.Align.CENTER
                    "right" -> Text.Align.END
                    else -> Text.Align.START
                },
            )

            val align = when (paramList["positionVertical"]) {
                "top" -> VerticalAlignment.Top
                "center" -> VerticalAlignment.Center
                "bottom" -> VerticalAlignment.Bottom
                else -> VerticalAlignment.Top
            }
            Accessory(
                appearance = AccessoryAppearance(
                    position = position,
                    size = size,
                    margin = margin,
                    padding = padding,
                    background = background,
                    border = border,
                    cornerRadius = radius,
                    elevation = elevation,
                    text = text,
                    textVerticalPosition = align,
                ),
                label = accessoryLabels.getOrNull(index) ?: "",
            )
        }

        return accessories
    }

    /**
     * Each public method passes its own kind, so the unchecked cast in getAccessories yields the
     * position type that method declares.
     */
    fun getContentsAccessories(
        appearanceMap: Map<String, String>,
        accessoryLabels: List<String?>,
        itemIndex: Int,
    ): List<Accessory<AccessoryAppearance.Position.Outer>> =
        getAccessories(appearanceMap, accessoryLabels, itemIndex, AccessoryKind.CONTENTS)

    fun getImageAccessories(
        appearanceMap: Map<String, String>,
        accessoryLabels: List<String?>,
        itemIndex: Int,
    ): List<Accessory<AccessoryAppearance.Position.Inner>> =
        getAccessories(appearanceMap, accessoryLabels, itemIndex, AccessoryKind.IMAGE)

    fun getTextAccessories(
        appearanceMap: Map<String, String>,
        accessoryLabels: List<String?>,
        itemIndex: Int,
    ): List<Accessory<AccessoryAppearance.Position.Outer>> =
        getAccessories(appearanceMap, accessoryLabels, itemIndex, AccessoryKind.TEXT)
}
