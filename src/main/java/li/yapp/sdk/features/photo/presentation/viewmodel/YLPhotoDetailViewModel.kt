/*
 * Loads one photo detail for the id and detailId pair through YLPhotoUseCase and publishes the
 * outcome as observable flows. Each reloadData call moves status to Loading, then to Success or
 * Error, on a main-thread scope that is created lazily and cancelled by onCleared. A success whose
 * result also carries an exception is published as Success together with a cache error value on
 * showCacheError.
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
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

class YLPhotoDetailViewModel @AssistedInject constructor(
    private val useCase: YLPhotoUseCase,
    @Assisted private val id: String,
    @Assisted private val detailId: String,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(id: String, detailId: String): YLPhotoDetailViewModel
    }

    companion object {
        private val TAG = javaClass.simpleName
    }

    private var coroutineScope: CoroutineScope? = null
    /**
     * Creates the scope on first use with a SupervisorJob, so one failed launch does not cancel
     * the scope for later reloads. Main.immediate starts each launch without redispatch when the
     * caller is already on the main thread.
     */
    private fun getScope(): CoroutineScope {
        var scope = coroutineScope
        if (scope == null) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            coroutineScope = scope
        }
        return scope
    }
    override fun onCleared() {
        super.onCleared()
        getScope().cancel()
        coroutineScope = null
    }

    private val mutableStatus = MutableStateFlow<Status>(Status.Initial)
    val status = mutableStatus.asStateFlow()

    /**
     * Backed by a StateFlow, so subscribers get the latest value at once and an equal value
     * emitted twice is dropped; null means no cache error.
     */
    private val mutableShowCacheError: MutableSharedFlow<ErrorType?> = MutableStateFlow(null)
    val showCacheError: SharedFlow<ErrorType?> = mutableShowCacheError.asSharedFlow()

    fun reloadData() {
        getScope().launch {
            mutableStatus.emit(Status.Loading)
            // Cleared before the request so an error from the previous load is not shown alongside
            // the new Loading state.
            mutableShowCacheError.emit(null)
            withContext(Dispatchers.IO) {
                useCase.requestPhotoDetailInfo(id, detailId).fold({ result ->
                    mutableStatus.emit(Status.Success(result.get()))
                    // Always emits here, null when the result has no exception, so a success
                    // without one keeps the error cleared.
                    mutableShowCacheError.emit(result.exception?.let { ErrorType.fromNetWorkError(it) })
                }, { error ->
                    mutableStatus.emit(Status.Error(ErrorType.fromNetWorkError(error)))
                })
            }
        }
    }

    sealed class Status {
        class Success(val data: YLPhotoDetailInfo) : Status()
        class Error(val errorType: ErrorType) : Status()
        data object Loading : Status()
        data object Initial : Status()
    }
}
