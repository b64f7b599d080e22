package li.yapp.sdk.core.presentation.view

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

suspend fun tabBarLauncher(activity: YLMainActivity) = with(activity) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // combine waits for both flows to emit once, then rebuilds the TabBarDrawer whenever
        // either emits.
        viewModel.tabBarItems.combine(viewModel.applicationDesignSettings) { tabBarItems, applicationDesignResponseDto ->
            val previouslyOpenedDestination = intent.appLink
            TabBarDrawer(
                mainActivity = this@with,
                tabBarItems = tabBarItems,
                navigationBar = navigationBar,
                navHostController = binding.navHostFragment.findNavController(),
                tabBarLayout = binding.mainTabbarLayout,
                appBarLayout = binding.mainAppBarLayout,
                darkModeObserver = this@with,
                desiredTabUid = previouslyOpenedDestination,
                tabSelectionLifecycle = getLifecycle(),
                tabBarPreference = getPreferences(Context.MODE_PRIVATE)
            )
        }.collect()
    }
}
