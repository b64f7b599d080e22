/*
 * Maps the worker's assisted factory to the wider WorkerAssistedFactory type, which accepts any
 * ListenableWorker subtype.
 */
package li.yapp.sdk.analytics;

public interface YappliDataHubProxy_Worker_HiltModule {
  androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker> bind(
      YappliDataHubProxy_Worker_AssistedFactory factory);
}
