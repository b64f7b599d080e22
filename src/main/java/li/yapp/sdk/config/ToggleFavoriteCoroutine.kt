/*
 * Toggles one favorite ID through the favorite repository from ApplicationEntryPoint. If the ID is
 * stored it is deleted and false is sent; otherwise it is added and true is sent. Any exception
 * shows a toast, is reported to NewRelic and is sent as a failure. The scope is closed in every
 * case.
 */
package li.yapp.sdk.config

import android.content.Context
import android.widget.Toast
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

/**
 * お気に入りを登録・削除する(登録済の場合は削除、未登録の場合は登録する)
 *
 * @param favoriteId 登録・削除するお気に入りのID
 * @param context エラー表示に使用するコンテキスト
 * @param scope 結果を流すProducerScope
 */
internal suspend fun ApplicationEntryPoint.toggleFavorite(
    favoriteId: String,
    context: Context,
    scope: ProducerScope<Result<Boolean>>
) {
    try {
        val favoriteRepository = favoriteRepository()
        // getOrThrow turns a failed lookup into an exception, so the catch block reports it
        // instead of toggling.
        val favoriteList = favoriteRepository.getFavoriteIds().getOrThrow().get()
        if (favoriteList.contains(favoriteId)) {
            favoriteRepository.deleteFavorite(favoriteId).getOrThrow()
            scope.trySend(Result.success(false))
        } else {
            favoriteRepository.addFavorite(favoriteId).getOrThrow()
            scope.trySend(Result.success(true))
        }
        // Favorite情報が変更されたことを通知
        EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
    } catch (e: Exception) {
        // 表示
        Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
        // Crash 通知
        NewRelic.recordHandledException(
            e,
            mapOf(
                "errorNo" to "202311-53",
                "data" to favoriteId
            )
        )
        // 失敗を流す
        scope.trySend(Result.failure(e))
    }
    // 最後にClose
    scope.close()
    // The scope was closed just above, so awaitClose returns without waiting and runs its empty
    // block.
    scope.awaitClose {}
}
