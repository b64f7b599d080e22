/*
 * Loads the video screen's data for one request URL and publishes it as a state flow, with a
 * separate shared flow for errors that come with cached data. Each reloadData call creates the
 * scope if needed, sets Loading, clears the cache error, calls the use case, then emits Success or
 * Error. onCleared cancels and drops the scope, so a later reloadData builds a new one.
 * youtubePlayType is updated only after a successful load.
 */
package li.yapp.sdk.features.video.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase

/**
 * 動画画面のViewModel
 *
 * @param useCase 動画画面用UseCase
 * @param requestUrl リクエストURL
 */
internal class YLVideoViewModel @AssistedInject constructor(
    private val useCase: YLVideoUseCase,
    @Assisted private val requestUrl: String,
) : ViewModel() {
    companion object {
        private const val TAG = "YLVideoFragment"
    }

    // CoroutineScope
    // 同じスコープ内のcoroutineは、同じスレッドで実行される
    private var scope: CoroutineScope? = null

    /**
     * 動画画面の状態
     */
    sealed class Status {
        /**
         * 初期状態
         */
        data object Initial : Status()

        /**
         * ローディング状態
         */
        data object Loading : Status()

        /**
         * エラー状態
         */
        data class Error(val errorType: ErrorType) : Status()

        /**
         * 成功状態
         *
         * @param data 動画画面用データ
         */
        data class Success(val data: YLVideoData) : Status()
    }

    // 動画画面の状態
    private val mutableStatus = MutableStateFlow<Status>(Status.Initial)

    /**
     * 動画画面の状態
     */
    val status = mutableStatus.asStateFlow()

    // キャッシュエラーのハンドル
    private val cacheErrorChannel = MutableSharedFlow<ErrorType?>()

    /**
     * エラーのタイプ
     */
    val cacheErrorType = cacheErrorChannel.asSharedFlow()

    /**
     * YouTubeの再生形式
     */
    var youtubePlayType = YLVideoData.YoutubePlayType.YOUTUBE_APP

    /**
     * ViewModel の終了時呼び出される
     */
    override fun onCleared() {
        super.onCleared()

        // Cancelling stops any load still running, so no status is emitted after the ViewModel is
        // cleared.
        scope?.cancel()
        scope = null
    }

    /**
     * データの再読込を行う
     */
    fun reloadData() {
        // The scope is built lazily. SupervisorJob keeps one failed launch from cancelling the
        // scope for later reloads, and Main.immediate runs without redispatch when already on the
        // main thread.
        if (scope == null) scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope!!.launch {
            mutableStatus.emit(Status.Loading)
            // The shared flow has no replay, so a value emitted while nothing collects is dropped.
            // Null tells collectors the previous cache error no longer applies.
            cacheErrorChannel.emit(null)

            val result = useCase.requestList(requestUrl)

            result.onSuccess { cacheable ->
                val data = cacheable.get()
                mutableStatus.emit(Status.Success(data))
                // A cached result can carry an exception next to usable data; it becomes an error
                // type, otherwise null is sent.
                cacheErrorChannel.emit(cacheable.exception?.let { ErrorType.fromNetWorkError(it) })
                youtubePlayType = data.youtubePlayType
            }

            result.onFailure {
                // On failure, youtubePlayType keeps its previous value.
                mutableStatus.emit(Status.Error(ErrorType.fromNetWorkError(it)))
            }
        }
    }

    /**
     * AssistedInject で YLVideoViewModel を返す
     */
    @AssistedFactory
    interface Factory {
        /**
         * requestUrl を元に YLVideoViewModel を返す
         * @param requestUrl リクエストURL
         * @return [YLVideoViewModel]
         */
        fun create(requestUrl: String): YLVideoViewModel
    }
}
