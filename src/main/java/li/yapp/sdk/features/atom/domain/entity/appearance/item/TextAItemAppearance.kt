/*
 * Groups the styling values for an item made of one text and a disclosure indicator into a single
 * read-only value that can be passed wherever an Appearance is expected.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

/**
 * As a data class, two instances with equal fields compare equal, and copy changes one field while
 * keeping the rest.
 */
data class TextAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val text: Text,
    val textMargin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance
) : Appearance
