package valvilia.tasks

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

/**
 * Passes the use-case result through with only the ids marked favorite; failures pass unchanged.
 */
internal suspend fun YLValviLiaDetailViewModel.fetchFavoriteIds(): Result<Cacheable<List<String>>> =
    favoriteUseCase.getFavoriteIds().map { ids -> ids.map { it.filterValues { isFavorite -> isFavorite }.keys.toList() } }
