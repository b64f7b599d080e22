/*
 * Holds one image A item: an image with Inner-position accessories, the action it triggers and its
 * event tracking.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * Because this is a data class, equality and copy cover all six properties, including the
 * accessory list.
 */
data class ImageAItem(
    override val id: String,
    override val appearance: ImageAItemAppearance,
    val imageUri: Uri,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
