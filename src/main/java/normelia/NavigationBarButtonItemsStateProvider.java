/*
 * Provides navigation bar button items as a flow that never emits null. The tab bar settings flow
 * is mapped by a closure, held as a StateFlow in the navigation repository's scope with null as
 * its first value, and then filtered. The filter removes that initial null along with any null the
 * mapping produces.
 */
package normelia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepositoryNavigationBarButtonItemsInvokeInlinedMapClosure2x1;
import li.yapp.sdk.core.data.TabBarSettingsRepository;

import kotlinx.coroutines.flow.SharingStarted;

public final class NavigationBarButtonItemsStateProvider extends Lambda implements Function0 {

    public final TabBarSettingsRepository tabBarSettingsRepository;
    public final NavigationSettingsRepository navigationSettingsRepository;


    public NavigationBarButtonItemsStateProvider(TabBarSettingsRepository tabBarSettingsRepository, NavigationSettingsRepository navigationSettingsRepository) {
        super(0);
        this.tabBarSettingsRepository = tabBarSettingsRepository;
        this.navigationSettingsRepository = navigationSettingsRepository;
    }

    @Override
    public final Object invoke() {
        Flow tabBarFlow = this.tabBarSettingsRepository.observe();
        // Upstream collection survives five seconds without collectors before stopping, so short
        // gaps such as a screen rotation do not restart it, and the cached value is never cleared.
        return FlowKt.filterNotNull(FlowKt.stateIn(new NavigationSettingsRepositoryNavigationBarButtonItemsInvokeInlinedMapClosure2x1(tabBarFlow), this.navigationSettingsRepository.coroutineScope,
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null));
    }
}
