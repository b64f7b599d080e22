/*
 * Wraps an upstream flow so that collectors first receive a loading placeholder and then one fetch
 * result per upstream value. PointCardBlockCollector performs each request and emits success or
 * failure into the same downstream.
 */
package app.pointcard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock

class PointCardLoadingFlow(
    private val source: @JvmSuppressWildcards Flow<Any?>,
    private val mapper: PointCardBlockMapper,
    private val dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
    private val sourceKey: String,
    private val sourceTag: String
) : Flow<Any?> {

    override suspend fun collect(downstream: @JvmSuppressWildcards FlowCollector<Any?>) {
        val cacheableLoading = Cacheable.valueOf(PointCardBlock.Data.Loading)

        // Emitted before subscribing to source, so Loading always precedes any fetched data or
        // failure.
        downstream.emit(Result.success(cacheableLoading))

        source.collect(PointCardBlockCollector(mapper, dataSource, downstream, sourceKey, sourceTag))
    }
}
