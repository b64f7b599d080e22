/*
 * Holds the favorite screen state: reloadData fetches the layout through FavoriteUseCase and
 * publishes it through uiState, while failures that leave data on screen go to reloadSnackBarError
 * as one-off events. The scope is created on first reload and cancelled in onCleared.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

class FavoriteViewModel(
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val useCase: FavoriteUseCase
) : ViewModel() {
    /**
     * Yields only the list title color from the observed design settings.
     */
    val emptyMessageColor = applicationDesignSettingsUseCase
        .observe()
        .map { it.list.titleColor }

    private val _uiState = MutableStateFlow<UiState>(UiState.Initial)
    val uiState: StateFlow<UiState> = _uiState

    // reloadData で生成し、onCleared でキャンセルするスコープ
    private var scope: CoroutineScope? = null

    /**
     * With no replay, an error emitted while nothing collects is dropped.
     */
    private val _reloadSnackBarError = MutableSharedFlow<ErrorType>()

    val reloadSnackBarError: SharedFlow<ErrorType> = _reloadSnackBarError.asSharedFlow()

    fun reloadData(url: String) {
        // Calls made during a load are ignored; pre keeps the last shown data so that a failed
        // reload can fall back to it.
        if (_uiState.value is UiState.Loading) return
        val pre = (_uiState.value as? UiState.Success)?.data
        _uiState.value = UiState.Loading
        // SupervisorJob keeps one failed launch from cancelling the scope for later reloads.
        val currentScope = scope
            ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }
        currentScope.launch {
            useCase.getFavoriteLayout(url).onSuccess { data ->
                _uiState.value = UiState.Success(data.get())
                // A successful result can still carry an exception, which is reported as a
                // snackbar while the data is shown.
                val error = data.exception
                val errorType = error?.let { ErrorType.fromNetWorkError(it) }
                errorType?.let { _reloadSnackBarError.emit(it) }
            }.onFailure { error ->
                val type = ErrorType.fromNetWorkError(error)

                // With earlier data the screen keeps it and only shows a snackbar; on a first load
                // the failure becomes the Error state.
                if (pre != null) {
                    _uiState.value = UiState.Success(pre)
                    _reloadSnackBarError.emit(type)
                } else {
                    _uiState.value = UiState.Error(type)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        scope?.cancel()
        scope = null
    }

    companion object {}

    sealed class UiState {
        data object Initial : UiState()
        data object Loading : UiState()
        data class Success(val data: YLFavoriteJSON) : UiState()
        data class Error(val errorType: ErrorType) : UiState()
    }
}
