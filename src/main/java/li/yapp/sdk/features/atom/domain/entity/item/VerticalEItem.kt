package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * Item that shows texts, TextAccessory, and ContentsAccessory arranged vertically
 */
data class VerticalEItem(
    override val id: String,
    override val appearance: VerticalEItemAppearance,
    val text1: String,
    val text2: String,
    val text3: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
