/*
 * Holds one card item as immutable data: an image Uri, three text strings, two accessory lists, an
 * action and event analytics, all fixed at construction.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * Narrows the overridden appearance to CardCItemAppearance. Both accessory lists accept only
 * Outer-positioned accessories. Generated equals compares every constructor property, including
 * list contents.
 */
data class CardCItem(
    override val id: String,
    override val appearance: CardCItemAppearance,
    val imageUri: Uri,
    val text1: String,
    val text2: String,
    val text3: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
