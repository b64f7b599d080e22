package valvilia.tasks

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

/**
 * Returns the ids the use case marks favorite; failures pass through unchanged.
 */
suspend fun YLValviLiaListViewModel.fetchFavoriteIds(): Result<Cacheable<List<String>>> =
    favoriteUseCase.getFavoriteIds().map { ids -> ids.map { it.filterValues { isFavorite -> isFavorite }.keys.toList() } }
