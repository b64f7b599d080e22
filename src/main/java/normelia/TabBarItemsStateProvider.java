/*
 * Supplies tab bar items as a flow of non-null values. Observed tab bar settings pass through a
 * mapping closure and are shared as a StateFlow in the navigation repository's coroutine scope,
 * starting from null. filterNotNull then drops that start and any null mapping result, so a
 * collector first sees a value once one has been mapped.
 */
package normelia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepositoryTabBarItemsInvokeInlinedMapClosure2x1;
import li.yapp.sdk.core.data.TabBarSettingsRepository;

import kotlinx.coroutines.flow.SharingStarted;

public final class TabBarItemsStateProvider extends Lambda implements Function0 {

    public final TabBarSettingsRepository tabBarSettingsRepository;
    public final NavigationSettingsRepository navigationSettingsRepository;


    public TabBarItemsStateProvider(TabBarSettingsRepository tabBarSettingsRepository, NavigationSettingsRepository navigationSettingsRepository) {
        super(0);
        this.tabBarSettingsRepository = tabBarSettingsRepository;
        this.navigationSettingsRepository = navigationSettingsRepository;
    }

    @Override
    public final Object invoke() {
        Flow tabBarFlow = this.tabBarSettingsRepository.observe();
        // The upstream stays collected for five seconds after the last collector leaves, and with
        // Long.MAX_VALUE the replay value is kept rather than reset to the null start.
        return FlowKt.filterNotNull(FlowKt.stateIn(new NavigationSettingsRepositoryTabBarItemsInvokeInlinedMapClosure2x1(tabBarFlow), this.navigationSettingsRepository.coroutineScope,
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null));
    }
}
