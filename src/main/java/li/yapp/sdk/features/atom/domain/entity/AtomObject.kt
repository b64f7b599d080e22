package li.yapp.sdk.features.atom.domain.entity

/**
 * Anything of an atom page that a ViewBlueprintMapper turns into a blueprint: pages, spaces,
 * groups, blocks and items.
 */
interface AtomObject
