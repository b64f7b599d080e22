package normelia;

import app.encoding.I0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.core.data.DeeplinkAllowListRepositorySettingsInvokeInlinedMapClosure2x1;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

import qb.e0_2;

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
        qb.g_2 tabBarFlow = this.tabBarSettingsRepository.observe();
        // Until the first tab bar value arrives, collectors get a fixed placeholder made of "0"
        // and an empty list instead of null, and the sharing policy is the default held in e0_2.a.
        return I0_2.p(new DeeplinkAllowListRepositorySettingsInvokeInlinedMapClosure2x1(tabBarFlow), this.deeplinkAllowListRepository.coroutineScope, e0_2.a,
                new YLTabbarJSON.Feed.Setting.DeepLinkAllowList("0", L9.u_2.X));
    }
}
