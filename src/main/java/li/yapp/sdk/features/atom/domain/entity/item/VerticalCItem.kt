/*
 * Holds the read-only data for one vertical C item. It has the same fields as VerticalBItem plus a
 * third text, text3, beside the image, accessories, action and event analytics.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, including all
 * three accessory lists. Two items with the same id but different text3 values are therefore not
 * equal.
 */
data class VerticalCItem(
    override val id: String,
    override val appearance: VerticalCItemAppearance,
    val imageUri: Uri,
    val text1: String,
    val text2: String,
    val text3: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
