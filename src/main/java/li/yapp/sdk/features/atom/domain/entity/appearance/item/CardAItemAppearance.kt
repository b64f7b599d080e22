/*
 * Describes how a type A card item looks. It has the same box settings as VerticalGroupAppearance
 * (background, border, margin, padding, corner radius and elevation), plus an image, one text with
 * its own margin, a vertical position for that text and an overlay color.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * All fields are read-only vals, so a changed look needs copy or a new instance.
 */
data class CardAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image,
    val text: Text,
    val textMargin: RectDp,
    val textPosition: VerticalAlignment,
    val overlayColor: OverlayColor,
) : Appearance
