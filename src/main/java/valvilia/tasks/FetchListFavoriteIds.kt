package valvilia.tasks

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

/**
 * Returns the favorite-ids use-case result as is, failures included.
 */
suspend fun YLValviLiaListViewModel.fetchFavoriteIds(): Result<Cacheable<List<String>>> =
    favoriteUseCase.getFavoriteIds()
