/*
 * Builds three lists of navigation items from one tab-bar settings stream: the tab bar items, the
 * more-menu items and the right navigation bar button. Each list comes from its own mapping flow
 * and is held as a state flow in the application scope, starting eagerly with an empty list.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.di.ApplicationCoroutineScope

class NavigationSettingsRepository(
    tabBarSettingsRepository: TabBarSettingsRepository,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope
){

    /**
     * Because of lazy, collection starts when the property is first read, not when the repository
     * is built.
     */
    val tabBarItems: Flow<List<NavigationItem>> by lazy {
        NavigationSettingsRepositoryTabBarItemsInvokeInlinedMapClosure2x1(tabBarSettingsRepository.observe())
            .stateIn(coroutineScope, SharingStarted.Eagerly, listOf())
    }

    val moreItems: Flow<List<NavigationItem>> by lazy {
        NavigationSettingsRepositoryMoreItemsInvokeInlinedMapClosure2x1(tabBarSettingsRepository.observe())
            .stateIn(coroutineScope, SharingStarted.Eagerly, listOf())
    }

    val navigationBarButtonItems: Flow<List<NavigationItem>> by lazy {
        NavigationSettingsRepositoryNavigationBarButtonItemsInvokeInlinedMapClosure2x1(tabBarSettingsRepository.observe())
            .stateIn(coroutineScope, SharingStarted.Eagerly, listOf())
    }

}
