package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * カードAタイプのアイテムを表すクラス
 */
data class CardAItem(
    override val id: String,
    override val appearance: CardAItemAppearance,
    val imageUri: Uri,
    val text: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
