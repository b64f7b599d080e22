/*
 * Renders one accessory text of a point card block as a single AtomText inside a full-width
 * AtomContainer, with every container setting (background, elevation, corner radius, border,
 * margin, padding) read from the item's appearance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

@Composable
fun AccessoryText(
    item: PointCardBlockViewBlueprint.AccessoryText,
) {
    // Content is pinned to the top, and fillMaxWidth lets the background and border span the full
    // available width, however short the text is.
    AtomContainer(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = VerticalAlignment.Top,
        background = item.appearance.background,
        elevation = item.appearance.elevation,
        cornerRadius = item.appearance.cornerRadius,
        border = item.appearance.border,
        margin = item.appearance.margin,
        padding = item.appearance.padding,
    ) {
        // The text keeps its own size and takes its font, line count and alignment from the
        // appearance.
        AtomText(
            appearance = item.appearance.text,
            text = item.text,
        )
    }
}
