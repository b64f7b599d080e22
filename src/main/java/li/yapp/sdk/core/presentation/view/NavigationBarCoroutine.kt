/*
 * Builds a custom navigation bar view from a factory and the current navigation bar buttons, and
 * the public launcher runs this in the activity's lifecycle scope and returns its Job.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private suspend fun YLMainActivity.navigationBarCoroutine(
    factory: (FrameLayout, Any?) -> View?,
    layout: FrameLayout,
) {
    // first() suspends until the buttons flow emits, then stops collecting; a null view resets the
    // bar, any other view replaces it.
    when (val v = factory(layout, viewModel.navigationBarButtons.first())) {
        null -> resetNavigationBar()
        else -> replaceNavigationBar(v)
    }
}

/**
 * Applies a navigation bar creator of the shown fragment (ActionBarCustomize) in the activity's
 * lifecycle scope.
 */
fun launchNavigationBarCoroutine(
    activity: YLMainActivity,
    factory: (FrameLayout, Any?) -> View?,
    layout: FrameLayout,
): Job = activity.lifecycleScope.launch {
    activity.navigationBarCoroutine(factory, layout)
}
