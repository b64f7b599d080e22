/*
 * Exposes the point card use case's settings fetch, bound to the function ID given at
 * construction. Instances come from Factory.create.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel

import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.point1.domain.PointCard1UseCase

class MyPageTwoViewModel(
    private val functionId: String,
    private val useCase: PointCard1UseCase,
) : ViewModel() {
    suspend fun fetchSettingsJSON() = useCase.fetchSettingsJSON(functionId)

    interface Factory {
        fun create(functionId: String): MyPageTwoViewModel
    }
}
