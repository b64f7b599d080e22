/*
 * Holds one horizontal C item: an image, three text lines, accessories, the action it triggers and
 * its event tracking, with an appearance typed to this item kind.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * Image accessories are typed to Inner positions and contents and text accessories to Outer, so
 * the compiler rejects a list of the wrong position kind.
 */
data class HorizontalCItem(
    override val id: String,
    override val appearance: HorizontalCItemAppearance,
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
