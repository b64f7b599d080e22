/*
 * Flips a coupon cell's favorite flag through favoriteUseCase. The cell and the favorites list are
 * updated only when the call succeeds, and a failure is reported through the callback's error
 * message.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.util.Log
import androidx.annotation.VisibleForTesting
import li.yapp.sdk.BuildConfig
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel.Companion.TAG

/**
 * YLCouponViewModelのスコープ内でのお気に入り切り替えを担うコルーチン
 */
@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
internal suspend fun YLCouponViewModel.toggleCouponCellFavoriteCoroutine(
    cell: YLCouponCell,
) {
    // The old value is captured once, so the request, the local update and the event all use the
    // same direction.
    val isFav = cell.isFavorite
    favoriteUseCase.setFavorite(cell.coupon.id, !isFav).fold(
        onSuccess = {
            cell.isFavorite = !isFav
            callback?.updateFavorites()
            if (BuildConfig.DEBUG) {
                Log.d(TAG, "お気に入り登録に成功しました。")
            }
        },
        onFailure = { e ->
            if (BuildConfig.DEBUG) {
                Log.w(TAG, e.message)
            }
            callback?.showFavoriteErrorMessage(ErrorType.fromNetWorkError(e))
        }
    )
    // The event is sent whenever the cell was not a favorite before, even if setFavorite failed,
    // and a null title is sent as an empty string.
    if (!isFav) {
        callback?.sendFavoriteEvent(cell.coupon.id, cell.title.value ?: "")
    }
}
