/*
 * Creates the data hub proxy's AndroidX WorkManager Worker. The context and WorkerParameters come
 * from the caller. The default manager, activation manager, analytics DAO, analytics service and
 * ad ID manager are drawn from the component held by the SwitchingProvider parent. Each create
 * call builds a new Worker, while its dependencies come from that component's providers.
 */
package app.injection;

import android.content.Context;

import androidx.work.WorkerParameters;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLAnalyticsService;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

public final class DataHubWorkerFactory implements YappliDataHubProxy_Worker_AssistedFactory {
    public final SwitchingProvider parent;

    public DataHubWorkerFactory(SwitchingProvider parent) {
        this.parent = parent;
    }

    @Override
    public YappliDataHubProxy.Worker create(Context context, WorkerParameters params) {
        return new YappliDataHubProxy.Worker(
                context,
                params,
                ApplicationComponent.provideYLDefaultManager(this.parent.componentImpl),
                (ActivationManager) this.parent.componentImpl.activationManagerProvider.get(),
                (YappliAnalyticsDataDao) this.parent.componentImpl.yappliAnalyticsDataDaoProvider.get(),
                (YLAnalyticsService) this.parent.componentImpl.ylAnalyticsServiceProvider.get(),
                (YLAdIDManager) this.parent.componentImpl.ylAdIdManagerProvider.get()
        );
    }
}
