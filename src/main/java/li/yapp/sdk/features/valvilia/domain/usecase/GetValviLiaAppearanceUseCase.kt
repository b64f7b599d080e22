/*
 * Fetches one tab's appearance settings by passing its API base URL and tab bar id straight to the
 * repository.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository

class GetValviLiaAppearanceUseCase(
    private val repository: YLValviLiaRepository
) {
    suspend fun get(apiBaseUrl: String, tabBarId: String) =
        repository.getAppearance(apiBaseUrl, tabBarId)
}
