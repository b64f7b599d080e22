package li.yapp.sdk.core.presentation.view.interfaces

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.core.presentation.util.YLNavigationBar

/**
 * Builds a navigation bar to show instead of the activity's own one, from its container and the
 * right-hand buttons; null keeps the default bar.
 */
typealias ActionBarCreator = (ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View?

/**
 * Defaults keep overlap off and use the do-nothing creator, so implementors override only what
 * they change.
 */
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
