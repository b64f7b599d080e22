package li.yapp.sdk.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Fills the assisted factory by forwarding both runtime arguments to the worker factory, which
 * supplies the remaining dependencies.
 */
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

  public static H9.a_2 create(
      YappliDataHubProxy_Worker_Factory delegateFactory) {
    // Wraps the single instance so every lookup returns the same factory object.
    return new k9.c_2(new YappliDataHubProxy_Worker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapped instance as create, typed for callers that expect the factory interface.
   */
  public static k9.e_2 createFactoryProvider(
      YappliDataHubProxy_Worker_Factory delegateFactory) {
    return new k9.c_2(new YappliDataHubProxy_Worker_AssistedFactory_Impl(delegateFactory));
  }
}
