/*
 * Backs a free-word search screen. It holds the search text, narrows a saved history list to the
 * entries that contain that text, and sends one-shot UI actions through `action`. Each assignment
 * to `searchText` refilters the history, and the delete icon's visibility and the edit field's end
 * padding are derived from that text. A search started from the keyboard or from a history tap
 * saves the word through the repository in a coroutine and only then emits `Search` with a copy of
 * `searchParam`. `setup` must run first, because both search paths throw `IllegalStateException`
 * while `searchParam` is null.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.content.res.Resources
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import valvilia.tasks.load

class YLValviLiaFreeWordSearchViewModel(
    internal val resources: Resources,
    internal val repository: YLValviLiaFreeWordSearchRepository
) : ViewModel() {
    companion object {
        internal val TAG: String = YLValviLiaFreeWordSearchViewModel::class.java.simpleName
    }

    sealed class Action {
        object Cancel : Action()
        object CloseSoftKeyboard : Action()
        data class Search(val searchParam: SearchParam) : Action()
        object RequestSearchTextFocus : Action()
    }

    internal val actionEvents = MutableLiveData<Action>()
    val action: LiveData<Action>
        get() = actionEvents

    /**
     * Overriding `setValue` ties filtering to every direct assignment; a null value is filtered as
     * an empty keyword.
     */
    val searchText = object : MutableLiveData<String>("") {
        override fun setValue(value: String?) {
            super.setValue(value)
            filterHistory(value ?: "")
        }
    }
    /**
     * This is the unfiltered source, and `histories` exposes either this list itself or a filtered
     * copy of it.
     */
    internal val allHistories = mutableListOf<String>()
    internal val mutableHistories = MutableLiveData<List<String>>()
    val histories: LiveData<List<String>>
        get() = mutableHistories

    internal val mutableEmptyMessageVisible = MutableLiveData<Boolean>(false)
    val emptyMessageVisible: LiveData<Boolean>
        get() = mutableEmptyMessageVisible

    val deleteIconVisibility = searchText.map { text ->
        if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * For example, at a density of 2.0 the end padding is 80 px while the icon is visible, and 0
     * otherwise.
     */
    val searchTextEditPaddingEnd = deleteIconVisibility.map { visibility ->
        // Leaves room for the delete icon while it is shown
        if (visibility == View.VISIBLE) (resources.displayMetrics.density * 40).toInt() else 0
    }

    var searchParam: SearchParam? = null

    /**
     * This becomes true once a search is emitted, so the return transition keeps the searched text
     * instead of restoring the original.
     */
    var isFreeWordRestored: Boolean = false

    /**
     * Matching is a case-sensitive substring test that keeps the history order; for example,
     * `["red shoes", "blue"]` with `"sh"` gives `["red shoes"]`, and `"e"` keeps both.
     */
    internal fun filterHistory(keyword: String) {
        mutableHistories.value =
            when (keyword.length) {
                0 -> allHistories
                else -> {
                    val filteredHistories = mutableListOf<String>()
                    for (history in allHistories) {
                        if (history.contains(keyword)) {
                            filteredHistories.add(history)
                        }
                    }
                    filteredHistories
                }
            }
    }

    fun onBackgroundClick() {
        actionEvents.value = Action.CloseSoftKeyboard
    }

    fun onCancelClick() {
        actionEvents.value = Action.Cancel
    }

    /**
     * It returns true only for the search action, which marks the event as handled; any other id
     * returns false.
     */
    fun onEditorAction(actionId: Int): Boolean = when (actionId) {
        EditorInfo.IME_ACTION_SEARCH -> {
            val freeWord = searchText.value ?: ""
            // The parameter is read before launching, so a missing `setup` fails synchronously
            // rather than inside the coroutine.
            val param = searchParam ?: throw IllegalStateException()
            viewModelScope.launch {
                repository.saveHistory(freeWord)
                isFreeWordRestored = true
                // The `Search` action is emitted only after `saveHistory` has completed.
                actionEvents.value = Action.Search(param.copy(freeWord = freeWord))
            }
            true
        }
        else -> false
    }

    fun onEndEnterTransitionAnimation() {
        actionEvents.value = Action.RequestSearchTextFocus
    }

    /**
     * The tapped entry, not the current text, becomes the free word of the search.
     */
    fun onHistoryItemClick(history: String) {
        val param = searchParam ?: throw IllegalStateException()
        viewModelScope.launch {
            repository.saveHistory(history)
            isFreeWordRestored = true
            actionEvents.value = Action.Search(param.copy(freeWord = history))
        }
    }

    fun onHistoryListScrollStateChanged(newState: Int) {
        // Only the start of a drag closes the keyboard; settling and idle states do nothing.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) actionEvents.value = Action.CloseSoftKeyboard
    }

    fun onStartReturnTransitionAnimation() {
        // If no search happened, the text is reset to the free word passed to `setup`, which
        // discards any unsubmitted edits.
        if (!isFreeWordRestored) {
            searchText.value = searchParam?.freeWord ?: ""
        }
        actionEvents.value = Action.CloseSoftKeyboard
    }

    fun onTextDeleteClick() {
        searchText.value = ""
    }

    /**
     * This must be called before `onEditorAction` or `onHistoryItemClick`.
     */
    fun setup(currentSearchParam: SearchParam) {
        searchParam = currentSearchParam
        searchText.value = currentSearchParam.freeWord ?: ""
        // The history is loaded asynchronously, so the list stays empty until it arrives, and text
        // typed meanwhile is filtered against that empty list.
        // The empty message reflects the full history, not the filtered view, so a keyword with no
        // matches does not show it; the current text is reapplied to the loaded list.
        viewModelScope.launch { load() }
    }
}
