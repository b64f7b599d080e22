/*
 * Holds one item with two text strings as immutable data: an image Uri, three accessory lists, an
 * action and event analytics, typed against HorizontalBItemAppearance.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * Differs from HorizontalAItem only in carrying text1 and text2 and in its appearance type. As
 * there, imageAccessories takes Inner positions and the other two lists take Outer.
 */
data class HorizontalBItem(
    override val id: String,
    override val appearance: HorizontalBItemAppearance,
    val imageUri: Uri,
    val text1: String,
    val text2: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
