package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * Marker for the appearance settings of a page, space, group, block or item.
 */
interface Appearance
