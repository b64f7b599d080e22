/*
 * Describes an item that carries just a message string, as an ItemViewBlueprint.
 */
package li.yapp.sdk.features.atom.presentation.entity.item

data class EmptyItemViewBlueprint(
    val message: String,
) : ItemViewBlueprint
