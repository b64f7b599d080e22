/*
 * Loads the shop list for the view model and always sets Loading first. It fetches the favorite
 * ids, then reloads the list from listUrl with the favorited ids. It copies the list's signature,
 * analytics, id, design config and cells onto the view model. Errors that stop the load become an
 * Error status, while data served from cache triggers a list snackbar.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import li.yapp.sdk.core.presentation.view.model.ErrorType

internal class LoadShopListCoroutine(
    private val viewModel: YLShopViewModel
) {
    suspend fun load() {
        viewModel._status.value = YLShopViewModel.Status.Loading
        // お気に入りリストの取得
        val favoriteIds = viewModel.favoriteUseCase.getFavoriteIds()
        val favorites = favoriteIds.getOrNull()
        if (favorites == null) {
            val type = favoriteIds.exceptionOrNull()?.let { ErrorType.fromNetWorkError(it) }
                ?: ErrorType.UnknownError
            viewModel._status.value = YLShopViewModel.Status.Error(type)
            return
        }

        // お気に入り状態を含めた店舗リストの取得を試みる
        viewModel.shopUseCase.reloadListData(viewModel.listUrl, favorites.get().filterValues { it }.keys.toList()).run {
            getOrNull()?.run {
                // All fields, allCells included, are assigned before Success is set and
                // renderCells runs.
                viewModel.signature = get().signature
                viewModel.analytics = get().analytics
                viewModel.screenNameId = get().id
                viewModel.designConfig = get().designConfig
                viewModel.contentBackgroundColor = get().designConfig.contentBackgroundColor
                viewModel.allCells = get().cells
                viewModel._status.value = YLShopViewModel.Status.Success
                viewModel.renderCells()
                // The list result's cache error takes precedence over the favorites one. Either
                // falls back to UnknownError.
                if (favorites.isCache || this.isCache) {
                    val type = if (this.isCache) {
                        this.exception?.let { ErrorType.fromNetWorkError(it) }
                            ?: ErrorType.UnknownError
                    } else {
                        favorites.exception?.let { ErrorType.fromNetWorkError(it) }
                            ?: ErrorType.UnknownError
                    }
                    viewModel.callBack?.showListErrorSnackbar(type)
                }
            }
            // Unlike the detail load, a list failure always sets the Error status, never a
            // snackbar.
            exceptionOrNull()?.let {
                viewModel._status.value =
                    YLShopViewModel.Status.Error(ErrorType.fromNetWorkError(it))
            }
        }
    }
}
