/*
 * Reads and writes review-dialog settings kept in a Preferences DataStore named "review". Each
 * getter passes the data flow through catchIOException, maps the current Preferences, and takes
 * only the first emission, so it returns one snapshot rather than observing later changes. Each
 * setter runs one edit transaction. Reading triggers can also write: entries stored under the
 * single legacy key are saved again under the set key. deleteReviewSetting clears every key, after
 * which the getters return their defaults.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import java.util.Date
import java.util.Locale

import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewTrigger

/**
 * データストアで保持されているレビュー設定の読み込み/更新を行う
 */
@AnyThread
class ReviewDataStoreDataSource(private val context: Context) {
    /** ReviewDataStore へのアクセスオブジェクト */
    private val Context.dataStore by preferencesDataStore("review")

    @WorkerThread
    suspend fun dialogType(): ReviewDialogType = context.dataStore.data.catchIOException().map {
        // The key may be absent, for example on a fresh or cleared store, in which case
        // ReviewDialogType.from receives null.
        ReviewDialogType.from(it[dialogTypeKey])
    }.first()

    @WorkerThread
    suspend fun triggers(): List<ReviewTrigger> = context.dataStore.data.catchIOException().map {
        // This read is not side-effect free: for legacy data the private overload calls
        // updateTriggerType, which starts an edit before the list is returned.
        triggers(it)
    }.first()

    // 旧形式の単一トリガー種別しかない場合は、読み込んだトリガーを新形式で保存し直す
    private suspend fun triggers(it: Preferences): List<ReviewTrigger> =
        it[triggerTypesKey]?.let { types ->
            types.map { type -> parseTrigger(it, type) }
        } ?: it[triggerTypeKey]?.let { type ->
            listOf(parseTrigger(it, type.uppercase(Locale.ROOT)))
        }?.also { triggers ->
            updateTriggerType(triggers)
        } ?: listOf()

    @WorkerThread
    suspend fun requestingReviewTriggerType(): ReviewTrigger.Type = context.dataStore.data.catchIOException().map {
        try {
            // An absent key yields NOTHING directly, and a stored name that valueOf does not
            // recognise throws, which the catch below also turns into NOTHING.
            it[requestingReviewTriggerKey]?.let { type ->
                ReviewTrigger.Type.valueOf(type)
            } ?: ReviewTrigger.Type.NOTHING
        } catch (e: Exception) {
            ReviewTrigger.Type.NOTHING
        }
    }.first()

    @WorkerThread
    suspend fun shownTestModeDialog(): Boolean = context.dataStore.data.catchIOException().map {
        // A missing key counts as not shown, so after deleteReviewSetting the test-mode dialog is
        // treated as not yet displayed.
        it[shownTestModeDialogKey] ?: false
    }.first()

    @WorkerThread
    suspend fun updateDialogType(dialogType: ReviewDialogType) {
        context.dataStore.edit {
            it[dialogTypeKey] = dialogType.name
        }
    }

    @WorkerThread
    suspend fun updateTriggerType(triggers: List<ReviewTrigger>) {
        // The type set and each type's fields are written in one edit. Kinds other than Coupon and
        // Active map to null and are dropped by mapNotNull, so they are not stored. toSet keeps
        // one entry per type, and with two Coupon triggers the later one's fields overwrite the
        // earlier one's.
        context.dataStore.edit { pref ->
            pref[triggerTypesKey] = triggers.mapNotNull { trigger ->
                when (trigger) {
                    is ReviewTrigger.Coupon -> {
                        pref[triggerCouponHourKey] = trigger.hour
                        // A null date is stored as 0L, which parseTrigger reads back as null. For
                        // example, Coupon(24, null) writes hour 24 and time 0, and adds "COUPON"
                        // to the set.
                        pref[triggerCouponUsedTimeKey] = trigger.lastUsedTime?.time ?: 0L
                        COUPON
                    }
                    is ReviewTrigger.Active -> {
                        pref[triggerActiveDayKey] = trigger.activeDays
                        // The same 0L-for-null rule applies to both Active dates, while the
                        // counter is stored unchanged.
                        pref[triggerBeginTimeKey] = trigger.startUsedTime?.time ?: 0L
                        pref[triggerLastActiveTimeKey] = trigger.lastUsedTime?.time ?: 0L
                        pref[triggerActiveDayCounterKey] = trigger.counter
                        ACTIVE
                    }
                    else -> null
                }
            }.toSet()
        }
    }

    @WorkerThread
    suspend fun updateRequestingReviewTrigger(triggerType: ReviewTrigger.Type) {
        context.dataStore.edit {
            // The enum name stored here is parsed back with valueOf by
            // requestingReviewTriggerType.
            it[requestingReviewTriggerKey] = triggerType.name
        }
    }

    @WorkerThread
    suspend fun updateShownTestModeDialog(isShown: Boolean) {
        context.dataStore.edit {
            it[shownTestModeDialogKey] = isShown
        }
    }

    @WorkerThread
    suspend fun deleteReviewSetting() {
        context.dataStore.edit {
            // This removes every key in this store, not only the review trigger data.
            it.clear()
        }
    }

    /**
     * These strings are the entries of the trigger type set. Legacy single-key values are
     * uppercased with Locale.ROOT before they are compared with them.
     */
    companion object {
        private const val COUPON = "COUPON"
        private const val ACTIVE = "ACTIVE"
        // レビューダイアログ設定
        /** レビューダイアログ種別 */
        private val dialogTypeKey = stringPreferencesKey("dialog_type")

        /** レビューダイアログのトリガー情報種別 */
        private val triggerTypeKey = stringPreferencesKey("trigger_type")

        /**
         * An unknown type, or a missing required field (the hour for COUPON, the active days for
         * ACTIVE), yields ReviewTrigger.Nothing instead of failing.
         */
        private fun parseTrigger(it: Preferences, type: String): ReviewTrigger =
            when (type) {
                COUPON -> it[triggerCouponHourKey]?.let { hour ->
                    ReviewTrigger.Coupon(hour, it[triggerCouponUsedTimeKey]?.let { t -> if (t != 0L) Date(t) else null })
                } ?: ReviewTrigger.Nothing
                // If the counter is missing it defaults to 0, while a missing start or last-active
                // time becomes null.
                ACTIVE -> it[triggerActiveDayKey]?.let { days ->
                    ReviewTrigger.Active(
                        days,
                        it[triggerBeginTimeKey]?.let { t -> if (t != 0L) Date(t) else null },
                        it[triggerLastActiveTimeKey]?.let { t -> if (t != 0L) Date(t) else null },
                        it[triggerActiveDayCounterKey] ?: 0
                    )
                } ?: ReviewTrigger.Nothing
                else -> ReviewTrigger.Nothing
            }

        /** レビューダイアログのトリガー情報種別の一覧 */
        private val triggerTypesKey = stringSetPreferencesKey("trigger_types")

        /** クーポンのトリガー情報種別　クーポンタイプ時のトリガー設定時間 */
        private val triggerCouponHourKey = intPreferencesKey("trigger_coupon_hour")

        /** クーポンのトリガー情報種別 最終利用日時 */
        private val triggerCouponUsedTimeKey = longPreferencesKey("trigger_coupon_used_time")

        /** アクティブ日数レビュートリガートリガー情報種別 累計アクティブ利用日数 */
        private val triggerActiveDayKey = intPreferencesKey("trigger_active_day")

        /** アクティブ日数レビュートリガートリガー情報種別 起算日 */
        private val triggerBeginTimeKey = longPreferencesKey("trigger_begin_time")

        /** アクティブ日数レビュートリガートリガー情報種別 最終アクティブ日 */
        private val triggerLastActiveTimeKey = longPreferencesKey("trigger_last_active_time")

        /** アクティブ日数レビュートリガートリガー情報種別 カウンタ */
        private val triggerActiveDayCounterKey = intPreferencesKey("trigger_active_day_counter")

        /** レビューの API リクエスト済みトリガーの種別 */
        private val requestingReviewTriggerKey = stringPreferencesKey("requesting_review_trigger")

        // テストモードのダイアログを表示済みかどうか
        private val shownTestModeDialogKey = booleanPreferencesKey("shown_test_mode_dialog")
    }
}
