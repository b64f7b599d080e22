/*
 * Holds one item with a single text string as immutable data: an image Uri, three accessory lists,
 * an action and event analytics, typed against HorizontalAItemAppearance.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * imageAccessories takes only Inner-positioned accessories, while contentsAccessories and
 * textAccessories take Outer ones. The compiler therefore rejects any accessory whose position
 * type parameter does not match the list it is passed to.
 */
data class HorizontalAItem(
    override val id: String,
    override val appearance: HorizontalAItemAppearance,
    val imageUri: Uri,
    val text: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
