/*
 * Collects the view model's listItem flow and hands each value to a ProductListCollector bound to
 * this view model and fragment.
 */
package app.catalog.ui

import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel

private suspend fun YLProductDetailViewModel.ProductListItemCollector(fragment: YLProductDetailFragment) {
    listItem.collect(ProductListCollector(this, fragment))
}
