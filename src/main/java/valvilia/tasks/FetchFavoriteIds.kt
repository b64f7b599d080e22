package valvilia.tasks

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

/**
 * Passes the use-case result through unchanged, including failures.
 */
internal suspend fun YLValviLiaDetailViewModel.fetchFavoriteIds(): Result<Cacheable<List<String>>> =
    favoriteUseCase.getFavoriteIds()
