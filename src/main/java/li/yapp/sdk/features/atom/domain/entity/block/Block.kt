package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * ブロックを表すインターフェース
 */
interface Block : AtomObject {
    val id: String
    val appearance: Appearance
}
