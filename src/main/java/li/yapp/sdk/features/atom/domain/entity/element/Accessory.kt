package li.yapp.sdk.features.atom.domain.entity.element

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance

/**
 * T binds the appearance to one AccessoryAppearance.Position subtype, checked at compile time.
 */
data class Accessory<T: AccessoryAppearance.Position>(
    val appearance: AccessoryAppearance<T>,
    val label: String
)
