@file:JvmName("ActionBarCustomizeKt")

package li.yapp.sdk.core.presentation.view.interfaces

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.YLNavigationBar

/**
 * Builds a navigation bar to show instead of the activity's own one, from its container and the
 * right-hand buttons; null keeps the default bar.
 */
typealias ActionBarCreator = (ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View?

fun Fragment.observeActionBarCustomize(
    onCustomActionBarChanged: suspend (ActionBarCreator) -> Unit,
    onActionBarOverlapValueChanged: suspend (Boolean) -> Unit
) = lifecycleScope.launch {
    // Objects that do not implement ActionBarCustomize still get one call of each callback with
    // the defaults.
    val implementor = this@observeActionBarCustomize as? ActionBarCustomize

    implementor?.needsActionBarOverlap?.also {
        launch {
            // Collection pauses below STARTED and restarts on return, so the callbacks can run
            // again with the current value.
            this@observeActionBarCustomize.repeatOnLifecycle(Lifecycle.State.STARTED) {
                it.collect { value -> onActionBarOverlapValueChanged(value) }
            }
        }
    } ?: onActionBarOverlapValueChanged(false)

    implementor?.customActionBarCreator?.also {
        launch {
            this@observeActionBarCustomize.repeatOnLifecycle(Lifecycle.State.STARTED) {
                it.collect { value -> onCustomActionBarChanged(value) }
            }
        }
    } ?: onCustomActionBarChanged(ActionBarCustomize.defaultActionBarCreator)
}.takeIf { it.children.count() > 0 } // only hand out the job while it has child collectors
