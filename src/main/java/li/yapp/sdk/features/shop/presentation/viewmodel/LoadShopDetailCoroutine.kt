/*
 * Loads one shop's detail for the view model. It first fetches the favorite ids, then reloads the
 * detail for shopId using only the ids marked true. Before handing the data to
 * callBack.setDetailData, it adds a distance when possible. When showLoading is true, progress and
 * fatal errors go through _status. Otherwise those errors appear only as a detail snackbar for
 * shopId. Data served from cache is still shown, with a snackbar naming the error behind it.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.extension.calculateDistance

internal class LoadShopDetailCoroutine(
    private val shopId: String,
    private val showLoading: Boolean,
    private val viewModel: YLShopViewModel
) {
    suspend fun load() {
        if (showLoading) viewModel._status.value = YLShopViewModel.Status.Loading
        // お気に入りリストの取得
        val favoriteIds = viewModel.favoriteUseCase.getFavoriteIds()
        val favorites = favoriteIds.getOrNull()
        // A failed favorites fetch ends the load before any detail request. A failure without an
        // exception is reported as UnknownError.
        if (favorites == null) {
            val type = favoriteIds.exceptionOrNull()?.let { ErrorType.fromNetWorkError(it) }
                ?: ErrorType.UnknownError
            if (showLoading) {
                viewModel._status.value = YLShopViewModel.Status.Error(type)
            } else {
                viewModel.callBack?.showDetailErrorSnackbar(type, shopId)
            }
            return
        }

        // お気に入り状態を含めた店舗詳細データの取得
        viewModel.shopUseCase.reloadDetailData(shopId, favorites.get().filterValues { it }.keys.toList()).run {
            getOrNull()?.run {
                if (showLoading) {
                    viewModel._status.value = YLShopViewModel.Status.Success
                }
                // If either result came from cache, the snackbar reports the detail result's error
                // when it is cached, and otherwise the favorites error. A missing exception falls
                // back to UnknownError.
                if (favorites.isCache || this.isCache) {
                    val type = if (this.isCache) {
                        this.exception?.let { ErrorType.fromNetWorkError(it) }
                            ?: ErrorType.UnknownError
                    } else {
                        favorites.exception?.let { ErrorType.fromNetWorkError(it) }
                            ?: ErrorType.UnknownError
                    }
                    viewModel.callBack?.showDetailErrorSnackbar(type, shopId)
                }
                // DetailViewの背景色のセット
                viewModel.contentBackgroundColor = get().designConfig.contentBackgroundColor
                /**
                 * 距離計算前の店舗詳細データ [YLShopDetailData] に距離を加えて置き換えてViewに通知する
                 */
                val lastLocation = viewModel.location
                // The trailing elvis returns the unchanged detail data when there is no last
                // location, no shop latLng, or calculateDistance yields null. A distance is added
                // only when all three are present.
                val dataWithDistance = if (lastLocation != null) {
                    val latlng = get().latLng
                    if (latlng != null) {
                        // 店舗の位置情報がある場合、距離計算して結果がnull出ないなら距離を加えた店舗詳細データを作る
                        latlng.calculateDistance(lastLocation, 100.0)?.let { distance ->
                            get().copy(locationDistance = distance)
                        }
                    } else {
                        // 店舗の位置情報が取れない場合、距離は加えない
                        null
                    }
                } else {
                    // 位置情報が取れない場合、距離は加えない
                    null
                } ?: get()
                viewModel.callBack?.setDetailData(dataWithDistance)
            }
            // This check runs after the success block, not instead of it. An exception on the
            // detail result is shown through _status or a snackbar, chosen by showLoading, the
            // same way as a favorites failure.
            exceptionOrNull()?.let {
                val type = ErrorType.fromNetWorkError(it)
                if (showLoading) {
                    viewModel._status.value = YLShopViewModel.Status.Error(type)
                } else {
                    viewModel.callBack?.showDetailErrorSnackbar(type, shopId)
                }
            }
        }
    }
}
