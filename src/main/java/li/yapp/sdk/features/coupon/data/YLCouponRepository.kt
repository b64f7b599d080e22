/*
 * Passes coupon layout loading and coupon use on to YLCouponRemoteDataSource, and builds YLCoupon
 * objects with YLCouponManager on Dispatchers.Default. reloadData turns a thrown load error into a
 * failed Result, while getCoupon lets a buildCoupon failure reach its caller.
 */
package li.yapp.sdk.features.coupon.data

import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import kotlinx.coroutines.Dispatchers
import java.util.Date

class YLCouponRepository(
    private val remoteDataSource: YLCouponRemoteDataSource,
    private val couponManager: YLCouponManager
){
    /**
     * The date is passed unchanged to buildCoupon, so the caller decides which time the coupon is
     * built for.
     */
    suspend fun getCoupon(entry: YLCouponJSON.Entry, date: Date): YLCoupon = withContext(Dispatchers.Default) {
        couponManager.buildCoupon(entry, date)
    }

    suspend fun reloadData(
        url: String,
        queryMap: Map<String, String>
    ): Result<Cacheable<YLCouponJSON>> {
        // Because runCatching also catches CancellationException, a cancelled load returns as a
        // failed Result.
        return runCatching {
            remoteDataSource.requestLayout(url, queryMap)
        }
    }

    suspend fun useCoupon(couponId: String): Result<Unit> {
        return remoteDataSource.useCoupon(couponId)
    }

    companion object
}
