/*
 * Loads scroll menu data through the use case into one UiState flow, which also holds the selected
 * page index set by both the pager and the tab callbacks. reloadData runs on a scope owned by this
 * view model. When a load fails or is served from cache, an ErrorType goes out on showCacheError,
 * and any data already shown stays on screen. onCleared cancels that scope, which stops any reload
 * still running.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase

class ScrollMenuFragmentViewModel(
    application: Application,
    private val getScrollMenuDataUseCase: GetScrollMenuDataUseCase
) : AndroidViewModel(application) {

    companion object {}

    sealed class UiState {
        data object Loading : UiState()

        data class Loaded(val data: ScrollMenuData, val selectedIndex: Int) : UiState()

        data class Error(val errorType: ErrorType) : UiState()
    }

    /**
     * The scope is created on first read. Because onCleared sets it back to null, any read after
     * that builds a fresh scope.
     */
    private var coroutineScope: CoroutineScope? = null
        get() = if (field == null) {
            @Suppress("EXPERIMENTAL_API_USAGE")
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
                field = it
            }
        } else field
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState get() = _uiState as StateFlow<UiState>

    /**
     * This has no replay and no buffer, so an error emitted while nobody collects is dropped.
     */
    private val _showCacheError = MutableSharedFlow<ErrorType>()
    val showCacheError = _showCacheError.asSharedFlow()

    /**
     * This is null unless data is loaded, so reloadData's first() falls back to index 0 before the
     * first load.
     */
    @Suppress("OPT_IN_USAGE")
    val selectedItemIndex: Flow<Int?> = uiState
        .map {
            if (it is UiState.Loaded) {
                if (it.data.settings.enableLoop) {
                    // A looping pager reports large virtual positions, so the position is reduced
                    // modulo the item count (at least 1, as in reloadData, for an empty list).
                    it.selectedIndex % maxOf(it.data.items.size, 1)
                } else {
                    it.selectedIndex
                }
            } else {
                null
            }
        }

    /**
     * ロードされたデータの取得。ロード前はnullを返す
     */
    val loadedData: ScrollMenuData? get() = (uiState.value as? UiState.Loaded)?.data

    /**
     * スワイプで選択ページが変更される設定かどうかの取得。
     */
    val settingSwipeEnabled: Boolean get() = loadedData?.settings?.enableSwipe ?: false

    /**
     * The raw position is stored, which is a large virtual value in loop mode. Calls made before
     * loading has finished are ignored.
     */
    fun onPagerSelected(position: Int) {
        val currentUiState = _uiState.value
        if (currentUiState !is UiState.Loaded) return
        _uiState.value = currentUiState.copy(selectedIndex = position)
    }

    /**
     * This is the same update as onPagerSelected, so the last of the two callbacks decides the
     * selection.
     */
    fun onTabSelected(position: Int) {
        val currentUiState = _uiState.value
        if (currentUiState !is UiState.Loaded) return
        _uiState.value = currentUiState.copy(selectedIndex = position)
    }

    fun reloadData(url: String) {
        coroutineScope?.launch(Dispatchers.Default) {
            // The state is captured before loading starts, so a failed reload can restore the
            // previously shown data with the latest selection.
            val currentUiState = _uiState.value as? UiState.Loaded
            // The index is taken already reduced to an item position, and the loop offset is added
            // back below only when the data changes.
            val selectedItemIndex = selectedItemIndex.first() ?: 0
            // Loading is shown only when no data is on screen, so a refresh keeps the old menu
            // visible.
            if (_uiState.value !is UiState.Loaded) {
                _uiState.emit(UiState.Loading)
            }
            getScrollMenuDataUseCase(url).fold(
                onSuccess = { result ->
                    val data = result.get()
                    if (data != currentUiState?.data) {
                        var initialTabPosition = selectedItemIndex
                        if (data.settings.enableLoop) {
                            val dataSize = maxOf(data.items.size, 1)
                            // This adds a multiple of the item count near the middle of the Int
                            // range, so the remainder still equals the index. For example, with 3
                            // items the offset is 1073741823, and index 1 becomes 1073741824,
                            // which is 1 modulo 3.
                            initialTabPosition += (Int.MAX_VALUE / 2) / dataSize * dataSize
                        }
                        _uiState.emit(
                            UiState.Loaded(data, initialTabPosition)
                        )
                    } else {
                        // When the data is unchanged, a selection made during loading wins over
                        // the one captured at the start.
                        _uiState.emit(UiState.Loaded(data, (_uiState.value as? UiState.Loaded)?.selectedIndex ?: currentUiState!!.selectedIndex))
                    }
                    if (result.isCache) {
                        // Cached data is still shown, but the failure is reported. With no
                        // exception attached, UnknownError is reported instead.
                        _showCacheError.emit(result.exception?.let { ErrorType.fromNetWorkError(it) } ?: ErrorType.UnknownError)
                    }
                },
                onFailure = { error ->
                    if (currentUiState == null) {
                        // Error is reached only when no data had been loaded before.
                        _uiState.emit(UiState.Error(ErrorType.fromNetWorkError(error)))
                    } else {
                        // The earlier data is restored with the newest selection, and the failure
                        // goes out only as a one-shot event.
                        _uiState.emit(UiState.Loaded(currentUiState.data, (_uiState.value as? UiState.Loaded)?.selectedIndex ?: currentUiState.selectedIndex))
                        _showCacheError.emit(ErrorType.fromNetWorkError(error))
                    }
                }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        coroutineScope?.cancel()
        coroutineScope = null
    }
}
