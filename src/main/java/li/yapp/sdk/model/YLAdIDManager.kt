package li.yapp.sdk.model

import adid.AdIdClient
import adid.AdIdInfo
import android.content.Context
import com.newrelic.agent.android.NewRelic
import java.io.IOException
import optional.AbsentValue
import optional.OptionalValue
import optional.PresentValue
import playservices.ServiceAvailabilityException
import scheduler.SchedulerPool
import single.JustSingle
import single.MapSingle
import validation.ObjectChecks

/**
 * Holds one advertising ID lookup result for the process; every public member is synchronized on
 * this instance, so refresh, read and clear never interleave.
 */
class YLAdIDManager {

    private val TAG = "YLAdIDManager"

    // 広告IDの取得結果を保持する
    private var info: OptionalValue? = null

    // refreshからinfoの内容をキャッシュする
    private var cacheInfo: AdIdInfo? = null

    // データの取得
    @Synchronized
    private fun refresh(context: Context) {
        ObjectChecks.requireNonNull(context, "item is null")
        // blockingGet blocks the calling thread until the lookup on the io scheduler finishes, so
        // callers should stay off the main thread.
        info = MapSingle(
            JustSingle(context).subscribeOn(SchedulerPool.io),
            { ctx: Context ->
                val adIdInfo = try {
                    AdIdClient.getInfo(ctx)
                } catch (e: IOException) {
                    e.message
                    NewRelic.recordHandledException(
                        e, mapOf("errorNo" to "202311-278")
                    )
                    null
                } catch (e: ServiceAvailabilityException) {
                    e.message
                    NewRelic.recordHandledException(
                        e, mapOf("errorNo" to "202311-279")
                    )
                    null
                }
                // A failed lookup is stored as an absent value rather than null, so it still
                // counts as fetched and is not retried.
                if (adIdInfo == null) AbsentValue.INSTANCE else PresentValue(adIdInfo)
            },
            1
        ).blockingGet() as OptionalValue?
    }

    // データの削除
    @Synchronized
    fun clear() {
        // Only the cached copy is dropped; info is kept, so the next getAndRefreshIfNone refills
        // the cache from it without a new lookup.
        cacheInfo = null
    }

    // データの取得（未取得の場合はデータの取得が行われる）
    @Synchronized
    fun getAndRefreshIfNone(context: Context): String? {
        // The lookup runs once per instance; later calls reuse info even when it came back absent.
        if (info == null) {
            refresh(context)
        }
        info?.let { that ->
            if (that.isPresent()) {
                cacheInfo = that.get() as AdIdInfo?
            }
        }
        return getFromCache()
    }

    // データの取得（clearされるまで同じ結果を返す）
    // 広告トラッキングが制限されている場合は空文字を返す
    @Synchronized
    fun getFromCache(): String? = cacheInfo?.run {
        // With limit-ad-tracking on, an empty string is returned instead of the ID; a missing
        // cache also gives an empty string, so callers cannot tell the two apart.
        if (!limitAdTracking) id else ""
    } ?: ""

}
