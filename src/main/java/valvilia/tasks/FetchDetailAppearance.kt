/*
 * Supplies the detail screen's appearance, reusing the copy already held on the view model before
 * asking the use case for the full appearance and keeping only its detail view.
 */
package valvilia.tasks

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

suspend fun YLValviLiaDetailViewModel.fetchDetailAppearance(): Result<Cacheable<DetailViewAppearance>> {
    val cachedAppearance: DetailViewAppearance? = detailAppearance
    // A held value short-circuits the use-case call and is wrapped freshly by Cacheable.valueOf.
    if (cachedAppearance != null) {
        return Result.success(Cacheable.valueOf(cachedAppearance))
    }
    val response: Result<Cacheable<Appearance>> = getAppearanceUseCase.get(baseUri, tabBarId)
    val fetchedAppearance: Cacheable<Appearance>? = response.getOrNull()
    val fetchedDetailView: DetailViewAppearance? = fetchedAppearance?.get()?.detailView
    return if (fetchedAppearance != null && fetchedDetailView != null) {
        Result.success(fetchedAppearance.map { fetchedDetailView })
    } else {
        // A successful response that lacks a detail view still fails, with a generic exception.
        Result.failure(response.exceptionOrNull() ?: Exception("DetailView is null."))
    }
}
