/*
 * Holds the styling for an item that shows only an image inside a styled box.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * Unlike the horizontal item appearances, this has no outer margin, image margin or text fields,
 * so padding is its only spacing field.
 */
data class ImageAItemAppearance(
    val background: Background,
    val border: Border,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image
) : Appearance
