/*
 * Merges several flows into one stream of combined rows. One collector coroutine per flow is
 * launched in the given scope, and all of them share one indexed channel and one counter. This
 * coroutine keeps the latest value for each flow index and drains waiting values in batches. After
 * every flow has produced a value, it runs the combiner once per batch, until the channel yields
 * nothing more.
 */
package app.combine

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CombineFlowsCollector(
    private val flows: Array<Flow<*>>,
    private val snapshotProvider: () -> Array<Any?>?,
    private val combiner: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>,
) {
    /**
     * Marker that differs from every emitted value, null included, so a flow that emits null still
     * counts as delivered.
     */
    private val uninitialized = Any()

    suspend fun combine(scope: CoroutineScope) {
        val n = this.flows.size
        if (n == 0) return
        val latestValues = Array<Any?>(n) { this.uninitialized }
        val resultChannel = Channel<IndexedValue<Any?>>(n)
        val nonClosed = AtomicInteger(n)
        for (i in this.flows.indices) {
            scope.launch { FlowItemCollector(this@CombineFlowsCollector.flows, i, nonClosed, resultChannel).invoke() }
        }
        val lastReceivedEpoch = ByteArray(n)
        // Number of flows with no value yet; it drops once per flow, on that flow's first value,
        // and the combiner waits until it reaches zero.
        var remainingAbsentValues = n
        var currentEpoch = 0
        var result = resultChannel.receiveCatching().getOrNull()
        while (result != null) {
            val epoch = (++currentEpoch).toByte()
            var iv: IndexedValue<Any?>? = result
            // Drain buffered values until one flow delivers a second value within the same epoch
            while (iv != null) {
                val i = iv.index
                val previous = latestValues[i]
                latestValues[i] = iv.value
                if (previous === this.uninitialized) remainingAbsentValues--
                if (lastReceivedEpoch[i] == epoch) break
                lastReceivedEpoch[i] = epoch
                iv = resultChannel.tryReceive().getOrNull()
            }
            if (remainingAbsentValues == 0) {
                val results = this.snapshotProvider()
                // With no snapshot array, the combiner gets latestValues itself, which later
                // batches overwrite in place; otherwise it gets a copy.
                if (results == null) this.combiner(this.collector, latestValues)
                else {
                    latestValues.copyInto(results)
                    this.combiner(this.collector, results)
                }
            }
            result = resultChannel.receiveCatching().getOrNull()
        }
    }
}
