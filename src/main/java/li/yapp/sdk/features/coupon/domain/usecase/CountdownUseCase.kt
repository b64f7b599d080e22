/*
 * Builds a cold countdown flow: each collection starts its own ticker and counter, and hands the
 * ticks to a separate flow that decrements the counter and emits states.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.features.coupon.domain.CountdownState

class CountdownUseCase(
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
    @OptIn(ObsoleteCoroutinesApi::class)
    fun getFlow(
        baseTimeInSeconds: Int,
        intervalInSeconds: Long = 1000L,
        initialDelayInSeconds: Long = 0L
    ): Flow<CountdownState> = flow {
        val remainingSeconds = AtomicReference<Int?>(baseTimeInSeconds)
        // ticker reads both values as milliseconds, so the default 1000 gives one tick per second;
        // consumeAsFlow allows a single collection and cancels the channel when that collection
        // ends.
        val ticks = ticker(
            intervalInSeconds,
            initialDelayInSeconds,
            defaultDispatcher
        ).consumeAsFlow()
        emitAll(
            CountdownUseCaseGetFlowInvokeSuspendInlinedMapNotNullClosure1x1(
                ticks,
                remainingSeconds
            )
        )
    }

    companion object {
        private const val TAG = "CountdownUseCase"
    }
}
