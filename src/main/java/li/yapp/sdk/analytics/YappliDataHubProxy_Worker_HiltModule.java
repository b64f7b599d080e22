package li.yapp.sdk.analytics;

/**
 * Binds the worker's assisted factory into the general worker factory type so the worker can be
 * created by type.
 */
public interface YappliDataHubProxy_Worker_HiltModule {
  i2.b_2 bind(
      YappliDataHubProxy_Worker_AssistedFactory factory);
}
