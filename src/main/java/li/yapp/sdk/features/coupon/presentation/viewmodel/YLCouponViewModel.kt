/*
 * Backs a coupon list screen: exposes a State flow, a cells flow and LiveData, and reports user
 * actions to a Callback. Coroutines run in a scope that getScope() creates lazily on the main
 * dispatcher. onCleared() cancels that scope and drops it, so a later getScope() call builds a new
 * one. Expiration countdowns run one child coroutine per cell under a single job that
 * stopAllExpirationCountdown() can cancel. Cells call back into this class through
 * YLCouponCell.Callback for redirects and favorite toggles.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import android.util.Pair
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import app.coupon.CouponCountdownCollector2
import app.coupon.CouponErrorHandler
import app.coupon.UseCouponCoroutine
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

class YLCouponViewModel(
    application: Application,
    internal val useCase: YLCouponUseCase,
    internal val favoriteUseCase: FavoriteUseCase,
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val countdownUseCase: CountdownUseCase
) : AndroidViewModel(application), YLCouponCell.Callback {
    companion object {
        @JvmField
        val TAG: String = YLCouponViewModel::class.java.simpleName
    }
    /**
     * state starts at Initial, and reloadData() moves it to Loading before it launches the load.
     */
    sealed class State {
        data object Initial : State()
        data object Loading : State()
        data class Error(val errorType: ErrorType) : State()
        data class Loaded(val data: List<YLCouponCell>) : State()
    }
    interface Callback {
        fun updateFavorites()
        fun showCouponDetail(cell: YLCouponCell?, vararg sharedElements: Pair<View, String>)
        fun startRegistrationActivity(cell: YLCouponCell?)
        fun startTransitionAnimation(v: View, cell: YLCouponCell)
        fun showFavoriteErrorMessage(errorType: ErrorType)
        fun showCacheWarning(errorType: ErrorType)
        fun sendScreen(title: String?, id: String?)
        fun sendFavoriteEvent(couponId: String, couponTitle: String)
    }

    var callback: Callback? = null
    var requestUrl: String? = null
    private var scope: CoroutineScope? = null
    private var countdownJob: Job? = null
    var inAnimation = false

    internal val _state: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    val state = _state.asStateFlow()


    /**
     * With one extra buffer slot and DROP_OLDEST, emitting never suspends, and a slow collector
     * gets the newest list rather than a backlog.
     */
    internal val mutableCellsFlow = MutableSharedFlow<List<YLCouponCell>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val cellsFlow: Flow<List<YLCouponCell>> = mutableCellsFlow
    var feedTitle: String? = null
    val noCouponVisibility = MutableLiveData<Int>()
    val emptyMessageColor =
        applicationDesignSettingsUseCase.observe().map { it.list.titleColor }

    init {
        noCouponVisibility.value = View.GONE
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the others; Main.immediate runs
     * launched work at once when already on the main thread.
     */
    fun getScope(): CoroutineScope {
        scope?.let { return it }

        val newScope =
            CoroutineScope(
                SupervisorJob() + Dispatchers.Main.immediate
            )

        scope = newScope
        return newScope
    }

    /**
     * The countdown job is launched with the caller's Job as its context, so it becomes that job's
     * child instead of the scope's. checkNotNull throws if the caller's context has no Job.
     */
    suspend fun startExpirationCountdownForEach(cells: List<YLCouponCell>) {
        for (cell in cells) {
            cell.callback = this
        }

        // The countdown job is bound to the caller's job so it ends together with it
        val parentJob = checkNotNull(coroutineContext[Job])

        val countdownJob =
            getScope().launch(
                parentJob
            ) {
                // Each cell is counted down in its own child coroutine, so all countdowns run
                // at the same time.
                cells.forEach { cell ->
                    launch { startExpirationCountdown(cell) }
                }
            }
            .also {
                // The handler also runs on normal completion, when cause is null.
                it.invokeOnCompletion { cause ->
                    CouponErrorHandler.handler.invoke(cause)
                }
            }
        this.countdownJob = countdownJob
    }

    /**
     * Only REMAIN coupons and started countdown coupons are counted. REMAIN time is in
     * milliseconds, so 90500 gives 90 seconds, and a result of 0 or less collects nothing.
     */
    internal suspend fun startExpirationCountdown(cell: YLCouponCell) {
        if (cell.coupon.type === YLCoupon.Type.REMAIN
            || cell.isCountdownCoupon
            && cell.isCountdownCouponStarted
        ) {

            val countdownTime = if (cell.coupon.type === YLCoupon.Type.REMAIN) {
                (cell.coupon.remain / 1000).toInt()
            } else if (cell.isCountdownCoupon
                && cell.isCountdownCouponStarted) {
                cell.countdownTime
            } else {
                0
            }
            if (countdownTime > 0) {
                countdownUseCase.getFlow(
                    countdownTime
                ).collect(CouponCountdownCollector2(this, cell))
            }
        }
    }

    /**
     * The reference is cleared only when the job was still active; a finished job stays stored.
     */
    internal fun stopAllExpirationCountdown() {
        countdownJob?.let {
            if (it.isActive) {
                it.cancel()
                countdownJob = null
            }
        }
    }

    /**
     * Taps are ignored while an animation is running. Registration is checked before the link, so
     * an unregistered user is sent to registration even when a link exists.
     */
    override fun redirect(v: View, cell: YLCouponCell) {
        if (inAnimation) {
            return
        }

        if (cell.needsRegistration && !YLDefaultManager(getApplication<Application>()).registered) {
            callback?.startRegistrationActivity(cell)
        } else if (cell.link.href.isNotEmpty()) {
            inAnimation = true
            callback?.startTransitionAnimation(v, cell)
        }
    }

    /**
     * Updates the cell's LiveData at once to show the used date, the label and the used mask
     * color.
     */
    fun useCoupon(cell: YLCouponCell) {
        val lastUseDate = Date()
        cell.coupon.isUsed = true
        cell.coupon.setLastusedDate(lastUseDate.time)

        // 利用済み日付
        val dateFormat =
            SimpleDateFormat(
                getApplication<Application>().getString(R.string.coupon_used_date_format)
            )
        cell.usedDate.value = dateFormat.format(lastUseDate)

        // 利用済みラベル表示
        cell.usedVisibility.value = View.VISIBLE
        cell.usedLabelText.value = cell.expiredText

        // マスク
        cell.maskVisibility.value = View.VISIBLE
        cell.designConfig.maskColor.value = cell.designConfig.maskUsedColor

        // 使用済みメッセージ
        if (!cell.isCountdownCoupon) {
            getScope().launch(
                Dispatchers.Default,
                block = { UseCouponCoroutine(this@YLCouponViewModel, cell) }
            )
        }
    }

    fun reloadData() {
        // Does nothing without a request URL, and state stays unchanged in that case.
        val url = requestUrl ?: return

        _state.value = State.Loading
        getScope().launch(
            block = { loadCouponListCoroutine(url) }
        )
    }

    override fun switchFavorite(cell: YLCouponCell) {
        getScope().launch(
            block = { toggleCouponCellFavoriteCoroutine(cell) }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // scope is set to null afterwards so the cancelled scope is never reused by getScope().
        getScope().cancel()
        scope = null
    }

    fun onDestroyView() {
    }
}
