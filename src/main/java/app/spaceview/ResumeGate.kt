package app.spaceview

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Suspends callers until [f] is called; each woken caller then wakes the caller it replaced. */
class ResumeGate : OnGloballyPositionedModifier {
    private var pending: Continuation<Unit>? = null
    private var disposed = false

    suspend fun await() {
        if (disposed) return
        val previous = pending
        suspendCoroutine { k ->
            pending = k
        }
        // Resumed only after this caller is woken, so waiters wake in a chain from newest back to
        // oldest.
        previous?.resume(Unit) // wake the waiter this one replaced
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!disposed) {
            disposed = true
            // Wakes only the newest waiter; older ones follow through the chain.
            pending?.resume(Unit)
            pending = null
        }
    }
}
