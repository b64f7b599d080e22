package normelia;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.core.data.DeeplinkAllowListRepositorySettingsInvokeInlinedMapClosure2x1;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Supplies a shared state flow of the deep link allow list taken from the tab bar settings.
 */
public final class DeeplinkAllowListStateProvider extends Lambda implements Function0 {

    public final TabBarSettingsRepository tabBarSettingsRepository;
    public final DeeplinkAllowListRepository deeplinkAllowListRepository;


    public DeeplinkAllowListStateProvider(TabBarSettingsRepository tabBarSettingsRepository, DeeplinkAllowListRepository deeplinkAllowListRepository) {
        super(0);
        this.tabBarSettingsRepository = tabBarSettingsRepository;
        this.deeplinkAllowListRepository = deeplinkAllowListRepository;
    }

    @Override
    public final Object invoke() {
        Flow tabBarFlow = this.tabBarSettingsRepository.observe();
        // Until the first tab bar value arrives, collectors get a fixed placeholder made of "0"
        // and an empty list instead of null, and the sharing policy is the default held in SharingStarted.Eagerly.
        return FlowKt.stateIn(new DeeplinkAllowListRepositorySettingsInvokeInlinedMapClosure2x1(tabBarFlow), this.deeplinkAllowListRepository.coroutineScope, SharingStarted.Companion.getEagerly(),
                new YLTabbarJSON.Feed.Setting.DeepLinkAllowList("0", EmptyList.INSTANCE));
    }
}
