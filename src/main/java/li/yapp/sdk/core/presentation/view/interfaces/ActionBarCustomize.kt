/*
 * Implementors expose as flows whether content overlaps the action bar and how to build the bar.
 * By default, each flow emits a single value: false, and the shared default creator.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface ActionBarCustomize {
    val needsActionBarOverlap: Flow<Boolean>
        get() = flowOf(false)

    val customActionBarCreator: Flow<ActionBarCreator> get() = flowOf(defaultActionBarCreator)

    companion object {
        @Suppress("UNCHECKED_CAST")
        val defaultActionBarCreator: ActionBarCreator
            get() = NoOpViewGroupListFunction.INSTANCE as ActionBarCreator
    }
}
