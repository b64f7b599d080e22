/*
 * Fetches the device advertising ID through Google Play services and returns it as a string, or an
 * empty string when ad tracking is limited. refresh runs the lookup on the IO scheduler but blocks
 * the caller until it ends, storing the outcome in info as an Optional. getAndRefreshIfNone copies
 * a present result into cacheInfo, and getFromCache reads only cacheInfo. clear empties cacheInfo
 * but not info, so a later getAndRefreshIfNone copies the earlier lookup back without fetching
 * again. Every method holds the instance lock.
 */
package li.yapp.sdk.model

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.common.base.Optional
import com.newrelic.agent.android.NewRelic
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class YLAdIDManager {

    private val TAG = "YLAdIDManager"

    // 広告IDの取得結果を保持する
    private var info: Optional<AdvertisingIdClient.Info>? = null

    // refreshからinfoの内容をキャッシュする
    private var cacheInfo: AdvertisingIdClient.Info? = null

    // データの取得
    @Synchronized
    private fun refresh(context: Context) {
        // blockingGet makes the calling thread wait for the IO-thread lookup, and the instance
        // lock stays held while it waits.
        info = Single.just(context).subscribeOn(Schedulers.io())
            .map { ctx: Context ->
                val adIdInfo = try {
                    AdvertisingIdClient.getAdvertisingIdInfo(ctx)
                } catch (e: IOException) {
                    NewRelic.recordHandledException(
                        e, mapOf("errorNo" to "202311-278")
                    )
                    // Each caught failure is reported to New Relic with an error tag and becomes
                    // null, so a failed lookup does not propagate.
                    null
                } catch (e: GooglePlayServicesNotAvailableException) {
                    NewRelic.recordHandledException(
                        e, mapOf("errorNo" to "202311-279")
                    )
                    null
                } catch (e: GooglePlayServicesRepairableException) {
                    NewRelic.recordHandledException(
                        e, mapOf("errorNo" to "202311-279")
                    )
                    null
                }
                // A failure is stored as absent rather than leaving info null, so
                // getAndRefreshIfNone will not retry the lookup.
                if (adIdInfo == null) Optional.absent() else Optional.of(adIdInfo)
            }
            .blockingGet()
    }

    // データの削除
    @Synchronized
    fun clear() {
        cacheInfo = null
    }

    // データの取得（未取得の場合はデータの取得が行われる）
    @Synchronized
    fun getAndRefreshIfNone(context: Context): String {
        if (info == null) {
            refresh(context)
        }
        // An absent result leaves cacheInfo as it was, so an earlier cached ID survives a failed
        // lookup.
        info?.let { that ->
            if (that.isPresent) {
                cacheInfo = that.get()
            }
        }
        return getFromCache()
    }

    // データの取得（clearされるまで同じ結果を返す）
    // 広告トラッキングが制限されている場合は空文字を返す
    @Synchronized
    fun getFromCache(): String = cacheInfo?.run {
        // With limit-ad-tracking on, this returns "" even though an ID is cached; with nothing
        // cached, the elvis operator also gives "".
        if (!isLimitAdTrackingEnabled) id else ""
    } ?: ""

}
