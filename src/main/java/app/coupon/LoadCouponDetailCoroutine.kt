/*
 * Reloads a coupon's detail by id and reports the outcome to the view model on the main
 * dispatcher. A success loads the returned data, and a failure ends loading and shows an error
 * screen.
 */
package app.coupon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.coupon.presentation.viewmodel.CouponDetailLoader
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel

/**
 * クーポン詳細を再読み込みし、成功・失敗の結果をメインスレッドで ViewModel に渡す。
 */
suspend fun LoadCouponDetailCoroutine(viewModel: YLCouponDetailViewModel, couponId: String) {
    // reloadData returns a Result, so both outcomes are handled here and nothing is thrown.
    viewModel.couponUseCase.reloadData(couponId)
        .onSuccess { cacheable ->
            withContext(Dispatchers.Main) {
                // A null result on success is skipped, so nothing is loaded.
                cacheable?.let { CouponDetailLoader(it, viewModel).load() }
            }
        }
        .onFailure { throwable ->
            withContext(Dispatchers.Main) {
                // Loading is cleared before the error is shown, even when callback is null.
                viewModel.isLoading.value = false
                // ErrorType is derived from the network error.
                viewModel.callback?.showErrorScreen(ErrorType.fromNetWorkError(throwable))
            }
        }
}
