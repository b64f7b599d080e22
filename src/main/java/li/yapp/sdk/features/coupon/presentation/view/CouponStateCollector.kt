/*
 * Applies each state emitted by the coupon view model to the fragment: a loaded state swaps in the
 * new cells and redraws the whole list, an error state shows the error view with retry and
 * back-press actions, and initial or loading states leave the screen unchanged.
 */
package li.yapp.sdk.features.coupon.presentation.view

import app.coupon.animation.BackPressAction
import app.coupon.animation.CouponRetryAction
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel

class CouponStateCollector(val fragment: YLCouponFragment) : FlowCollector<YLCouponViewModel.State> {
    override suspend fun emit(value: YLCouponViewModel.State) {
        when (value) {
            is YLCouponViewModel.State.Initial,
            is YLCouponViewModel.State.Loading -> {
            }
            is YLCouponViewModel.State.Loaded -> {
                fragment.couponAdapter.cells.clear()
                // toMutableList makes a fresh copy, so the adapter never shares the state's data
                // list.
                fragment.couponAdapter.cells = value.data.toMutableList()
                fragment.couponAdapter.notifyDataSetChanged()
            }
            is YLCouponViewModel.State.Error -> {
                fragment.showErrorView(
                    value.errorType,
                    ErrorActionType.fromErrorType(
                        value.errorType,
                        CouponRetryAction(fragment),
                        { BackPressAction(fragment).invoke() },
                    ),
                )
            }
        }
    }
}
