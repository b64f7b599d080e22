package li.yapp.sdk.core.presentation.view.interfaces

import qb.g_2
import qb.i_2

/**
 * Defaults keep overlap off and use the do-nothing creator, so implementors override only what
 * they change.
 */
interface ActionBarCustomize {
    val needsActionBarOverlap: g_2<Boolean>
        get() = i_2(false)

    val customActionBarCreator: g_2<Function2<*, *, *>> get() = i_2(defaultActionBarCreator)

    companion object {
        val defaultActionBarCreator: Function2<*, *, *>
            get() = { _: Any?, _: Any? -> }
    }
}
