/*
 * Backs an AR augmented-image screen. reloadData loads the data for requestUrl, publishes it
 * through contents and sends screen tracking. Failures and the close button become one-shot
 * actions on viewAction. Recognition and tap analytics are dropped when their category is null or
 * empty.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageData
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent

class YLARCoreAugmentedImageViewModel(
    private val useCase: YLARCoreAugmentedImageUseCase,
    application: Application,
    private val requestUrl: String
) : AndroidViewModel(application) {

    companion object {
        private val TAG = "YLARCoreAugmentedImageViewModel"
    }

    /**
     * Creates a view model bound to one requestUrl, which every reloadData call reuses.
     */
    interface Factory {
        fun create(requestUrl: String): YLARCoreAugmentedImageViewModel
    }

    sealed class ViewAction {
        object Exit : ViewAction()
        data class Error(val errorType: ErrorType) : ViewAction()
    }

    /**
     * Buffered, so send does not wait for a collector. receiveAsFlow hands each action to one
     * collector once, so an Exit or Error is not replayed.
     */
    private val _viewAction = Channel<ViewAction>(Channel.BUFFERED)
    var viewAction: Flow<ViewAction> = _viewAction.receiveAsFlow()
    private val mutableContents = MutableLiveData<YLARCoreAugmentedImageData>()
    /**
     * distinctUntilChanged skips data equal to the current value, so observers redraw only on
     * change.
     */
    val contents: LiveData<YLARCoreAugmentedImageData> = mutableContents.distinctUntilChanged().map { it }

    fun onCloseButtonClick() {
        viewModelScope.launch {
            _viewAction.send(ViewAction.Exit)
        }
    }

    /**
     * Runs in viewModelScope, so the load is cancelled with the view model. Success and failure
     * are read from the returned Result.
     */
    fun reloadData() {
        viewModelScope.launch {
            val result = useCase.reloadData(requestUrl)
            val exception = result.exceptionOrNull()
            if (exception == null) {
                result.getOrThrow().run {
                    // Tracking is sent only when screenName is present, and a null id is sent as
                    // an empty string.
                    screenName?.let { screenName ->
                        sendEventForAr(screenName, id.orEmpty())
                    }
                    mutableContents.value = this
                }
            } else {
                // The failure becomes a one-shot Error action and contents is left untouched, so
                // the last shown data stays.
                val error = ViewAction.Error(ErrorType.fromNetWorkError(exception))
                _viewAction.send(error)
            }
        }
    }

    private fun sendEventForAr(screenName: String, id: String) {
        AnalyticsManager.sendScreenTrackingForAR(
            getApplication(),
            screenName,
            id
        )
    }

    fun sendEventForArRecognition(
        analytics: YLAnalyticsEvent
    ) {
        // An event whose category is null or empty is ignored, and the label is passed through as
        // is.
        analytics.category?.takeIf { it.isNotEmpty() }?.run {
            AnalyticsManager.sendEventForArRecognition(
                application = getApplication(),
                category = this,
                actionLabel = analytics.label
            )
        }
    }

    fun sendEventForArTap(
        analytics: YLAnalyticsEvent
    ) {
        analytics.category?.takeIf { it.isNotEmpty() }?.run {
            AnalyticsManager.sendEventForArTap(
                application = getApplication(),
                category = this,
                actionLabel = analytics.label
            )
        }
    }

}
