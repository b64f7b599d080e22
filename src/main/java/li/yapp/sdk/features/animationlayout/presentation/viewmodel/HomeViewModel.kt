/*
 * Loads the animation-layout home JSON through the use case and exposes progress as a state flow.
 * Non-fatal errors go out on a separate shared flow. fetchLayoutJSON sets Loading, then Loaded on
 * success. On failure it falls back to the last loaded data if there is any, and to Error if not.
 * Work runs on a main-thread scope that onCleared cancels.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase

@Suppress("UNUSED")
class HomeViewModel(
    private val functionId: String,
    private val animationId: String,
    private val sku: String,
    private val useCase: AnimationLayoutUseCase
) :
    ViewModel() {
    sealed class State {
        data object Initial : State()
        data object Loading : State()
        data class Loaded(val homeJSON: YLHomeJSON) : State()
        data class Error(val errorType: ErrorType) : State()
    }

    private val _state = MutableStateFlow<State>(State.Initial)
    val state = _state.asStateFlow()

    private var _scope: CoroutineScope? = null

    // Created on first use and recreated after it has been cancelled in onCleared().
    private val scope: CoroutineScope
        get() = _scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { _scope = it }

    interface Factory {
        fun create(functionId: String, animationId: String, sku: String): HomeViewModel
    }

    companion object

    @Suppress("UNUSED")
    fun fetchLayoutJSON() {
        // This must be read before the next line replaces the state with Loading, or the fallback
        // data would be lost.
        val cachedData = (_state.value as? State.Loaded)?.homeJSON
        _state.value = State.Loading

        scope.launch {
            useCase.fetchSettingsJSON(
                functionId = functionId,
                animationId = animationId,
                sku = sku
            ).onSuccess { cacheable ->
                val homeJSON = cacheable.get() as YLHomeJSON

                _state.value = State.Loaded(homeJSON)

                // The result can succeed and still carry an exception: the data is shown, and the
                // error goes only to the snackbar flow.
                cacheable.exception?.let {
                    val errorType = ErrorType.fromNetWorkError(it)
                    _reloadSnackBarError.emit(errorType)
                }
            }.onFailure { error ->
                val errorType = ErrorType.fromNetWorkError(error)

                if (cachedData != null) {
                    _state.value = State.Loaded(cachedData)
                    _reloadSnackBarError.emit(errorType)
                } else {
                    _state.value = State.Error(errorType)
                }
            }
        }
    }

    /**
     * With no replay or buffer, an error emitted while nothing collects is dropped.
     */
    private val _reloadSnackBarError = MutableSharedFlow<ErrorType>()
    val reloadSnackBarError = _reloadSnackBarError.asSharedFlow()

    override fun onCleared() {
        super.onCleared()

        // Cancelling stops an in-flight fetch, so it cannot write state after the ViewModel is
        // cleared.
        scope.cancel()
        _scope = null
    }
}
