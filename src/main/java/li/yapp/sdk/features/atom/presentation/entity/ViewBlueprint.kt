package li.yapp.sdk.features.atom.presentation.entity

/**
 * What the screen draws for one atom object (page, space, group, block or item), or for the
 * loading and error states; a ComposableBuilder is chosen by its class.
 */
interface ViewBlueprint
