/*
 * Stores analytics events and screen views as JSON rows in a local table and uploads them later in
 * a WorkManager job. sendEventTracking and sendScreenTracking build a payload and pass it to
 * sendRequest. sendRequest saves the row with a timestamp, then enqueues a network-constrained
 * Worker only when every previously tagged worker has finished. The Worker purges rows older than
 * two days and sends up to 50 rows one at a time. It deletes each row once its send succeeds and
 * asks for a retry at the first failure. The previous screen's name and id are kept in mutable
 * fields so each screen view reports where it came from.
 */
package li.yapp.sdk.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.extension.getPackageInfo
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.api.YLAnalyticsService
import li.yapp.sdk.model.database.YappliAnalyticsData
import li.yapp.sdk.model.database.YappliAnalyticsDataDao
import li.yapp.sdk.model.gson.YLAnalyticsRequest

/**
 * リクエストをローカルDBに保存しバックグラウンドでWorkManagerで送信するユーティリティクラス
 * @param appContext WorkManagerの取得に使用
 * @param gson リクエストデータのJSON変換に使用
 * @param defaultManager external member idの取得に使用
 * @param yappliAnalyticsDataDao 送信待ちデータのData access object
 */
class YappliDataHubProxy(
    private val appContext: Context,
    private val gson: Gson,
    private val defaultManager: YLDefaultManager,
    private val yappliAnalyticsDataDao: YappliAnalyticsDataDao,
) {

    companion object {
        /**
         * This lock is shared by all proxy instances. It guards only the check-and-enqueue step,
         * not the database insert, so two callers cannot run that step at the same time.
         */
        private val mutex = Mutex()
        /**
         * Shared by the proxy and the Worker for both stored timestamps and the purge cutoff, so
         * the two strings compare in one format. SimpleDateFormat is not thread-safe, so callers
         * on different threads lock this instance around each use.
         */
        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX",Locale.US)
    }

    /**
     * 保存されたデータをdatahubに送信するWorker
     * @param appContext android application用のcontext
     * @param params Workerのパラメータ
     * @param defaultManager udid, skuの取得に使用
     * @param activationCodeManager activation codeの取得に使用
     * @param dao Data access object for analytics data
     * @param api api service for ANALYTICS
     * @param adIdManager 広告IDの取得に使用
     */
    class Worker(
            private val appContext: Context,
            params: WorkerParameters,
            private val defaultManager: YLDefaultManager,
            private val activationCodeManager: ActivationManager,
            private val dao: YappliAnalyticsDataDao,
            private val api: YLAnalyticsService,
            private val adIdManager: YLAdIDManager
    ): CoroutineWorker(appContext, params) {

        companion object

        /**
         * App version
         */
        private val appVersionName = appContext.getPackageInfo().versionName ?: ""

        /**
         * WorkManager処理本体（保存データを最大50件送信し、送信できたデータを削除する）
         */
        override suspend fun doWork(): Result {
            // Set at the first failed send. It stays false when every fetched row was sent or the
            // table was empty.
            var failure = false

            // 「現在」から2日前以前のログは削除
            synchronized(dateFormat) { dateFormat.format(Date().also { it.time -= 172800000 }) }.let { dateborder ->
                dao.deleteDataBefore(dateborder)
            }

            // LIMITは50
            for (data in dao.getData(50)) {
                // Device values are re-read for every row, and a null activation code is sent as
                // an empty string.
                val udid = defaultManager.udid
                val sku = defaultManager.getSku()
                val activationCode = activationCodeManager.getActivationCode() ?: ""
                val dataJson = data.dataJson
                val timestamp = data.timestamp
                // Each row's stored JSON and its insertion timestamp are sent as stored, so the
                // server gets the time the event was recorded, not the upload time.
                val request = YLAnalyticsRequest(
                    udid,
                    sku,
                    activationCode,
                    dataJson,
                    timestamp,
                    "Android",
                    Build.VERSION.RELEASE,
                    appVersionName,
                    adIdManager.getAndRefreshIfNone(appContext)
                )
                try {
                    api.sendTrankingInfo(request)
                    // The row is deleted only after the API call returns, so a row whose send
                    // throws stays for the next run.
                    dao.delete(data)
                } catch (e: Exception) {
                    // 失敗した時点で残りの送信は次回に回す
                    failure = true
                    // Rows not yet sent stay in the table until a later run sends them or they age
                    // past the two-day purge.
                    break
                }
            }
            return if (failure) {
                // retry lets WorkManager run this job again under its backoff policy. success ends
                // the job even if more than 50 rows remain; those wait for the next enqueue from
                // sendRequest.
                Result.retry()
            } else {
                Result.success()
            }
        }
    }

    /**
     * Source screen for the next sendScreenTracking call: null before the first screen view, and
     * "" after clearPrevScreenData.
     */
    var prevScreenName: String? = null
    var prevScreenNameId: String? = null

    /**
     * データをDBに保存し、必要であればWorkManagerで送信処理を登録する
     * @param data JSONBody
     */
    @SuppressLint("RestrictedApi")
    private suspend fun sendRequest(
        data: YLAnalyticsRequest.Data
    ) {
        val gsonCache = gson.toJson(data)
        // The lock is needed because the Worker formats with the same instance on another thread.
        // XXX writes the zone offset, for example +09:00, or Z for UTC.
        val dateCache = synchronized(dateFormat) { dateFormat.format(Date()) }
        val analyticsData = YappliAnalyticsData(dataJson = gsonCache, timestamp = dateCache)
        // The row is saved before the lock check, so the event is kept even when this call does
        // not schedule a worker.
        yappliAnalyticsDataDao.insert(analyticsData)

        // tryLock does not wait. If another call is inside the check, this one returns and leaves
        // scheduling to that call.
        if (!mutex.tryLock()) {
            return
        }

        try {
            // 登録済みのWorkerがすべて終了している場合のみ新たに登録する
            WorkManager.getInstance(appContext).run {
                // observeForever must be called on the main thread, so this suspends on
                // Dispatchers.Main until the one-shot observer reports whether all tagged jobs are
                // finished. An empty list counts as finished, so the first call enqueues a job.
                if (withContext(Dispatchers.Main) {
                        suspendCoroutine<Boolean> { continuation ->
                            val liveData = this@run.getWorkInfosByTagLiveData(Worker::class.java.name)
                            liveData.observeForever(
                                YappliDataHubProxySendRequestClosure2x1x1(liveData, continuation)
                            )
                        }
                    }) {
                    // The tag lets the next check find this job. A connected network is the only
                    // constraint.
                    this.enqueue(
                        OneTimeWorkRequestBuilder<Worker>()
                            .addTag(Worker::class.java.name)
                            .setConstraints(
                                Constraints(
                                    requiredNetworkType = NetworkType.CONNECTED,
                                    requiresBatteryNotLow = false,
                                    requiresCharging = false,
                                    requiresDeviceIdle = false,
                                    requiresStorageNotLow = false
                                )
                            )
                            .build()
                    )
                }
            }
        } finally {
            // Unlocking in finally means an exception from WorkManager or the observer cannot
            // leave every later call skipping the check.
            mutex.unlock()
        }
    }

    /**
     * Screen Name・Screen Name Id クリア
     */
    fun clearPrevScreenData() {
        // These are set to "" rather than null, so the next screen view sends empty source fields.
        prevScreenName = ""
        prevScreenNameId = ""
    }

    /**
     * Event Trackingに関するdatahubリクエスト
     * @param category　イベントのカテゴリ
     * @param action　イベントのアクション
     * @param label　イベントのラベル
     * @param value　イベントの値
     */
    suspend fun sendEventTracking(
        category: String,
        action: String,
        label: String? = null,
        value: Long? = null
    ) {
        // A null label becomes "", while value stays null. The member id is read at call time.
        val data = YLAnalyticsRequest.Data(
                eventCategory = category,
                eventAction = action,
                eventLabel = label ?: "",
                eventValue = value,
                memberId = defaultManager.externalMemberId
        )
        sendRequest(data)
    }

    /**
     * Screen Trackingに関するdatahubリクエスト
     * @param name 画面名
     * @param screenNameId 画面ID
     */
    suspend fun sendScreenTracking(name: String?, screenNameId: String?) {
        val data = YLAnalyticsRequest.Data(
            screenName = name ?: "",
            screenNameId = screenNameId ?: "",
            sourceScreenName = prevScreenName,
            sourceScreenNameId = prevScreenNameId,
            memberId = defaultManager.externalMemberId
        )
        sendRequest(data)

        // 次回のリクエストで前画面として送るために保持する
        prevScreenName = name ?: ""
        // These are updated only after sendRequest returns, so this screen becomes the source of
        // the next one. If sendRequest throws, the old values stay.
        prevScreenNameId = screenNameId ?: ""
    }

}
