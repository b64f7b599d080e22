/*
 * Each collect subscribes to the upstream flow anew and forwards every item in order to the
 * caller's collector. Only successes whose cacheable is flagged as cache are changed.
 */
package li.yapp.sdk.features.atom.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException

/**
 * キャッシュのデータを UnavailableCacheDataException の失敗に置き換えて流す
 */
internal class FetchPageUseCaseDisablePointCardDataIfCacheInvokeInlinedMapClosure1x1x1x1x1<T : Cacheable<*>>(
    private val upstream: Flow<Result<T>>
) : Flow<Result<T>> {
    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        upstream.collect(object : FlowCollector<Result<T>> {
            override suspend fun emit(value: Result<T>) {
                val cacheable = value.getOrNull()
                // getOrNull is null for a failure, so failures that already exist are forwarded
                // unchanged rather than replaced.
                val result = if (cacheable != null && cacheable.isCache) {
                    Result.failure<T>(UnavailableCacheDataException())
                } else {
                    value
                }
                collector.emit(result)
            }
        })
    }
}
