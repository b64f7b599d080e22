package app.scrollmenu

import android.view.View
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.databinding.FragmentScrollmenuBinding
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import kotlin.jvm.internal.Ref

/**
 * While started: the UI state is applied to the pager and the selected item to the tab row.
 */
suspend fun uiStateLifecycleBlock(
    fragment: YLScrollMenuFragment,
    binding: FragmentScrollmenuBinding,
    dataHolder: Ref.ObjectRef<ScrollMenuData?>,
    view: View,
) = coroutineScope {
    launch { uiStateObserverJob(fragment, binding, dataHolder) }
    launch { selectedItemTrackingJob(fragment, view) }
}

/**
 * While resumed: the page shown is tracked and cache errors are reported.
 */
suspend fun resumedLifecycleBlock(fragment: YLScrollMenuFragment) = coroutineScope {
    launch { selectedIndexTrackingJob(fragment) }
    launch { cacheErrorCollectJob(fragment) }
}
