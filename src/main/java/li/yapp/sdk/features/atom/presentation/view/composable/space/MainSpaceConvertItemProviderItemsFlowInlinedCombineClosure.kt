/*
 * Combines several flows of item lists into one flow that, once every source has emitted, emits
 * the concatenation of each source's latest list in source order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package li.yapp.sdk.features.atom.presentation.view.composable.space

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import li.yapp.sdk.features.atom.presentation.view.composable.space.AtomSpaceItemProvider.Item

// Emits the latest item lists of all flows, flattened into a single list
class MainSpaceConvertItemProviderItemsFlowInlinedCombineClosure(private val flows: Array<out Flow<List<Item>>>) : Flow<List<Item>> {
    /**
     * The nulls array holds one latest value per flow; each new emission re-flattens all slots,
     * e.g. latest [a], [b, c] gives [a, b, c].
     */
    override suspend fun collect(collector: FlowCollector<List<Item>>) = collector.combineInternal(
        arrayFactory = { arrayOfNulls(flows.size) },
        transform = { values -> emit(values.flatMap { it }) },
        flows = flows,
    )
}
