/*
 * Implements the worker's assisted factory by forwarding to YappliDataHubProxy_Worker_Factory,
 * which adds the injected dependencies to the runtime Context and WorkerParameters. The static
 * methods wrap a new implementation in an InstanceFactory so it can be handed out as a provider.
 */
package li.yapp.sdk.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class YappliDataHubProxy_Worker_AssistedFactory_Impl implements YappliDataHubProxy_Worker_AssistedFactory {
  public final YappliDataHubProxy_Worker_Factory delegateFactory;

  public YappliDataHubProxy_Worker_AssistedFactory_Impl(
      YappliDataHubProxy_Worker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YappliDataHubProxy.Worker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * create and createFactoryProvider do the same work and differ only in their declared return
   * type. Each call makes a new wrapper.
   */
  public static Provider create(
      YappliDataHubProxy_Worker_Factory delegateFactory) {
    return InstanceFactory.create(new YappliDataHubProxy_Worker_AssistedFactory_Impl(delegateFactory));
  }

  public static Factory createFactoryProvider(
      YappliDataHubProxy_Worker_Factory delegateFactory) {
    return InstanceFactory.create(new YappliDataHubProxy_Worker_AssistedFactory_Impl(delegateFactory));
  }
}
