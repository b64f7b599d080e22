/*
 * Builds shared state for application design settings. Tab bar settings observed from one
 * repository are mapped by a closure that also receives the design settings repository, then
 * turned into a StateFlow in that repository's coroutine scope. The state holds null until the
 * mapped flow first emits.
 */
package normelia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepositoryApplicationDesignSettingsInvokeInlinedMapClosure2x1;
import li.yapp.sdk.core.data.TabBarSettingsRepository;

import kotlinx.coroutines.flow.SharingStarted;

public final class ApplicationDesignSettingsStateProvider extends Lambda implements Function0 {

    public final TabBarSettingsRepository tabBarSettingsRepository;
    public final ApplicationDesignSettingsRepository designSettingsRepository;


    public ApplicationDesignSettingsStateProvider(TabBarSettingsRepository tabBarSettingsRepository, ApplicationDesignSettingsRepository designSettingsRepository) {
        super(0);
        this.tabBarSettingsRepository = tabBarSettingsRepository;
        this.designSettingsRepository = designSettingsRepository;
    }

    @Override
    public final Object invoke() {
        Flow tabBarFlow = this.tabBarSettingsRepository.observe();
        ApplicationDesignSettingsRepository applicationDesignSettingsRepository = this.designSettingsRepository;
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream collection alive for five
        // seconds after the last collector leaves, so a quick resubscribe reuses it, and never
        // resets the cached value.
        return FlowKt.stateIn(new ApplicationDesignSettingsRepositoryApplicationDesignSettingsInvokeInlinedMapClosure2x1(tabBarFlow, applicationDesignSettingsRepository),
                applicationDesignSettingsRepository.coroutineScope, SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
    }
}
