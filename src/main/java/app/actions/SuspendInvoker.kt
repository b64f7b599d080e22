/*
 * Runs a suspend step that emits the given flow into the receiver's press source, driven by label
 * as a state machine. invoke() creates a fresh instance bound to the same receiver and flow and
 * starts it with Unit. Label 0 starts the emit and moves to 1, so a resumed call only rethrows a
 * failure carried in the result.
 */
package app.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SuspendInvoker(@JvmField val receiver: ClickableKeyHandler, @JvmField val flow: Flow<*>, completion: Continuation<*>?) : ContinuationImpl(2, completion),
    Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun invokeSuspend(`$result`: Any?) : Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                app.encoding.Results.throwOnFailure(`$result`)
                val pressSource = receiver.pressSource
                label = 1
                // When emit suspends, the suspended marker is returned, and the later resume
                // enters at label 1.
                if ((pressSource as app.lambdas.PressStateHolder)
                        .emit(flow, this) === suspended
                ) return suspended
            }

            1 -> app.encoding.Results.throwOnFailure(`$result`)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SuspendInvoker(receiver, flow, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1 as CoroutineScope?,
            p2 as Continuation<*>
        ) as SuspendInvoker).invokeSuspend(
            Unit
        )
    }

}
