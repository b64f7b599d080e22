/*
 * Drives a detail screen: reloadData fetches data through the use case into a status flow that
 * moves from Loading to Success or Error, while cells call back in for likes, redirects, search
 * entries and keyboard hiding. Most UI work is forwarded to a host-set Callback. Coroutines run in
 * a lazily built main-thread scope that onCleared cancels. switchLike reads the link that
 * reloadData stores, so likes only send requests after a reload has run.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioPrDividedCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.features.news.domain.entity.YLPrDetailData
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.model.gson.YLLink
import app.news.history.SearchEntryCoroutine
import timber.log.Timber

/**
 * Implements the callback interfaces of several cell types and passes itself to
 * useCase.reloadData.
 */
class YLPrDetailViewModel(
    val useCase: YLPrDetailUseCase,
) : ViewModel(), YLBioNormalCell.YLBioNormalViewModelCallback, YLBioPrDividedCell.YLBioDividedViewModelCallback, YLBioSearchBarCell.YLBioSearchBarViewModelCallback, YLBioCarouselCell.YLBioCarouselViewModelCallback, YLBioLikeCell.YLBioLikeViewModelCallback {
    /**
     * Every call through it is null-safe, so nothing reaches the UI while it is unset.
     */
    var callback: Callback? = null
    /**
     * Set in reloadData and read in switchLike; while it is null, like requests return early.
     */
    private var currentLink: YLLink? = null
    private val mutableStatus: MutableStateFlow<Status> = MutableStateFlow(Status.Loading)
    val status: StateFlow<Status> = mutableStatus.asStateFlow()

    /**
     * Ignores modelClass and always builds a YLPrDetailViewModel, so the unchecked cast holds only
     * when that class is requested.
     */
    class Factory(private val useCase: YLPrDetailUseCase) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            Timber.tag(TAG).d("create: modelClass=$modelClass")
            @Suppress("UNCHECKED_CAST")
            return YLPrDetailViewModel(useCase) as T
        }
    }

    /**
     * Built on demand by getScope and reset to null in onCleared.
     */
    private var scope: CoroutineScope? = null

    override fun onLikeAnimationEnd(cell: YLBioLikeCell) {
        (status.value as? Status.Success)?.let { (data) ->
            val target = data.cells.indexOf(cell)
            // indexOf uses equality, so a cell missing from the list gives -1, which is passed on
            // as is.
            callback?.notifyItemChanged(target)
        }
    }

    private fun getScope(): CoroutineScope {
        // SupervisorJob keeps one failed launch from cancelling the others; Main.immediate runs
        // launches at once when already on the main thread.
        return scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }
    }

    override fun historyItemClick() {
        callback?.historyItemClick()
    }

    override fun redirect(link: YLLink) {
        Timber.tag(TAG).d("redirect: link=${link}")
        callback?.redirect(link)
    }

    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        Timber.tag(TAG).d("redirect: link=$link")

        callback?.redirect(link)
        // For example, "path?url=abc" gives entryUrl "abc"; with no url parameter nothing is
        // saved.
        val href = Uri.parse(defaultHref)
        href.getQueryParameter("url")?.also { entryUrl ->
            if (searchText.isNotBlank() && entryUrl.isNotBlank()) {
                getScope().launch { SearchEntryCoroutine().save(this@YLPrDetailViewModel, entryUrl, searchText) }
            }
        }
    }

    override fun switchLike(cell: YLBioLikeCell) {
        val like = cell.like ?: return
        (status.value as? Status.Success)?.let { (data) ->
            val title = data.title
            val id = data.id
            // Both flags flip before the request; only a success sends the like event, and nothing
            // is done on failure.
            like.isLiked = !like.isLiked
            like.toggled = !like.toggled
            getScope().launch {
                // Last path segment without its query, and the value after the last '='
                val collectionName = currentLink?.href?.split("/")?.lastOrNull()?.split("?")?.firstOrNull() ?: return@launch
                // With href "a/likes?id=7", collectionName is "likes" and parameter is "7"; an
                // href with no '=' gives the whole href as parameter.
                val parameter = currentLink?.href?.split("=")?.lastOrNull() ?: return@launch
                val count = cell.getCurrentCount()
                useCase.setLike(collectionName, parameter, like.isLiked)
                    .onSuccess {
                        callback?.sendLikeEvent(like.isLiked, id, title, count)
                    }
            }
        }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        Timber.tag(TAG).d("hideSoftwareKeyboard: searchView=$searchView")
        callback?.hideSoftwareKeyboard(searchView)
    }

    fun reloadData(link: YLLink, entryLinks: List<YLLink>?) {
        Timber.tag(TAG).d("reloadData: link=${link}, entryLinks=${entryLinks}")
        currentLink = link
        getScope().launch {
            // Loading is shown only when there is no earlier success, so a reload keeps the
            // current content visible.
            if (status.value !is Status.Success) mutableStatus.value = Status.Loading
            val result = useCase.reloadData(link, this@YLPrDetailViewModel)

            result.onSuccess { cacheable ->
                Timber.tag(TAG).d("reloadData: cacheable.get=${cacheable.get()}")
                // One entry link tracks by title; several also pass the link title as tab name;
                // none sends no tracking.
                if (!entryLinks.isNullOrEmpty()) {
                    if (entryLinks.size == 1) {
                        callback?.sendScreenTrackingForPrMaster(title = cacheable.get().title, id = cacheable.get().id)
                    } else {
                        callback?.sendScreenTrackingForPrMasterWithContentName(contentName = cacheable.get().title, id = cacheable.get().id, tabName = link.title)
                    }
                }
                mutableStatus.value = Status.Success(cacheable.get())
                // Cached data is still shown as Success, with a warning; a missing exception maps
                // to UnknownError.
                if (cacheable.isCache) {
                    val type = cacheable.exception?.let { ErrorType.fromNetWorkError(it) } ?: ErrorType.UnknownError
                    callback?.showCacheWarning(type)
                }
            }.onFailure { throwable ->
                Timber.tag(TAG).d("onFailure: throwable=${throwable.message}")
                val type = ErrorType.fromNetWorkError(throwable)

                // A failure after an earlier success keeps the old data and only warns.
                if (status.value is Status.Success) {
                    callback?.showCacheWarning(type)
                } else {
                    mutableStatus.value = Status.Error(type)
                }
            }
        }
    }

    interface Callback {
        fun notifyItemChanged(index: Int)
        fun historyItemClick()
        fun redirect(link: YLLink)
        fun hideSoftwareKeyboard(searchView: View)
        fun sendScreenTrackingForPrMaster(title: String, id: String)
        fun sendScreenTrackingForPrMasterWithContentName(contentName: String, id: String, tabName: String)
        fun sendLikeEvent(isLike: Boolean, id: String, title: String, count: String)
        fun showCacheWarning(errorType: ErrorType)
    }

    sealed class Status {
        data object Loading : Status()
        data class Error(val errorType: ErrorType) : Status()
        data class Success(val detailData: YLPrDetailData) : Status()
    }

    companion object {
        val TAG = "YLPrDetailViewModel"
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops pending launches; clearing the field lets a later getScope call build a
        // new scope.
        getScope().cancel()
        scope = null
    }
}
