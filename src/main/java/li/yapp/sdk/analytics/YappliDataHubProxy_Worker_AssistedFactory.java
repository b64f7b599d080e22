package li.yapp.sdk.analytics;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Worker factory taking the runtime context and parameters that cannot come from the graph.
 */
public interface YappliDataHubProxy_Worker_AssistedFactory extends i2.b_2 {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
