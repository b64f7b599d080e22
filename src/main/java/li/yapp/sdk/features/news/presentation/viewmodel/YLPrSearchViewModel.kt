package li.yapp.sdk.features.news.presentation.viewmodel

import android.net.Uri
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase
import li.yapp.sdk.model.gson.YLLink

/**
 * News search: shows the search history of the news group ([url]) until a keyword is searched,
 * then the results. A searched keyword and an opened article are kept as history.
 */
class YLPrSearchViewModel(
    application: BaseApplication,
    val useCase: YLPrSearchUseCase,
) : AndroidViewModel(application), YLPrSearchCell.Callback {

    companion object {
        const val TAG = "YLPrSearchViewModel"

        /** The query parameter that carries the searched keyword. */
        private const val QUERY_KEYWORD = "keyword"
    }

    enum class Action {
        InProgress,
        Done,
        Failed,
    }

    interface Callback {
        fun onResultCountClick()
        fun redirect(link: YLLink)
        fun hideSoftwareKeyboard()
        fun onCancelClick()
    }

    private var requestUrl: String? = null
    private var screenCallback: Callback? = null

    /** The search URL of the news group; also the key of its history. */
    val url: String? get() = requestUrl

    val callback: Callback? get() = screenCallback

    val cells = MutableLiveData<List<YLPrSearchCell>>(emptyList())

    /** The state of the search. */
    val resultData = MutableLiveData<Action?>()

    /** The state of loading the history. */
    val historyData = MutableLiveData<Action?>()

    /** The state of deleting a history entry. */
    val deleteHistory = MutableLiveData<Action?>()

    val searchText = MutableLiveData("")
    val resultCount = MutableLiveData("0")

    val backgroundColor = MutableLiveData(application.getColor("tableviewcell-background-color"))
    val searchBarIconColor = MutableLiveData(application.getColor("tableviewcell-text-color"))
    val resultCountTextColor = MutableLiveData(application.getColor("tableviewcell-text-color"))
    val cancelButtonTextColor = MutableLiveData(application.getColor("tableviewcell-text-color"))

    fun setUrl(url: String?) {
        requestUrl = url
        refresh()
    }

    fun setCallback(callback: Callback?) {
        screenCallback = callback
    }

    /**
     * Searches the keyword in the search field, or shows the history when it is empty.
     */
    fun refresh() {
        val url = url ?: return
        val text = searchText.value.orEmpty()
        viewModelScope.launch {
            if (text.isEmpty()) {
                resultData.value = null
                historyData.value = Action.InProgress
                reloadHistory(url)
            } else {
                resultData.value = Action.InProgress
                searchData(Uri.parse(url).buildUpon().appendQueryParameter(QUERY_KEYWORD, text))
            }
        }
    }

    /**
     * The keyboard's search key searches the field's text.
     */
    fun onSearchAction(actionId: Int, event: KeyEvent?): Boolean {
        val isSearchKey = actionId == EditorInfo.IME_ACTION_SEARCH ||
            (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        if (!isSearchKey) return false
        if (searchText.value.isNullOrEmpty()) return true
        refresh()
        return true
    }

    /**
     * Going back to the field after a search shows the history again.
     */
    fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus && resultData.value == Action.Done) {
            searchText.value = ""
            refresh()
        }
    }

    fun onResultCountClick() {
        callback?.onResultCountClick()
    }

    fun onCancelClick() {
        callback?.onCancelClick()
    }

    fun onHistoryCellSwiped(index: Int) {
        val url = url ?: return
        val list = cells.value ?: return
        val cell = list.getOrNull(index) ?: return
        viewModelScope.launch {
            deleteHistory(url, cell, list, index)
        }
    }

    /**
     * A result opens its article (kept as history); a history entry opens its article or searches
     * its keyword again.
     */
    override fun onClick(cell: YLPrSearchCell) {
        viewModelScope.launch {
            saveHistory(cell.title, cell.imageUrl, cell.link)
        }
    }

    /**
     * Keeps the searched keyword as a history entry.
     */
    internal suspend fun saveHistory() {
        val url = url
        val text = searchText.value
        if (!url.isNullOrEmpty() && !text.isNullOrEmpty()) {
            useCase.saveHistory(url, text, "")
        }
    }
}
