/*
 * Single shared Block instance with the constant id "unknown".
 */
package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

object UnknownBlock : Block {
    override val id: String
        get() = "unknown"
    /**
     * This anonymous Appearance declares no members and is created once, at object initialization.
     */
    override val appearance: Appearance = object : Appearance {}
}
