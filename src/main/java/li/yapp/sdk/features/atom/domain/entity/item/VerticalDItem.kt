/*
 * Holds the read-only data for one vertical D item: two texts, contents and text accessories, an
 * action and event analytics. It has no image URI and no image accessories.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * Both accessory lists are typed Outer, so Inner-positioned accessories cannot be passed here. The
 * id and appearance satisfy the Item interface.
 */
data class VerticalDItem(
    override val id: String,
    override val appearance: VerticalDItemAppearance,
    val text1: String,
    val text2: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
