/*
 * Bundles the values a text item needs into one object of read-only properties: the string and its
 * text appearance, box styling, a disclosure indicator, accessories, and an action with its
 * tracking event.
 */
package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * Unlike the image item, accessories here are typed to the Outer position, and textViewMargin is a
 * second RectDp held apart from margin and padding; generated equality and copy span all thirteen
 * properties.
 */
data class TextItemAViewBlueprint(
    val text: String,
    val textAppearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val textViewMargin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val disclosureIndicator: DisclosureIndicatorAppearance,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val actionEventTracking: EventAnalytics
) : ItemViewBlueprint
