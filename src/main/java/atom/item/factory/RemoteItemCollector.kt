/*
 * Reacts to each new set of runtime parameters by requesting the block's data source and turning
 * every returned record into an item through itemFactory, passing the record's index. Each set
 * produces exactly one Result on emitTo, either the built list or the caught error.
 */
package atom.item.factory

import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/** itemのリモートデータ取得用Collector */
internal class RemoteItemCollector<T>(
    private val itemMapper: ItemMapper,
    private val dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
    private val emitTo: FlowCollector<Result<Cacheable<List<T>>>>,
    private val itemCount: Int,
    private val itemFactory: (Map<String, String?>, Int) -> T
) : FlowCollector<Set<RuntimeParameter>> {

    override suspend fun emit(value: Set<RuntimeParameter>) {
        val result: Result<Cacheable<List<T>>> = try {
            // The request's result is mapped rather than unwrapped, so the list is built inside
            // the returned wrapper; the index passed to itemFactory is the record's position in
            // data.records, starting at 0.
            itemMapper.remoteDataSource
                .request(dataSource, value)
                .map { data ->
                    data.records.mapIndexed { index, record -> itemFactory(record.attributes, index) }
                }
                .let { Result.success(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Cancellation is rethrown above, so coroutine cancellation still propagates.
            NewRelic.recordHandledException(
                e,
                mapOf("errorNo" to "202311-130", "data" to dataSource.url)
            )
            // Any other exception is reported with the data source URL and then turned into a
            // failure value, so collection of later parameter sets continues.
            Result.failure(e)
        }
        // Emitting outside the try block means an exception thrown by the downstream collector is
        // not caught and recorded as a request failure.
        emitTo.emit(result)
    }
}
