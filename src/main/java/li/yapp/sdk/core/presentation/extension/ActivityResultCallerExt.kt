/*
 * Wraps registerForActivityResult so that each result is re-emitted into a shared flow from a
 * coroutine in the given scope. That flow is paired with the launcher.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

fun <I, O> ActivityResultCaller.registerForSynchronousActivityResult(
    contract: ActivityResultContract<I, O>,
    coroutineScope: CoroutineScope
): SynchronousActivityResultLauncher<I, O> {
    // The flow has no replay and no buffer, so a result emitted while nothing is collecting is
    // dropped.
    val mutableSharedFlow = MutableSharedFlow<O>()
    val launcher = registerForActivityResult(contract) { result ->
        coroutineScope.launch {
            mutableSharedFlow.emit(result)
        }
    }
    return SynchronousActivityResultLauncher(launcher, mutableSharedFlow)
}
