/*
 * Holds the load state for a PDF reader built on PdfJsData, moving from Prepared to Loading, Error
 * or Loaded. loadData only launches loadPdfJs in viewModelScope. The mutable state and cache-error
 * flows are internal, so other code in the module can write them, while observers get read-only
 * views.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase

class PdfJsReaderViewModel(
    application: Application,
    internal val useCase: PdfJsReaderUseCase,
) : AndroidViewModel(application) {

    sealed class State {
        data object Prepared: State()
        data object Loading: State()
        data class Error(val errorType: ErrorType): State()
        data class Loaded(val data: PdfJsData): State()
    }

    internal val _state = MutableStateFlow<State>(State.Prepared)
    val state = _state as StateFlow<State>

    internal val _showCacheError = MutableSharedFlow<ErrorType>()
    val showCacheError = _showCacheError.asSharedFlow()

    /**
     * Each call launches a new load, cancelled when the ViewModel is cleared. This method itself
     * changes no state.
     */
    fun loadData(url: String) {
        viewModelScope.launch {
            loadPdfJs(url)
        }
    }
}
