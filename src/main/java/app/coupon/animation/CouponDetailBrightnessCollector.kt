package app.coupon.animation

import collector.CacheErrorHandler
import detail.CouponDetailBrightnessFlowCollector
import kotlinx.coroutines.flow.onEach
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

/**
 * Suspends while the flow is collected. Each value reaches the brightness collector before the
 * error handler.
 */
suspend fun collectCouponDetailBrightness(fragment: YLCouponDetailFragment) {
    fragment.viewModel.needScreenBrightness
        .onEach(CouponDetailBrightnessFlowCollector(fragment))
        .collect(CacheErrorHandler(5, fragment))
}
