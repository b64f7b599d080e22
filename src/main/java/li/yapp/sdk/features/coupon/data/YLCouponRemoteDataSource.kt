/*
 * Fetches the coupon list layout and records coupon use through YLService. requestLayout returns
 * the cacheable layout directly and lets any exception reach its caller. useCoupon catches
 * failures, reports them to NewRelic with an error number and the coupon id, and returns them as a
 * failed Result.
 */
package li.yapp.sdk.features.coupon.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

class YLCouponRemoteDataSource(
    private val service: YLService,
) {

    suspend fun requestLayout(
        url: String,
        queryMap: Map<String, String>
    ): Cacheable<YLCouponJSON> {
        // Nothing is caught here; YLCouponRepository.reloadData wraps this call in runCatching.
        return service.requestCouponLayout(url, queryMap).cacheableData()
    }

    suspend fun useCoupon(couponId: String): Result<Unit> {
        return try {
            // A response without a success status is raised as an HttpException, so it returns a
            // failed Result.
            val response = service.useCoupon(couponId)
            // Only the status is checked; the body of a successful response is never read.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            Result.success(Unit)
        } catch (t: Exception) {
            if (t is HttpException) {
                t.response()?.errorBody()?.string()
            }
            NewRelic.recordHandledException(
                t,
                mapOf(
                    "errorNo" to "202311-153",
                    "data" to couponId
                )
            )
            Result.failure(t)
        }
    }

    companion object
}
