package li.yapp.sdk.core.presentation.view

import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.flow.first

private suspend fun YLMainActivity.navigationBarCoroutine(
    factory: (FrameLayout, Any?) -> View?,
    layout: FrameLayout,
) {
    // Waits only for the first list of buttons; a null view from the factory restores the default
    // bar instead of replacing it.
    when (val v = factory(layout, viewModel.navigationBarButtons.first())) {
        null -> resetNavigationBar()
        else -> replaceNavigationBar(v)
    }
}
