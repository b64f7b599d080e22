/*
 * Holds the state of a coupon detail screen and drives the screen through a Callback that the view
 * sets. initViews fills couponData with a cell built from launch arguments, while reloadData and
 * useCoupon start coroutines on the IO dispatcher that load or use the coupon. Two jobs run
 * timers: expirationJob posts remaining-time text once a second, and countdownJob restarts itself
 * every second for countdown coupons. Taps on the use button pass through a confirmation step and
 * an optional QR scan before the coupon is used. needScreenBrightness is derived from the barcode
 * and web-link sheet flags.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.view.View

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.coupon.LoadCouponDetailCoroutine
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.features.coupon.domain.RemainingTime
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

import java.util.Date

class YLCouponDetailViewModel(
    application: Application,
    internal val couponUseCase: YLCouponDetailUseCase,
    internal val favoriteUseCase: FavoriteUseCase,
    internal val reviewUseCase: ReviewUseCase,
    internal val countdownUseCase: CountdownUseCase,
) : AndroidViewModel(application) {

    /**
     * Implemented by the screen. Every call from this class goes through the nullable callback
     * property, so calls made while it is unset are dropped.
     */
    interface Callback {
        // TODO まとめる
        fun switchFavorite(isFavorite: Boolean)
        fun showFavoriteErrorMessage(errorType: ErrorType)
        fun createViews()
        fun sendScreen(title: String?, id: String?)
        fun sendUseEvent(label: String?, couponId: String, couponTitle: String)
        fun sendFavoriteEvent(couponId: String, couponTitle: String)
        // TODO end
        fun finish()
        fun downloadTitleBackground(url: String)
        fun downloadImage(url: String)
        fun startTransitionAnimation()
        fun showConfirmation()
        fun hideConfirmation()
        fun showNetworkWarning()
        fun showCacheError(errorType: ErrorType)
        fun showErrorScreen(errorType: ErrorType)
        fun showQrCodeReader()
        fun showCountdownCoupon()
        fun showUseErrorMessage(errorType: ErrorType)
        fun showUsedCoupon()
        fun useCountdownCoupon()
        fun showInvalidQrMessage()
        fun useCoupon()
    }
    companion object {
        const val TAG = "YLCouponDetailViewModel"
    }
    var callback: Callback? = null
    var contentName: String? = null
    /**
     * A positive value is shown directly and lowered by one on each countdown tick. Zero or less
     * makes the countdown fall back to expirationDate, and -1 can stop the per-second ticking when
     * a day or more remains.
     */
    internal var remainingSeconds = 0

    /**
     * reloadData starts a load only when this is set.
     */
    var requestUrl: String? = null

    val isLoading = mutableStateOf(false)

    /**
     * Most methods read this with safe calls, so before initViews they do nothing or send empty
     * strings.
     */
    val couponData = MutableLiveData<YLCouponDetailCell>()

    val informationCells = MutableLiveData<List<YLCouponDetailInformationCell>>()

    /**
     * combine emits only after all three flows have emitted once, and asFlow emits only after
     * couponData has a value. The coupon itself is ignored and only retriggers the check. A
     * barcode shown with the sheet hidden gives true, and opening the sheet turns it false. Each
     * access builds a new flow.
     */
    val needScreenBrightness: Flow<Boolean>
        get() = combine(couponData.asFlow(), barcodeVisible, webLinkSheetShown) { _, isBarcodeVisible, isWebLinkSheetShown ->
            isBarcodeVisible && !isWebLinkSheetShown
        }

    /**
     * Used when remainingSeconds is zero or less. A null value is treated as -1, which ends the
     * countdown at once.
     */
    internal var expirationDate: Date? = null

    internal var feedTitle: String? = null
    internal var nowDate: Date? = null

    internal val barcodeVisible = MutableStateFlow(false)
    internal val webLinkSheetShown = MutableStateFlow(false)

    /**
     * When true the view model uses the coupon itself; otherwise the use step goes to
     * callback.useCoupon.
     */
    internal var autoUse = false
    /**
     * onUseClick clears this on every accepted tap and nothing here sets it back, so later taps
     * are ignored until other code re-enables it.
     */
    var useButtonEnabled = true
    internal var qrCodeMode = false
    /**
     * The first use tap only shows the confirmation; the next accepted tap acts.
     */
    internal var confirmationShown = false

    /**
     * Set by useQrCoupon to "couponId-fragment". It is sent as the event label only in QR mode.
     */
    internal var scannedCouponCode = ""

    internal var countdownJob: Job? = null
    internal var expirationJob: Job? = null
    /**
     * When true the countdown text is not updated, but the tick can still reschedule itself.
     */
    internal var countdownStopped = false
    internal var totalRemainingSeconds = 0

    var skipResume = false

    /**
     * An image URL takes precedence over a title background URL. With neither, the transition
     * animation starts right away. Null colours default to 0, and the coupon inside the cell holds
     * placeholder values.
     */
    fun initViews(imageUrl: String?, titleBackgroundUrl: String?, imageTitleColor: Int?, titleBackgroundColor: Int?, title: String?, titleColor: Int?, isFavorite: Boolean?, favoriteVisibility: Int?, closeVisibility: Int) {
        var imageVisibility = View.GONE
        var titleImageVisibility = View.GONE
        var couponTitleVisibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!imageUrl.isNullOrEmpty()) {
            imageVisibility = View.VISIBLE
            titleImageVisibility = View.GONE
            callback?.downloadImage(imageUrl)
        } else if (!titleBackgroundUrl.isNullOrEmpty()) {
            callback?.downloadTitleBackground(titleBackgroundUrl)
            titleImageVisibility = View.VISIBLE
            couponTitleVisibility = View.GONE
        } else {
            callback?.startTransitionAnimation()
            // 画像がない場合このタイミングで行う
        }
        // The favourite state is pushed only when the button is visible, and a null isFavorite
        // counts as false.
        if (favoriteVisibility == View.VISIBLE) {
            if (isFavorite == true) {
                callback?.switchFavorite(true)
            } else {
                callback?.switchFavorite(false)
            }
        }

        val designConfig = YLCouponDetailCell.DesignConfig(
            titleBackgroundColor = titleBackgroundColor ?: 0,
            titleColor = titleColor ?: 0,
            titleNoImageColor = imageTitleColor ?: 0,
        )
        val couponDetailCell = YLCouponDetailCell(
            coupon = YLCoupon("", false, 0L, 0L, false),
            imageUrl = imageUrl ?: "",
            imageVisibility = imageVisibility,
            titleBackgroundUrl = titleBackgroundUrl ?: "",
            textOnlyImageVisibility = titleImageVisibility,
            title = title ?: "",
            titleVisibility = couponTitleVisibility,
            favoriteVisibility = favoriteVisibility ?: View.GONE,
            designConfig = designConfig,
        )
        // Clears the fields that the load and countdown code fill in later, so nothing stale
        // shows.
        couponDetailCell.apply {
            expirationContainerVisibility.value = View.GONE
            expirationDate.value = ""
            usedDate.value = ""
            useButtonVisibility.value = View.GONE
            countdownRemain.value = ""
            this.closeVisibility.value = closeVisibility
        }
        // This uses LiveData setValue, which must run on the main thread.
        couponData.value = couponDetailCell
    }

    /**
     * The job is cancelled and cleared only while it is active; a job that has completed stays
     * referenced.
     */
    internal fun cancelExpirationCountdown() {
        expirationJob?.run {
            if (isActive) {
                cancel()
                expirationJob = null
            }
        }
    }

    /**
     * getOrThrow throws when the lookup fails. onFavoriteClick catches this and shows an error.
     */
    internal suspend fun isFavorite(id: String): Boolean =
        favoriteUseCase.getFavoriteIds().getOrThrow().get().contains(id)

    internal fun sendFavoriteEvent() {
        callback?.sendFavoriteEvent(
            couponData.value?.coupon?.id ?: "",
            couponData.value?.title ?: "",
        )
    }

    /**
     * The label is the scanned code only in QR mode and null otherwise.
     */
    internal fun sendUseEvent() {
        callback?.sendUseEvent(
            if (qrCodeMode) scannedCouponCode else null,
            couponData.value?.coupon?.id ?: "",
            couponData.value?.title ?: "",
        )
    }

    /**
     * Uses postValue, which may be called off the main thread. With a day or more left it picks
     * the day format and the long colour; otherwise it picks the hours format and the short
     * colour.
     */
    internal fun showExpirationCountdown(days: Int, hours: Int, minutes: Int, seconds: Int) {
        if (days > 0) {
            couponData.value?.expirationDate?.postValue(
                getApplication<Application>().getString(R.string.coupon_detail_remain_day, days, hours, minutes, seconds)
            )
            couponData.value?.designConfig?.expirationDateColor?.postValue(
                couponData.value?.designConfig?.expirationLongDateColor
            )
        } else {
            couponData.value?.expirationDate?.postValue(
                getApplication<Application>().getString(R.string.coupon_remain_hours, hours, minutes, seconds)
            )
            couponData.value?.designConfig?.expirationDateColor?.postValue(
                couponData.value?.designConfig?.expirationShortDateColor
            )
        }
    }

    /**
     * Updates the countdown text and then schedules the next call one second later. For example,
     * with remainingSeconds at 0 and expirationDate 10 seconds ahead, it shows 10 seconds and
     * ticks again.
     */
    internal fun startCountdownCouponCountdown() {
        if (!countdownStopped) {
            var seconds = remainingSeconds
            if (seconds <= 0) {
                val now = Date().time
                val endTime = expirationDate?.time ?: -1L
                // A past or missing end time cancels the expiration job and returns before
                // rescheduling, which ends this loop.
                if (now >= endTime) {
                    cancelExpirationCountdown()
                    return
                }
                // Integer division drops partial seconds: 10,999 ms left gives 10.
                seconds = ((endTime - now) / 1000).toInt()
            }
            totalRemainingSeconds = seconds
            val (days, hours, minutes, secs) = RemainingTime(seconds)
            val countdownRemain = couponData.value?.countdownRemain
            if (countdownRemain != null) {
                countdownRemain.value = if (days > 0) {
                    String.format(
                        getApplication<Application>().getString(R.string.coupon_detail_countdown_timer_days, days)
                    )
                } else {
                    String.format(
                        getApplication<Application>().getString(R.string.coupon_detail_countdown_timer_hours, hours, minutes, secs)
                    )
                }
            }
        }
        // Keeps a single tick loop. When called from inside the tick, this cancels the running job
        // itself, which is harmless because the call is that job's last step.
        countdownJob?.run {
            if (isActive) {
                cancel()
                countdownJob = null
            }
        }
        // Ticking continues unless remainingSeconds is -1 and a whole day remains. For example, -1
        // with 200000 seconds gives 2 days, so the loop stops and the day text stays; with 3600
        // seconds it keeps ticking.
        val days = totalRemainingSeconds / 86400
        if (remainingSeconds != -1 || days <= 0) {
            countdownJob = viewModelScope.launch {
                delay(1000L)
                // The value is lowered only while positive. Once it reaches zero, later ticks
                // compute the time from expirationDate.
                if (remainingSeconds > 0) {
                    remainingSeconds--
                }
                startCountdownCouponCountdown()
            }
        }
    }

    /**
     * Runs only for REMAIN coupons with a positive remain, which is in milliseconds. The loop
     * counts down a local copy once a second without checking the clock again, and it stops at
     * zero without clearing the last text.
     */
    internal suspend fun startExpirationCountdown() {
        cancelExpirationCountdown()
        val detailCell = couponData.value
        if (detailCell != null) {
            val coupon = detailCell.coupon
            if (coupon != null && coupon.type == YLCoupon.Type.REMAIN && coupon.remain > 0L) {
                val seconds = (coupon.remain / 1000L).toInt()
                expirationJob = viewModelScope.launch {
                    var remain = seconds
                    while (remain > 0) {
                        val (days, hours, minutes, secs) = RemainingTime(remain)
                        showExpirationCountdown(days, hours, minutes, secs)
                        delay(1000L)
                        remain--
                    }
                }
            }
        }
    }

    /**
     * Both timer jobs belong to viewModelScope. They are cancelled here so they stop updating once
     * the view is gone.
     */
    fun onDestroyView() {
        cancelExpirationCountdown()
        countdownJob?.run {
            if (isActive) {
                cancel()
                countdownJob = null
            }
        }
    }

    fun reloadData() {
        isLoading.value = true
        requestUrl?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // The result is applied on the main thread, where LiveData.value and the callbacks
                // must run.
                LoadCouponDetailCoroutine(this@YLCouponDetailViewModel, it)
            }
        }
    }

    /**
     * Only sends analytics; opening the link is left to the caller.
     */
    fun onWebLinkClick(activity: Activity, webLink: YLCouponDetailCell.WebLink) {
        AnalyticsManager.sendEventForCouponDetailWebLinkTapped(
            activity.application,
            couponData.value?.coupon?.id ?: "",
            couponData.value?.title ?: "",
            webLink.label,
        )
    }

    /**
     * This flag and onWebLinkBottomSheetHidden feed needScreenBrightness.
     */
    fun onWebLinkBottomSheetShown() {
        webLinkSheetShown.value = true
    }

    fun onWebLinkBottomSheetHidden() {
        webLinkSheetShown.value = false
    }

    fun onBarcodeClick() {
        barcodeVisible.value = !barcodeVisible.value
    }

    /**
     * Trace: the first tap shows the confirmation and sets confirmationShown. The next accepted
     * tap opens the QR reader, uses the coupon directly (autoUse), or asks the screen to use it.
     */
    fun onUseClick() {
        if (!useButtonEnabled) {
            return
        }
        useButtonEnabled = false
        if (confirmationShown) {
            if (qrCodeMode) {
                // QRコード読み取り画面へ
                callback?.showQrCodeReader()
            } else if (autoUse) {
                useCoupon()
            } else {
                callback?.useCoupon()
            }
        } else {
            callback?.showConfirmation()
        }
        confirmationShown = true
    }

    /**
     * Resets the step so the next use tap shows the confirmation again. It leaves useButtonEnabled
     * unchanged.
     */
    fun onNotUseClick() {
        if (confirmationShown) {
            callback?.hideConfirmation()
        }
        confirmationShown = false
    }

    /**
     * The coupon is used on the IO dispatcher; useCouponCoroutine then shows the used state or
     * starts the countdown on the main thread.
     */
    fun useCoupon() {
        val detailCell = couponData.value
        if (detailCell != null) {
            detailCell.coupon?.let {
                viewModelScope.launch(Dispatchers.IO) {
                    useCouponCoroutine(it)
                }
            }
        }
    }

    fun onCopyClick() {
        couponData.value?.couponCode?.let { YLStringUtil.copyToClipboard(getApplication(), it) }
    }

    fun useQrCoupon(url: String) {
        val parsedUri = Uri.parse(url)
        val barcode = parsedUri.fragment
        if (barcode.isNullOrEmpty()) {
            callback?.showInvalidQrMessage()
            return
        }
        val couponDetailCell = couponData.value
        val couponId = couponDetailCell?.coupon?.id
        val host = parsedUri.path
        if (host.isNullOrEmpty() || couponId == null || !couponId.contains(host)) {
            callback?.showInvalidQrMessage()
            return
        }
        scannedCouponCode = "$couponId-$barcode"
        if (autoUse) {
            useCoupon()
        } else {
            callback?.useCoupon()
        }
    }

    /**
     * Flips the stored favourite state read through the use case, not the button state. If the
     * lookup fails, an error is shown and nothing changes. The launch runs on the main dispatcher,
     * so the callbacks run there, and an event is sent only when the coupon becomes a favourite.
     */
    fun onFavoriteClick() {
        couponData.value?.let {
            viewModelScope.launch {
                val couponId = it.coupon?.id ?: return@launch
                val favorite = try {
                    !isFavorite(couponId)
                } catch (e: Exception) {
                    callback?.showFavoriteErrorMessage(ErrorType.fromNetWorkError(e))
                    return@launch
                }
                favoriteUseCase.setFavorite(couponId, favorite)
                callback?.switchFavorite(favorite)
                if (favorite) {
                    sendFavoriteEvent()
                }
            }
        }
    }


    fun onCloseClick() {
        callback?.finish()
    }

}
