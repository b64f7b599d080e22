/*
 * Describes one vertical item as an immutable ItemViewBlueprint value. It holds three strings,
 * each paired with its own Text appearance and margin, plus the item box's margin, padding,
 * elevation, background, border and corner radius. Two accessory lists, a disclosure indicator and
 * an action with its EventAnalytics complete the description.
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
 * Because this is a data class, two blueprints with equal fields compare equal. Both accessory
 * lists accept only accessories whose position type is Outer.
 */
data class VerticalItemEViewBlueprint(
    val text1: String,
    val text1Appearance: Text,
    val text2: String,
    val text2Appearance: Text,
    val text3: String,
    val text3Appearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val textView1Margin: RectDp,
    val textView2Margin: RectDp,
    val textView3Margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val disclosureIndicator: DisclosureIndicatorAppearance,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val actionEventTracking: EventAnalytics
) : ItemViewBlueprint
