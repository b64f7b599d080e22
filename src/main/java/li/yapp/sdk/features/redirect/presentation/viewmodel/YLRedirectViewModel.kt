/*
 * Looks up a redirect location for a URL in viewModelScope. It reports the outcome to whichever
 * Callback is registered when the lookup finishes; if none is registered, the outcome is dropped.
 */
package li.yapp.sdk.features.redirect.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.onFailureWithoutCancel
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.redirect.data.YLRedirectRepository

class YLRedirectViewModel(private val repository: YLRedirectRepository): ViewModel() {

    companion object {
        private val TAG = YLRedirectViewModel::class.java.simpleName
    }

    var callback: Callback? = null

    interface Callback {
        fun redirect(location: String)
        fun showReloadDataError(errorType: ErrorType)
    }

    class Factory(
        private val repository: YLRedirectRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a YLRedirectViewModel around the given repository.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            @Suppress("UNCHECKED_CAST")
            return YLRedirectViewModel(repository) as T
        }
    }

    fun reloadData(url: String) {
        // Each call starts its own coroutine with no deduplication, so overlapping reloads can
        // each deliver a result; unfinished work is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result = repository.requestRedirectLocation(url)
            result.onSuccess { location ->
                callback?.redirect(location)
            }
            result.onFailureWithoutCancel { callback?.showReloadDataError(ErrorType.from(it)) }
        }
    }
}
