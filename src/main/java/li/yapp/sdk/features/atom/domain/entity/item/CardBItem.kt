package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * カードBタイプのアイテムを表すクラス
 */
data class CardBItem(
    override val id: String,
    override val appearance: CardBItemAppearance,
    val imageUri: Uri,
    val text1: String,
    val text2: String,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
