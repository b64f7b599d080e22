/*
 * Loads the catalog for the fragment's tab link and fills the product screen with it. This is a
 * suspend extension on YLProductFragment, so it must run in a coroutine and works on that
 * fragment's binding, adapter and crop flag. On success it hides the loading view, shows the
 * items, picks the layout tab from the catalog style and sends screen tracking. If the data came
 * from cache, it also shows a reload snackbar. On failure it hides the loading view and shows an
 * error view whose actions retry through reloadData.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.view.View
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.catalog.domain.entity.CatalogData

    internal suspend fun YLProductFragment.loadCatalog() {
        val catalogResult = catalogUseCase.fetchCatalog(tabbarLink.href)
        catalogResult.onSuccess { result ->
            binding?.loadingContainer?.visibility = View.GONE
            val data = result.get()
            adapter?.setListItems(data.items)

            // 1: list layout, 0: tile layout
            when(data.style){
                // The style sets both the crop flag and the tab. LIST uses square crop and tab 1,
                // TILE_RECTANGLE uses no square crop and tab 0, and TILE_SQUARE uses square crop
                // and tab 0. Any other style leaves the crop flag and the selected tab as they
                // were.
                CatalogData.Style.LIST -> {
                    useSquareCrop = true
                    selectTab(1)
                }
                CatalogData.Style.TILE_RECTANGLE -> {
                    useSquareCrop = false
                    selectTab(0)
                }
                CatalogData.Style.TILE_SQUARE -> {
                    useSquareCrop = true
                    selectTab(0)
                }
                else -> {}
            }
            sendScreenTrackingForProductMaster(
                data.trackingData.title,
                data.trackingData.id
            )

            // Cached items stay on screen and only a snackbar is added. Its error type comes from
            // the stored exception, or UnknownError when there is none.
            if (result.isCache) {
                val errorType = result.exception?.let {
                    ErrorType.fromNetWorkError(it)
                } ?: ErrorType.UnknownError
                showReloadDataErrorSnackbar(errorType)
            }
        }

        catalogResult.onFailure { throwable ->
            binding?.loadingContainer?.visibility = View.GONE
            // Both error actions, the primary and the secondary, just retry through reloadData.
            val errorType = ErrorType.fromNetWorkError(throwable)
            showErrorView(
                errorType,
                ErrorActionType.fromErrorType(
                    errorType,
                    { reloadData() },
                    { reloadData() }
                )
            )
        }
    }
