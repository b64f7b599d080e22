/*
 * Loads photo info for one id through YLPhotoUseCase and exposes it as a status StateFlow plus a
 * cache-error flow. reloadData sets Loading and clears the error on the main thread, runs the
 * request on the IO dispatcher, then emits Success or Error. onCleared cancels the lazily built
 * scope, so an unfinished request stops together with the view model.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

class YLPhotoViewModel @AssistedInject constructor(
    private val useCase: YLPhotoUseCase,
    @Assisted private val id: String,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(id: String): YLPhotoViewModel
    }

    companion object {
        private val TAG = javaClass.simpleName
    }

    private var coroutineScope: CoroutineScope? = null
    private fun getScope(): CoroutineScope {
        var scope = coroutineScope
        if (scope == null) {
            // SupervisorJob keeps the scope usable after one launched job fails; the scope is
            // built only when first needed.
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            coroutineScope = scope
        }
        return scope
    }
    override fun onCleared() {
        super.onCleared()
        // getScope is used rather than the field, so cancel always has a scope even when
        // reloadData never ran; the field is then reset.
        getScope().cancel()
        coroutineScope = null
    }

    private val mutableStatus = MutableStateFlow<Status>(Status.Initial)
    val status = mutableStatus.asStateFlow()

    private val mutableShowCacheError: MutableSharedFlow<ErrorType?> = MutableStateFlow(null)
    val showCacheError: SharedFlow<ErrorType?> = mutableShowCacheError.asSharedFlow()

    fun reloadData() {
        getScope().launch {
            mutableStatus.emit(Status.Loading)
            mutableShowCacheError.emit(null)
            withContext(Dispatchers.IO) {
                useCase.requestPhotoInfo(id).fold({ result ->
                    mutableStatus.emit(Status.Success(result.get()))
                    // Only emits when the result carries an exception; otherwise the null set at
                    // the start of this load remains.
                    result.exception?.let {
                        mutableShowCacheError.emit(ErrorType.fromNetWorkError(it))
                    }
                }, { error ->
                    mutableStatus.emit(Status.Error(ErrorType.fromNetWorkError(error)))
                })
            }
        }
    }

    sealed class Status {
        class Success(val data: YLPhotoInfo) : Status()
        class Error(val errorType: ErrorType) : Status()
        /**
         * Loading and Initial are singletons, so the StateFlow conflates a repeated Loading
         * emission. Each Success or Error is a new instance, so it is always delivered.
         */
        data object Loading : Status()
        data object Initial : Status()
    }
}
