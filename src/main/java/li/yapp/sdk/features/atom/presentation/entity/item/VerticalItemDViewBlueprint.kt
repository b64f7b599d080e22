/*
 * Holds one vertical item as immutable data: two strings, each with its own Text appearance, the
 * item's spacing, elevation, background, border, corner radius and disclosure indicator,
 * outer-positioned accessory lists for the contents and the text, and the action with its
 * analytics event.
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
 * Being a data class, its equals, hashCode and copy cover every property, including both accessory
 * lists, so two blueprints compare equal only when all values match.
 */
data class VerticalItemDViewBlueprint(
    // properties
    val text1: String,
    val text1Appearance: Text,
    val text2: String,
    val text2Appearance: Text,

    // property appearances
    val margin: RectDp,
    val padding: RectDp,
    val textView1Margin: RectDp,
    val textView2Margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val disclosureIndicator: DisclosureIndicatorAppearance,

    // elements
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,

    // item action
    val action: Action,
    val actionEventTracking: EventAnalytics
): ItemViewBlueprint
