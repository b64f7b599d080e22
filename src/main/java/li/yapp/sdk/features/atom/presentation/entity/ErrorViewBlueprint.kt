/*
 * Wraps one ErrorType so an error state can travel as a ViewBlueprint.
 */
package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.presentation.view.model.ErrorType

data class ErrorViewBlueprint(
    val type: ErrorType
): ViewBlueprint
