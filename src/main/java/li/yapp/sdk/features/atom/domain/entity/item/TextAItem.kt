/*
 * Holds one text A item: a single text with its Outer-position contents accessories, an action and
 * event tracking.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * There is no image field, so this item takes no Inner-position accessories.
 */
data class TextAItem(
    override val id: String,
    override val appearance: TextAItemAppearance,
    val text: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
