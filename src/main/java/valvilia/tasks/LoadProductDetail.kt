/*
 * Loads a product screen by running the appearance, detail and favorite-id fetches concurrently.
 * It then either stores the appearance and reloads the view, or shows an error, switching to the
 * main thread for either UI call.
 */
package valvilia.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

internal suspend fun YLValviLiaDetailViewModel.loadProductDetail(productId: String): Unit =
    coroutineScope {
        // All three fetches start before any await, so the total wait is roughly the slowest fetch
        // rather than the sum of all three.
        val deferredAppearance = async { fetchDetailAppearance() }
        val deferredDetail = async { fetchProductDetail(productId) }
        val deferredFavorite = async { fetchFavoriteIds() }

        val appearanceResult: Result<Cacheable<DetailViewAppearance>> = deferredAppearance.await()
        val detailResult: Result<YLValviLiaDetailData> = deferredDetail.await()
        val favoriteIdsResult: Result<Cacheable<List<String>>> = deferredFavorite.await()

        val appearance = appearanceResult.getOrNull()
        val detail = detailResult.getOrNull()
        val favoriteIds = favoriteIdsResult.getOrNull()

        if (appearance != null && detail != null && favoriteIds != null) {
            // Storing the appearance here lets later calls to fetchDetailAppearance return it
            // without a use-case call.
            detailAppearance = appearance.get()
            withContext(Dispatchers.Main) {
                reloadData(detail, favoriteIds, appearance)
            }
        } else {
            // The favorite-id failure is not consulted, so if only that fetch failed, the error
            // passed on is null.
            val error: Throwable? =
                appearanceResult.exceptionOrNull() ?: detailResult.exceptionOrNull()
            error?.message
            withContext(Dispatchers.Main) {
                showDetailError(error)
            }
        }
    }
