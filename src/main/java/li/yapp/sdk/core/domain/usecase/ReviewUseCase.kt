package li.yapp.sdk.core.domain.usecase

import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger

/**
 * レビュー依頼の設定と、依頼を出す条件(トリガー)の状態を扱う。
 *
 * - Coupon: a coupon was used and [ReviewTrigger.Coupon.hour] hours have passed since;
 * - Active: the app was brought to the foreground on [ReviewTrigger.Active.activeDays] different
 *   days.
 * A trigger whose condition is met becomes the requesting trigger, which the review dialog
 * manager reads on the next foreground; showing the dialog clears it and starts the trigger over.
 */
class ReviewUseCase(
    private val repository: ReviewRepository,
    private val dispatcher: CoroutineDispatcher,
    private val dateTime: DateTime,
    val yappliDataHubProxy: YappliDataHubProxy,
) {

    /**
     * Reads the setting from the server and stores it when it differs from the stored one; the
     * state of a trigger that stays the same (coupon use time, active days) is kept.
     */
    suspend fun checkAndUpdateSetting() = withContext(dispatcher) {
        val setting = cmsReviewSetting().getOrNull() ?: return@withContext
        val current = repository.setting()
        if (setting.dialogType == current.dialogType && sameTriggers(setting.triggers, current.triggers)) {
            return@withContext
        }
        val triggers = setting.triggers.map { trigger ->
            val stored = current.triggers.find { it.type == trigger.type }
            when {
                trigger is ReviewTrigger.Coupon && stored is ReviewTrigger.Coupon && stored.hour == trigger.hour -> stored
                trigger is ReviewTrigger.Active && stored is ReviewTrigger.Active && stored.activeDays == trigger.activeDays -> stored
                else -> trigger
            }
        }
        repository.updateSetting(ReviewSetting(setting.dialogType, triggers))
    }

    private fun sameTriggers(a: List<ReviewTrigger>, b: List<ReviewTrigger>): Boolean =
        a.size == b.size && a.all { trigger ->
            b.any {
                it.type == trigger.type && when (trigger) {
                    is ReviewTrigger.Coupon -> (it as ReviewTrigger.Coupon).hour == trigger.hour
                    is ReviewTrigger.Active -> (it as ReviewTrigger.Active).activeDays == trigger.activeDays
                    else -> true
                }
            }
        }

    private suspend fun cmsReviewSetting(): Result<ReviewSetting> = runCatching {
        repository.cmsReviewSetting()
    }

    /**
     * Counts today as an active day for the Active trigger (once a day) and checks the coupon
     * trigger's time; a met condition becomes the requesting trigger.
     */
    suspend fun updateActiveTriggerStatus() = withContext(dispatcher) {
        repository.triggers().forEach { trigger ->
            when (trigger) {
                is ReviewTrigger.Active -> updateActiveTrigger(trigger)
                is ReviewTrigger.Coupon -> updateCouponStatus(trigger)
                else -> Unit
            }
        }
    }

    private suspend fun updateActiveTrigger(trigger: ReviewTrigger.Active) {
        val now = dateTime.now()
        val lastUsedTime = trigger.lastUsedTime
        if (lastUsedTime != null && isSameDay(lastUsedTime, now)) return
        val updated = trigger.copy(
            startUsedTime = trigger.startUsedTime ?: now,
            lastUsedTime = now,
            counter = trigger.counter + 1,
        )
        repository.updateTrigger(updated)
        if (updated.counter >= updated.activeDays) {
            updateRequestingTrigger(updated)
        }
    }

    private suspend fun updateCouponStatus(trigger: ReviewTrigger.Coupon) {
        val usedTime = trigger.lastUsedTime ?: return
        val elapsedMillis = dateTime.now().time - usedTime.time
        if (elapsedMillis >= trigger.hour * 60L * 60L * 1000L) {
            updateRequestingTrigger(trigger)
        }
    }

    private fun isSameDay(a: Date, b: Date): Boolean {
        val calendarA = Calendar.getInstance().apply { time = a }
        val calendarB = Calendar.getInstance().apply { time = b }
        return calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR) &&
            calendarA.get(Calendar.DAY_OF_YEAR) == calendarB.get(Calendar.DAY_OF_YEAR)
    }

    private suspend fun updateRequestingTrigger(trigger: ReviewTrigger) {
        // A trigger already waiting is not replaced.
        if (repository.requestingReviewTrigger() == ReviewTrigger.Nothing) {
            repository.updateRequestingReviewTrigger(trigger)
        }
    }

    /** Records the coupon use time for the Coupon trigger. */
    suspend fun usedCoupon() = withContext(dispatcher) {
        val trigger = repository.triggers().filterIsInstance<ReviewTrigger.Coupon>().firstOrNull()
            ?: return@withContext
        repository.updateTrigger(trigger.copy(lastUsedTime = dateTime.now()))
    }

    /** The trigger whose condition is met and whose dialog is not shown yet, or Nothing. */
    suspend fun requestingReviewTrigger(): ReviewTrigger = withContext(dispatcher) {
        repository.requestingReviewTrigger()
    }

    suspend fun reviewSetting(): ReviewSetting = withContext(dispatcher) {
        repository.setting()
    }

    /** The dialog of the requesting trigger was shown: the trigger starts over. */
    suspend fun shownReviewDialog(type: ReviewDialogType) = withContext(dispatcher) {
        if (type == ReviewDialogType.Unknown) return@withContext
        inactivateReviewRequestFlag()
    }

    private suspend fun inactivateReviewRequestFlag() {
        when (val trigger = repository.requestingReviewTrigger()) {
            is ReviewTrigger.Coupon -> repository.updateTrigger(trigger.copy(lastUsedTime = null))
            is ReviewTrigger.Active -> repository.updateTrigger(
                trigger.copy(startUsedTime = null, lastUsedTime = null, counter = 0)
            )
            else -> Unit
        }
        repository.clearRequestingReviewTrigger()
    }

    /** Sends the star rating of the app's own review dialog to the data hub. */
    suspend fun sendReview(star: Int, triggerType: ReviewTrigger.Type) {
        yappliDataHubProxy.sendEventTracking(CATEGORY, buildTriggerLabel(triggerType), star.toString())
    }

    /** Sends that the app's own review dialog was closed without a rating. */
    suspend fun sendReviewWithNonAnswer(triggerType: ReviewTrigger.Type) {
        yappliDataHubProxy.sendEventTracking(CATEGORY, buildTriggerLabel(triggerType), NO_ANSWER)
    }

    /** The event action naming the trigger, with its setting: "クーポン利用(24時間後)". */
    private suspend fun buildTriggerLabel(triggerType: ReviewTrigger.Type): String {
        val trigger = repository.triggers().find { it.type == triggerType }
        return when (trigger) {
            is ReviewTrigger.Coupon -> "クーポン利用(${trigger.hour}時間後)"
            is ReviewTrigger.Active -> "アクティブ日数(${trigger.activeDays}日)"
            else -> "その他"
        }
    }

    companion object {
        private const val CATEGORY = "ストアレビュー"
        private const val NO_ANSWER = "非回答"
    }
}
