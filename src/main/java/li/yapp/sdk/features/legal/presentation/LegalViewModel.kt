/*
 * Drives the legal screen. reloadData sets status to Loading, loads through LegalUseCase in
 * viewModelScope, then publishes Success with the data or Error with a mapped ErrorType. A
 * successful load can still carry an exception, which is reported through showCacheError while the
 * data is shown.
 */
package li.yapp.sdk.features.legal.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.legal.domain.entity.LegalData
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase

class LegalViewModel(
    internal val legalUseCase: LegalUseCase
) : ViewModel() {
    internal val _status: MutableStateFlow<Status> = MutableStateFlow(Status.Loading)
    val status: StateFlow<Status> = _status

    /**
     * Backed by a StateFlow that starts at null, so new collectors get the latest value at once,
     * and an equal value emitted twice in a row is delivered only once.
     */
    internal val _showCacheError: MutableSharedFlow<ErrorType?> = MutableStateFlow(null)
    val showCacheError: SharedFlow<ErrorType?> = _showCacheError.asSharedFlow()

    fun reloadData(url: String) {
        // Set before launching so observers see Loading at once, including on a reload after a
        // Success or an Error.
        _status.value = Status.Loading
        viewModelScope.launch {
            legalUseCase.getLegalData(url)
                .onSuccess { cacheable ->
                    _status.value = Status.Success(cacheable.get())
                    _showCacheError.emit(cacheable.exception?.let { ErrorType.fromNetWorkError(it) })
                }
                .onFailure { error ->
                    _status.value = Status.Error(ErrorType.from(error))
                }
        }
    }
    sealed class Status(
    ) {
        class Success(val data: LegalData) : Status()

        class Error(val errorType: ErrorType) : Status()

        object Loading : Status()

        object Initial : Status()
    }

    companion object

}
