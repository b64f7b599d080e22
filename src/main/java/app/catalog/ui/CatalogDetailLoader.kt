/*
 * Fetches a product's catalog detail, then fills the fragment's list and notifies the delegate, or
 * replaces the content with an error view on failure. Cached data that came with an error is still
 * shown, along with a reload snackbar.
 */
package app.catalog.ui

import android.view.View
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment

internal suspend fun YLProductDetailVerticalFragment.CatalogDetailLoader(productId: String) {
    catalogUseCase.fetchCatalogDetail(productId).onSuccess {
        requireBinding().loadingScreen.visibility = View.GONE
        val item = it.get()
        (requireBinding().list.adapter as? ProductDetailAdapter)?.apply {
            setListItems(item.feed.entry)
            notifyDataSetChanged()
            // count is the tripled adapter count, so 4 entries give 12 and selection 4, which is
            // the first entry of the middle copy.
            requireBinding().list.setSelection(count / 3)
        }
        delegate?.productDetailItemDidLoad(productId, item.feed.entry)

        if (it.isCache) {
            it.exception?.also {
                showReloadDataErrorSnackbar(ErrorType.fromNetWorkError(it), DetailFragmentAction(this, 0))
            }
        }
    }.onFailure {
        requireBinding().loadingScreen.visibility = View.GONE
        showErrorView(
            ErrorType.fromNetWorkError(it),
            ErrorActionType.fromErrorType(ErrorType.fromNetWorkError(it),
                DetailFragmentAction(this, 1),
                DetailFragmentAction(this, 2)
            )
        )
    }
}
