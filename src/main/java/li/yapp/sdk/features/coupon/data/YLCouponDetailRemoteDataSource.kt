/*
 * Fetches the coupon detail layout and records coupon use through YLService, and returns each
 * outcome as a Result rather than throwing. Each failure is reported to NewRelic as a handled
 * exception. The report is tagged with an error number and with the URL or coupon id.
 */
package li.yapp.sdk.features.coupon.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.extension.successBodyOrThrow
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

class YLCouponDetailRemoteDataSource(
    private val service: YLService,
) {

    suspend fun requestLayout(url: String, queryMap: Map<String, String>): Result<Cacheable<YLCouponDetailJSON>> {
        // runCatching also catches CancellationException, so a cancelled request comes back as a
        // failed Result and is reported like any other failure.
        return runCatching {
            service.requestCouponDetailLayout(url, queryMap).cacheableData()
        }.onFailure { t ->
            NewRelic.recordHandledException(
                t,
                mapOf(
                    "errorNo" to "202311-151",
                    "data" to url
                )
            )
        }
    }

    suspend fun useCoupon(couponId: String): Result<Unit> {
        return try {
            // An exception from the call or from successBodyOrThrow goes to the catch block; the
            // body itself is not kept.
            service.useCoupon(couponId).successBodyOrThrow()
            Result.success(Unit)
        } catch (t: Exception) {
            (t as? HttpException)?.response()?.errorBody()?.string()
            NewRelic.recordHandledException(
                t,
                mapOf(
                    "errorNo" to "202311-152",
                    "data" to couponId
                )
            )
            Result.failure(t)
        }
    }

    companion object
}
