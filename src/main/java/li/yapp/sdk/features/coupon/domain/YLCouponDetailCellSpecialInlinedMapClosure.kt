/*
 * Maps each value of a nullable Int flow to true when it equals 0 and to false otherwise,
 * including null.
 */
package li.yapp.sdk.features.coupon.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class YLCouponDetailCellSpecialInlinedMapClosure(
    private val source: Flow<Int?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            collector.emit(it == 0)
        }
    }
}
