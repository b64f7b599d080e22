/*
 * Returns the list appearance held on the view model, or else unwraps the use case's cacheable
 * result, passing failures through unchanged.
 */
package valvilia.tasks

import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

internal suspend fun YLValviLiaListViewModel.fetchAppearance(): Result<Appearance?> =
    appearance?.let {
        Result.success(it)
    } ?: getAppearanceUseCase.get(baseUri, tabBarId).fold(
        onSuccess = { Result.success(it.get()) },
        onFailure = { Result.failure(it) }
    )
