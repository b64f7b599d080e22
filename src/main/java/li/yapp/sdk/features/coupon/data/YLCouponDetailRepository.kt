package li.yapp.sdk.features.coupon.data

import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import kotlinx.coroutines.Dispatchers
import java.util.Date

class YLCouponDetailRepository(
    private val remoteDataSource: YLCouponDetailRemoteDataSource,
    private val couponManager: YLCouponManager
) {
    /**
     * Building the coupon runs on the Dispatchers.Default context, and a failure while building it is returned
     * as a failed Result instead of being thrown.
     */
    suspend fun getCoupon(feed: YLCouponDetailJSON.Feed): Result<YLCoupon> = withContext(Dispatchers.Default) {
        // The feed's own updated time is the time the coupon is judged at.
        couponManager.runCatching { buildCoupon(feed, feed.updated ?: Date()) }
    }

    suspend fun reloadData(
        url: String,
        queryMap: Map<String, String>
    ): Result<Cacheable<YLCouponDetailJSON>> {
        // The data source already reports failures and wraps them in a Result, so no extra
        // handling is needed here.
        return remoteDataSource.requestLayout(url, queryMap)
    }

    suspend fun useCoupon(couponId: String): Result<Unit> {
        return remoteDataSource.useCoupon(couponId)
    }

    companion object
}
