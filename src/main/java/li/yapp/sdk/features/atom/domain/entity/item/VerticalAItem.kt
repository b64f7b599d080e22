/*
 * Holds one vertical A item: one image, one text, three accessory lists, the action it triggers
 * and its event tracking.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * Has the horizontal C item's fields, except that it has one text instead of three; image
 * accessories take Inner positions and the other two lists take Outer.
 */
data class VerticalAItem(
    override val id: String,
    override val appearance: VerticalAItemAppearance,
    val imageUri: Uri,
    val text: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
