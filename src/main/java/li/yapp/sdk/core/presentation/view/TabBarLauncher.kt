package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

suspend fun tabBarLauncher(activity: YLMainActivity) = with(activity) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // combine waits for both flows to emit once, then draws the tab bar again whenever either
        // emits.
        viewModel.tabBarItems.combine(viewModel.applicationDesignSettings) { tabBarItems, applicationDesignSettings ->
            // Nothing is drawn while the activity has no tab bar.
            tabBar?.draw(tabBarItems, applicationDesignSettings.tabBar)
        }.collect()
    }
}
