/*
 * Clears the network warning by emitting null when a result came from cache or when cache was
 * reported unavailable; fresh successful results and other failures leave the warning untouched.
 */
package app.atom

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

/**
 * キャッシュデータ、またはキャッシュが利用できないときに_networkWarningへnullをemitする。
 */
internal class CacheWarningCollector(
    private val viewModel: AtomViewModel,
) {

    suspend fun collect(data: Result<Any>) {
        if ((data.getOrNull() as Cacheable<*>?)?.isCache == true ||
            data.exceptionOrNull() is UnavailableCacheDataException
        ) {
            viewModel._networkWarning.emit(null)
        }
    }
}
