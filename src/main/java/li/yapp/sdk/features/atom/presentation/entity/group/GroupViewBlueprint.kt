/*
 * Sealed ViewBlueprint subtype for group layouts, such as VerticalGroupViewBlueprint.
 */
package li.yapp.sdk.features.atom.presentation.entity.group

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Being sealed, implementers must share this package and module, so `when` checks can be
 * exhaustive.
 */
sealed interface GroupViewBlueprint : ViewBlueprint
