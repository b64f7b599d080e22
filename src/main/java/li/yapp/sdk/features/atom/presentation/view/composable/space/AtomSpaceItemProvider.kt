package li.yapp.sdk.features.atom.presentation.view.composable.space

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import app.spaceview.CornerRadiusSet

class AtomSpaceItemProvider {
    /**
     * Pairs a blueprint with the containers that clip it; the empty default means no clipping.
     */
    data class Item(
        val blueprint: ViewBlueprint,
        val clipContainers: List<Container> = emptyList()
    ) {
        /**
         * innerCornerRadius is the corner shape this container clips its content to.
         */
        data class Container(
            val blueprint: ViewBlueprint,
            val innerCornerRadius: CornerRadiusSet
        )
    }
}
