/*
 * Screen loading states: Initial and Loading carry no data, Loaded holds the view data, and Error
 * holds the error type.
 */
package li.yapp.sdk.features.healthcare.presentation.entity

import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData

sealed class LoadingState {
    data object Initial : LoadingState()
    data object Loading : LoadingState()
    data class Loaded(val viewData: ViewData) : LoadingState()
    data class Error(val healthCareErrorType: HealthCareErrorType) : LoadingState()
}
