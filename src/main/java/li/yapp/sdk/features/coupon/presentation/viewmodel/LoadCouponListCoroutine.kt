/*
 * Loads a coupon feed into YLCouponViewModel. It reads the favorite ids first, then reloads the
 * feed with the ids marked true. It publishes the result to the state, the cell flow, the
 * empty-list visibility and feedTitle. If either call fails, it sets an Error state and returns
 * early. If either result came from cache, it shows a warning on the main thread once loading
 * ends.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.util.Log
import android.view.View
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.BuildConfig
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel.Companion.TAG
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel.State

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
internal suspend fun YLCouponViewModel.loadCouponListCoroutine(feedId: String) {
    var notification: ErrorType? = null

    // If this fails, the function returns with an Error state before any reload, and a null error
    // type falls back to UnknownError.
    val favoriteIdsResult = favoriteUseCase.getFavoriteIds()
    val favoriteIds = favoriteIdsResult.fold(
        onSuccess = { it },
        onFailure = { e ->
            _state.value = State.Error(ErrorType.fromNetWorkError(e) ?: ErrorType.UnknownError)
            return
        }
    ) ?: error("Succeeded to call getFavoriteIds, but result is null.")
    // Only entries whose value is true are passed, so {a=true, b=false} sends [a].
    useCase.reloadData(feedId, favoriteIds.get().filterValues { it }.keys.toList())
        .onFailure { e ->
            if (BuildConfig.DEBUG) {
                Log.w(TAG, e.message)
            }
            _state.value = State.Error(ErrorType.fromNetWorkError(e))
            return
        }
        .onSuccess { couponCacheable ->
            val couponData = couponCacheable.get()
            if (BuildConfig.DEBUG) {
                Log.d(TAG, couponData.toString())
            }
            feedTitle = couponData.title
            //クーポンがない時にbackgroundを表示させる
            noCouponVisibility.value = if (couponData.cells.isEmpty()) View.VISIBLE else View.GONE

            // Running expiration countdowns are stopped before the new cells are published in the
            // state and the flow.
            stopAllExpirationCountdown()

            _state.value = State.Loaded(couponData.cells)
            mutableCellsFlow.tryEmit(couponData.cells)

            val title = couponData.title
            val screenId = couponData.id
            callback?.sendScreen(title, screenId)

            // キャッシュ利用時は、警告表示。
            if (couponCacheable.isCache || favoriteIds.isCache) {
                notification = (couponCacheable.exception ?: favoriteIds.exception)
                    ?.let { ErrorType.fromNetWorkError(it) }
                    ?: ErrorType.UnknownError
            }
        }

    // This is set only on a cached success, because both failure paths have already returned.
    notification?.let {
        withContext(Dispatchers.Main) {
            callback?.showCacheWarning(it)
        }
    }
}
