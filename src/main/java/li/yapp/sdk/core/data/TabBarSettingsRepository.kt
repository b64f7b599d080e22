/*
 * Loads the tab-bar feed through the API service and shares it in a replay-1 shared flow. A
 * separate state flow reports whether the last fetch gave fresh remote data, a cached HTTP
 * response, or nothing. observe starts a background fetch on the application scope only while no
 * feed has been emitted. fetchNewDataFromServer can also be called directly to refresh. On success
 * it emits the feed before the state; on a failed response it updates only the state and returns a
 * failed Result.
 */
package li.yapp.sdk.core.data

import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import retrofit2.HttpException

class TabBarSettingsRepository(
    private val apiService: Provider<YLService>,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) {

    /**
     * タブメニュー取得実行時のデータ取得状態
     * - Initial - 初期状態
     * - NoData - 取得に失敗し、リモートのデータが存在しない
     * - LatestRemoteData - リモートのデータを取得した状態
     * - LocalCacheData - 取得に失敗したがローカルキャッシュが存在する
     */
    sealed class DataState {
        data object Initial : DataState()
        data class NoData(val exception: Exception) : DataState()
        data object LatestRemoteData : DataState()
        data class LocalCacheData(val exception: Exception) : DataState()
    }

    /**
     * Stays Initial until a fetch reaches one of the emit calls below.
     */
    private val _dataState: MutableStateFlow<DataState> =
        MutableStateFlow(DataState.Initial)
    val latestDataState: Flow<DataState> = _dataState.asStateFlow()

    /**
     * タブメニューの情報変更をSubscribeするためのフロー
     * replayを1としてStateFlow的な挙動
     */
    private val feedFlow: MutableSharedFlow<YLTabbarJSON.Feed> =
        MutableSharedFlow(replay = 1)

    /** The last feed emitted, or null before the first one. */
    val cachedFeed: YLTabbarJSON.Feed?
        get() = feedFlow.replayCache.firstOrNull()

    /**
     * データ取得
     * 初回のみリモートからの取得を開始する
     */
    fun observe(): Flow<YLTabbarJSON.Feed> {
        // A fetch starts only while the replay cache is empty. After the first feed, observers
        // just get the replayed value, and later refreshes must call fetchNewDataFromServer.
        if (feedFlow.replayCache.isEmpty()) {
            coroutineScope.launch(defaultDispatcher) {
                fetchNewDataFromServer()
            }
        }

        return feedFlow.asSharedFlow()
    }

    /**
     * リモートからタブメニュー情報取得を試みる
     * 成功した場合は [observe] をemitし、[latestDataState] を更新する
     *
     * @return 成功時はタブメニュー情報、失敗時はキャッチした例外を内包した [Result]
     */
    suspend fun fetchNewDataFromServer(): Result<YLTabbarJSON.Feed> = runCatching {
        // The service is taken from the provider on each fetch. If this call throws, runCatching
        // returns that failure and the data state is left unchanged.
        val result = apiService.get().requestTabBar()
        val responseItem = result.body()
        val rawResponse = result.raw()

        // Success needs both a successful raw response and a non-null body, so a successful
        // response with a null body takes the failure branch.
        if (rawResponse.isSuccessful && responseItem != null) {
            val feed = responseItem.feed
            feedFlow.emit(feed)

            // OkHttp leaves networkResponse null when the response came from its cache. The fetch
            // still succeeds, but the state is LocalCacheData with a new IOException.
            if (rawResponse.networkResponse == null) {
                // ネットワークを経由せずキャッシュから取得した場合
                _dataState.emit(DataState.LocalCacheData(IOException()))
            } else {
                _dataState.emit(DataState.LatestRemoteData)
            }

            return@runCatching feed
        } else {

            val exception = if (rawResponse.networkResponse == null) {
                IOException()
            } else {
                HttpException(result)
            }

            // Uses LocalCacheData when an earlier feed is still replayed, otherwise NoData.
            if (feedFlow.replayCache.isNotEmpty()) {
                _dataState.emit(DataState.LocalCacheData(exception))
            } else {
                _dataState.emit(DataState.NoData(exception))
            }

            // The thrown exception is always an HttpException, whichever exception went into the
            // state. runCatching turns it into the failed Result.
            throw HttpException(result)
        }
    }
}
