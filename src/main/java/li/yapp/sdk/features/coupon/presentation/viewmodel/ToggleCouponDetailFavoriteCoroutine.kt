/*
 * Toggles a detail coupon's favorite state. It reads the current value with isFavorite and asks
 * favoriteUseCase to store the opposite value. On success it runs FavoriteSaveDoneEmitter, and on
 * failure it reports an error through the callback.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import app.coupon.FavoriteSaveDoneEmitter
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.BuildConfig
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel.Companion.TAG

/**
 * YLCouponDetailViewModelのスコープ内でのお気に入り切り替えを担うコルーチン
 */
@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
internal suspend fun YLCouponDetailViewModel.toggleCouponDetailFavoriteCoroutine(
    cell: YLCouponDetailCell,
) {
    val isFav = isFavorite(cell.coupon.id)
    favoriteUseCase.setFavorite(cell.coupon.id, !isFav).fold(
        onSuccess = {
            if (!isFav) {
                sendFavoriteEvent()
            }
            viewModelScope.launch {
                FavoriteSaveDoneEmitter()
            }
        },
        onFailure = { e ->
            if (BuildConfig.DEBUG) {
                Log.w(TAG, e.message)
            }
            callback?.showFavoriteErrorMessage(ErrorType.fromNetWorkError(e))
        }
    )
}
