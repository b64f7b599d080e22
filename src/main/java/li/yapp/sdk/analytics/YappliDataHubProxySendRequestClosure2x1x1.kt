/*
 * Connects a LiveData of work states to a suspended coroutine. The first emission resumes the
 * coroutine with whether every WorkInfo is finished, and then the observer detaches itself.
 */
package li.yapp.sdk.analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Workerの状態がすべて終了しているかどうかを一度だけ通知するObserver
 */
class YappliDataHubProxySendRequestClosure2x1x1(
    private val liveData: LiveData<List<WorkInfo>>,
    private val continuation: Continuation<Boolean>
) : Observer<List<WorkInfo>> {

    /**
     * Changed state observed
     */
    override fun onChanged(infos: List<WorkInfo>) {
        continuation.resume(infos.all { it.state.isFinished })
        liveData.removeObserver(this)
    }

}
