package app.appearance.mapper

/**
 * Which element an accessory belongs to, as the "accessory.N.basis" setting names it.
 */
enum class AccessoryKind(val basis: String) {
    CONTENTS("contents"),
    IMAGE("image"),
    TEXT("text"),
}
