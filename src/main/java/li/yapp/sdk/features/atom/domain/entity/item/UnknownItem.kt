/*
 * A singleton Item with a fixed id and an appearance that has no members.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * 不明なアイテム
 * - 中身は空である。Atomとしては存在するがappearance,id等すべて意味のないものになる
 */
object UnknownItem: Item {
    override val id: String
        get() = "unknown"
    /**
     * Created once, so every read of appearance returns the same instance.
     */
    private val emptyAppearance = object : Appearance {}
    override val appearance: Appearance
        get() = emptyAppearance
}
