/*
 * Feeds the view model's status flow into a collector for this fragment while it is at least
 * started, cancelling collection on stop and restarting it on the next start.
 */
package app.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

suspend fun YLShopFragment.StartShopStatusObservation(
    viewModel: YLShopViewModel
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.status.collect(ShopStatusCollector(this@StartShopStatusObservation))
    }
}
