/*
 * Wraps a node both as a b_2 that forwards its members to that node and as a continuation that
 * resumes a wrapped caller. awaitMode parks a caller by recording the requested mode and its
 * continuation in awaiter. runWithDelay fails that awaiter with l_2 once a timeout elapses, and
 * runWithTimeout turns that failure into null. On resume, p is called on the node's v0 under its
 * lock before the wrapped continuation resumes.
 */
package app.flick

import N0.M_2
import N0.a_2
import N0.k_2
import N0.l_2
import T0.J0_2
import k1.b_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class GestureScope(val activesNode: M_2, val continuation: Continuation<Any>) : b_2,
    Continuation<Any> {
    /**
     * Set to activesNode in init, so every forwarded member goes to the same node.
     */
    val mPressedViews: M_2
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
    var mode: k_2 = k_2.Main
    var awaiter: CancellableContinuation<Any>? = null

    // Half of how much the size from the view configuration exceeds the node's size, per axis.
    val centerOffset: Long
        get() {
            val size = activesNode.p0(S0.g_2.y(activesNode).y0.c())
            val bounds = activesNode.y0
            // bounds holds two ints in its upper and lower 32 bits; a size of 100 against a bound
            // of 60 gives (100 - 60) / 2 = 20, and negative differences clamp to 0.
            return X9.k_2.a(
                max(0f, C0.f_2.d(size) - (bounds shr 32).toInt()) / 2f,
                max(0f, C0.f_2.b(size) - (bounds and 0xFFFFFFFFL).toInt()) / 2f
            )
        }
    val snapshot: J0_2
        get() {
            return S0.g_2.y(activesNode).y0
        }

    init {
        mPressedViews = activesNode
    }

    override fun F(f: Float): Long {
        return mPressedViews.F(f)
    }

    override fun J(i: Int): Float {
        return mPressedViews.J(i)
    }

    override fun K(f: Float): Float {
        return f / mPressedViews.b()
    }

    override fun S(): Float {
        return mPressedViews.S()
    }

    override fun W(j: Float): Float {
        return mPressedViews.b() * j
    }

    override fun b(): Float {
        return mPressedViews.b()
    }

    override fun h0(f: Float): Int {
        return mPressedViews.h0(f)
    }

    override fun k(f: Float): Long {
        return mPressedViews.k(f)
    }

    override fun p0(j: Long): Long {
        return mPressedViews.p0(j)
    }

    override fun resumeWith(obj: Result<Any>) {
        synchronized(activesNode.v0) {
            activesNode.v0.p(this)
        }
        // Resumes the caller outside the lock, after p has returned.
        continuation.resumeWith(obj)
    }

    override fun s0(j: Long): Float {
        return mPressedViews.s0(j)
    }

    override fun t(j: Long): Float {
        return mPressedViews.t(j)
    }

    suspend fun awaitMode(mode: k_2): Any = suspendCancellableCoroutine { safeContinuation ->
        this.mode = mode
        awaiter = safeContinuation
    }

    suspend fun <T : Any> runWithDelay(timeout: Long, suspendLambda: suspend GestureScope.() -> T): T {
        // A non-positive timeout fails the awaiter right away, yet the body below still runs.
        if (timeout <= 0) {
            awaiter?.resumeWithException(l_2(timeout))
        }
        // Fails the pending awaiter once the timeout has elapsed.
        val job = activesNode.x0().launch {
            // The two delays add up to exactly timeout milliseconds.
            delay(timeout - 1)
            delay(1)
            awaiter?.resumeWithException(l_2(timeout))
        }
        try {
            return suspendLambda.invoke(this)
        } finally {
            // Cancelling the timer prevents a late failure of the awaiter once the body finishes
            // or throws.
            job.cancel(a_2.X)
        }
    }

    suspend fun <T : Any> runWithTimeout(timeout: Long, suspendLambda: suspend GestureScope.() -> T): T? {
        return try {
            runWithDelay(timeout, suspendLambda)
        } catch (e: l_2) {
            null
        }
    }
}
