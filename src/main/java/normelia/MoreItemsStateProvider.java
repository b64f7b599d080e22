/*
 * Exposes more-items settings as a flow of non-null values. Tab bar settings are mapped by a
 * closure and shared as a StateFlow in the navigation repository's scope, starting from null.
 * filterNotNull hides that null start and any null the mapping yields, so collectors wait until a
 * real value exists.
 */
package normelia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepositoryMoreItemsInvokeInlinedMapClosure2x1;
import li.yapp.sdk.core.data.TabBarSettingsRepository;

import kotlinx.coroutines.flow.SharingStarted;

public final class MoreItemsStateProvider extends Lambda implements Function0 {

    public final TabBarSettingsRepository tabBarSettingsRepository;
    public final NavigationSettingsRepository navigationSettingsRepository;


    public MoreItemsStateProvider(TabBarSettingsRepository tabBarSettingsRepository, NavigationSettingsRepository navigationSettingsRepository) {
        super(0);
        this.tabBarSettingsRepository = tabBarSettingsRepository;
        this.navigationSettingsRepository = navigationSettingsRepository;
    }

    @Override
    public final Object invoke() {
        Flow tabBarFlow = this.tabBarSettingsRepository.observe();
        // Sharing stops five seconds after the last collector leaves, and the Long.MAX_VALUE
        // expiry keeps the last value cached so a new collector gets it at once.
        return FlowKt.filterNotNull(FlowKt.stateIn(new NavigationSettingsRepositoryMoreItemsInvokeInlinedMapClosure2x1(tabBarFlow), this.navigationSettingsRepository.coroutineScope,
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null));
    }
}
