/*
 * Emits an Error state on the list view model's state flow. The throwable is mapped to a network
 * error type, and a null throwable maps to UnknownError.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import li.yapp.sdk.core.presentation.view.model.ErrorType

class ListErrorEmit(
    private val error: Throwable?,
    private val viewModel: YLValviLiaListViewModel,
) {
    suspend fun run() {
        val errorType = error?.let { ErrorType.fromNetWorkError(it) } ?: ErrorType.UnknownError
        viewModel._state.emit(YLValviLiaListViewModel.State.Error(errorType))
    }
}
