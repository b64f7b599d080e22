package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * アイテムを表すインターフェース
 */
interface Item : AtomObject {
    val id: String
    val appearance: Appearance
}
