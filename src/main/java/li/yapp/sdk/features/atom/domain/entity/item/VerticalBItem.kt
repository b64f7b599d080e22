/*
 * Holds the read-only data for one vertical B item: an image URI, two texts, three accessory
 * lists, an action and its event analytics. The id and appearance satisfy the Item interface.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * Only imageAccessories takes Inner-positioned accessories. Contents and text accessories are
 * typed Outer, so passing an accessory to the wrong list fails at compile time.
 */
data class VerticalBItem(
    override val id: String,
    override val appearance: VerticalBItemAppearance,
    val imageUri: Uri,
    val text1: String,
    val text2: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
