/*
 * Suspends until WorkManager first reports the work infos tagged with the worker's class name,
 * then resumes with that list.
 */
package li.yapp.sdk.analytics

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Work infos of the jobs tagged with the worker's class name
suspend fun WorkManager.queryWorkInfoByTag(): List<WorkInfo> = suspendCoroutine { continuation ->
    val liveData = getWorkInfosByTagLiveData(YappliDataHubProxy.Worker::class.java.name)
    liveData.observeForever(object : Observer<List<WorkInfo>> {
        override fun onChanged(value: List<WorkInfo>) {
            // The observer removes itself before resuming, so the continuation resumes only once;
            // a second resume from a later LiveData update would throw.
            liveData.removeObserver(this)
            continuation.resume(value)
        }
    })
}
