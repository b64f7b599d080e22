package app.pointcard

import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/**
 * Collects sets of string keys from upstream and forwards each fetch outcome downstream as a
 * Result, so one failed request does not end the flow.
 */
class PointCardBlockCollector(
    private val blockMapper: PointCardBlockMapper,
    private val dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
    private val downstream: FlowCollector<Any?>,
    private val sourceKey: String,
    private val sourceTag: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Upstream must emit Set<RuntimeParameter>. The cast runs before the try block, so a value
        // of another type propagates instead of becoming a Result.failure.
        @Suppress("UNCHECKED_CAST")
        fetchAndEmit(value as Set<RuntimeParameter>)
    }

    private suspend fun fetchAndEmit(value: Set<RuntimeParameter>) {
        try {
            // The request and the mapping both sit inside the try, so an Exception from either is
            // reported.
            val remoteCacheable = blockMapper.remoteDataSource.request(dataSource, value)
            val mappedCacheable = remoteCacheable.map { card ->
                PointCardMap(
                    card = card,
                    blockMapper = blockMapper,
                    sourceKey = sourceKey,
                    sourceTag = sourceTag
                )
            }
            downstream.emit(Result.success(mappedCacheable))
        } catch (e: Exception) {
            // Report the failure, then pass it downstream instead of rethrowing
            NewRelic.recordHandledException(
                e,
                mapOf("errorNo" to "202311-129", "data" to dataSource.url)
            )
            downstream.emit(Result.failure<Any?>(e))
        }
    }
}
