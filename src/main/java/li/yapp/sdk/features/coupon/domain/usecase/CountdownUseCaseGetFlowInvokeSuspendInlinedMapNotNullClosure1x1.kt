/*
 * Turns ticks into countdown states, sharing one mutable counter with the flow that created it;
 * the counter is read and replaced on every tick.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.coupon.domain.CountdownState

/**
 * Counts the remaining seconds down by one on every tick and emits
 * [CountdownState.Completed] once the count drops below zero.
 */
class CountdownUseCaseGetFlowInvokeSuspendInlinedMapNotNullClosure1x1(
    private val ticks: Flow<Unit>,
    private val remainingSeconds: AtomicReference<Int?>
) : Flow<CountdownState> {
    override suspend fun collect(collector: FlowCollector<CountdownState>) {
        ticks.collect {
            // The first tick already decrements, so a base of 3 emits InProgress(2), (1), (0),
            // then Completed; later ticks go further below zero and emit Completed again. A null
            // count acts as zero.
            val time = (remainingSeconds.get() ?: 0) - 1
            remainingSeconds.set(time)
            val state = if (time < 0) {
                CountdownState.Completed as CountdownState
            } else {
                CountdownState.InProgress(
                    time
                ) as CountdownState
            }
            collector.emit(state)
        }
    }
}
