/*
 * Wraps an ActivityResultLauncher so a coroutine can launch and wait for a result. The contract,
 * launch and unregister calls go to the wrapped launcher, while results come from a separately
 * supplied flow.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class SynchronousActivityResultLauncher<I : Any?, O : Any?>(
    private val base: ActivityResultLauncher<I>,
    private val activityResultFlow: Flow<O>,
) : ActivityResultLauncher<I>() {
    override val contract: ActivityResultContract<I, *>
        get() = base.contract

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        base.launch(input, options)
    }

    suspend fun launchSync(input: I): O {
        launch(input)
        // Suspends until the flow emits, then stops collecting; throws NoSuchElementException if
        // the flow completes empty.
        return activityResultFlow.first()
    }

    override fun unregister() {
        base.unregister()
    }
}
