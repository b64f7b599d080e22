/*
 * Saves one shop's favorite flag through favoriteUseCase. On success it mirrors the flag in
 * allCells and notifies callBack, including an analytics event. A failure goes to
 * showFavoriteError instead.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import li.yapp.sdk.core.presentation.view.model.ErrorType

internal class SetFavoriteCoroutine(
    private val viewModel: YLShopViewModel,
    private val shopId: String,
    private val favorite: Boolean,
    private val screenName: String?,
    private val sectionName: String?
) {
    suspend fun setFavorite() {
        viewModel.favoriteUseCase.setFavorite(shopId, favorite).run {
            if (isSuccess) {
                /**
                 * 更新された項目だけを更新している
                 */
                viewModel.allCells.find { it.id == shopId }?.let {
                    it.isFavorite = favorite
                }
                // Both calls are skipped when callBack is null.
                viewModel.callBack?.run {
                    finishFavorite(shopId, favorite)
                    sendEventForShopFavorite(screenName, sectionName, favorite)
                }
            }
            exceptionOrNull()?.let {
                viewModel.callBack?.showFavoriteError(ErrorType.fromNetWorkError(it))
            }
        }
    }
}
