/*
 * Marks a coupon used through couponUseCase and then takes one of two paths depending on autoUse.
 * With autoUse, it may reload the coupon from requestUrl to reset the countdown seconds. It then
 * switches couponData to countdown mode on the main thread and starts the countdown. Without
 * autoUse, it shows the used state, publishes a YLCouponUsedEvent and notifies reviewUseCase. Both
 * paths then post the formatted use date. On failure the use button is enabled again and an error
 * is shown.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import android.util.Log
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.BuildConfig
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCouponUsedEvent
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel.Companion.TAG
import java.text.SimpleDateFormat
import java.util.Date

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
internal suspend fun YLCouponDetailViewModel.useCouponCoroutine(
    coupon: YLCoupon,
) {
    // The coupon object is changed only after this call succeeds.
    couponUseCase.useCoupon(coupon.id).fold(
        onSuccess = {
            sendUseEvent()
            val date = Date()
            coupon.isUsed = true
            coupon.setLastusedDate(date.time)
            if (autoUse) {
                // When requestUrl is null, the reload is skipped and the countdown uses the
                // current couponData.
                requestUrl?.let { url ->
                    couponUseCase.reloadData(url).onSuccess {
                        // Both values are set to countdownRemainTime, so the countdown starts at
                        // its full length.
                        it.get().couponData.apply {
                            remainingSeconds = countdownRemainTime
                            totalRemainingSeconds = countdownRemainTime
                        }
                    }.onFailure {
                        // A reload failure is logged; the coupon stays used and the countdown
                        // still starts from the current couponData.
                        if (BuildConfig.DEBUG) {
                            Log.w(TAG, it.message)
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    callback?.useCountdownCoupon()
                    // couponData is replaced with the countdown version only when it already holds
                    // a value.
                    couponData.value?.let { couponData.value = couponUseCase.useCountdownCoupon(it) }
                    startCountdownCouponCountdown()
                }
            } else {
                withContext(Dispatchers.Main) {
                    callback?.showUsedCoupon()
                }
                EventSingleton.usedCoupon.produceEvent(
                    YLCouponUsedEvent(
                        coupon
                    )
                )
                reviewUseCase.usedCoupon()
            }

            val sdf = SimpleDateFormat(getApplication<Application>().getString(R.string.coupon_used_date_format))
            couponData.value?.usedDate?.postValue(sdf.format(date))
        },
        onFailure = { e ->
            if (BuildConfig.DEBUG) {
                Log.w(TAG, e.message)
            }
            useButtonEnabled = true
            val errorType = ErrorType.fromNetWorkError(e)
            callback?.showUseErrorMessage(errorType)
        }
    )
}
