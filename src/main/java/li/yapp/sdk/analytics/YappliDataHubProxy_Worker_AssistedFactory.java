/*
 * Lets Hilt's WorkManager support build YappliDataHubProxy.Worker from the Context and
 * WorkerParameters that are known only when the work runs.
 */
package li.yapp.sdk.analytics;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

public interface YappliDataHubProxy_Worker_AssistedFactory extends WorkerAssistedFactory<YappliDataHubProxy.Worker> {
  @Override
  YappliDataHubProxy.Worker create(Context appContext, WorkerParameters params);
}
