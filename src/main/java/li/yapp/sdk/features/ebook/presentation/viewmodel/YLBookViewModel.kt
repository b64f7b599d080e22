/*
 * Holds the state of a book-series screen and keeps its own coroutine scope on the main
 * dispatcher, separate from the ViewModel's built-in scope. reloadData sets the status to Loading
 * and launches the fetch in that scope. selectBook reads a Success status to turn a cell position
 * into a navigation call on the callback. The callback is held only softly, so navigation silently
 * does nothing once it has been collected or was never set.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase
import li.yapp.sdk.model.gson.YLLink
import java.io.IOException
import java.lang.ref.SoftReference

class YLBookViewModel(
    internal val useCase: YLBookUseCase,
) : ViewModel() {

    companion object {
        private const val LOG_TAG: String = "YLBookViewModel"
    }

    interface Callback {
        fun sendScreenTracking(title : String?, linkId : String)
        fun moveBookDetail(link : YLLink, title : String?, updateSelectedTab : Boolean)
    }

    sealed class Status {
        data object Initial : Status()
        data object Loading : Status()
        data class Success(val data: YLBookSeriesData) : Status()
        data class Error(val errorType: ErrorType) : Status()
    }

    /**
     * Wraps the callback in a SoftReference so this ViewModel does not keep the callback alive;
     * setting null stores a reference whose get() returns null.
     */
    private var callbackRef : SoftReference<Callback>? = null

    var navigationTitle: String = ""

    @VisibleForTesting
    val _status = MutableStateFlow<Status>(Status.Initial)
    val status: StateFlow<Status> =
        _status.asStateFlow()

    /**
     * A StateFlow exposed as a SharedFlow: it starts at null, replays its latest value to new
     * collectors, and drops consecutive equal values.
     */
    internal val _showCacheError: MutableSharedFlow<ErrorType?> = MutableStateFlow(null)
    val showCacheError: SharedFlow<ErrorType?> = _showCacheError.asSharedFlow()

    private var scope : CoroutineScope? = null

    /**
     * The scope is created lazily and then reused. Combining SupervisorJob with Main.immediate
     * means one failing child does not cancel its siblings.
     */
    fun getCoroutineScope() : CoroutineScope {
        scope?.let {
            return it
        }
        val newScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            .also { scope = it }
        return newScope
    }

    fun getCallback() : Callback? {
        return callbackRef?.get()
    }

    fun setCallback(callback : Callback?) {
        callbackRef = SoftReference(callback)
    }

    /**
     * Nulling the scope after cancelling means any later getCoroutineScope call builds a fresh
     * scope instead of returning the cancelled one.
     */
    override fun onCleared() {
        super.onCleared()
        getCoroutineScope().cancel()
        scope = null
    }

    fun reloadData(url : String) {
        _status.value = Status.Loading
        getCoroutineScope().launch {
            fetchBookSeries(url)
        }
    }

    fun selectBook(position : Int) {
        val data = (status.value as? Status.Success)?.data ?: return
        // A position past the last cell is ignored, as is any call made before a Success status
        // exists.
        if (position >= data.cells.size) {
            return
        }
        val callback = getCallback() ?: return
        val link = data.cells[position].link
        // The title falls back in order: a non-empty navigationTitle, then the series title, then
        // an empty string.
        val title = if (navigationTitle.isNotEmpty()) {navigationTitle} else {data.title ?: ""}
        callback.moveBookDetail(link, title, false)
    }
}
