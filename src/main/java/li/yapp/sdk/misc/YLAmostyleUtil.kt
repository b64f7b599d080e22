/*
 * Sends the device udid and a saved UUID preference to a remote endpoint with a GET request. This
 * happens only for one sku value, and only once a UUID has been stored. The request runs on the IO
 * scheduler, and both its response and its errors are discarded.
 */
package li.yapp.sdk.misc

import android.annotation.SuppressLint
import android.content.Context
import androidx.preference.PreferenceManager
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import java.net.URL
import java.util.Locale

@Instrumented
object YLAmostyleUtil {

    private val logTag = YLAmostyleUtil::class.simpleName

    /**
     * The Disposable returned by subscribe is not kept, hence the suppression.
     */
    @SuppressLint("CheckResult")
    fun sendUuid(context: Context) {
        val sku = context.getString(R.string.sku)

        if (sku != "14EA0758") return

        // Nothing is sent until a UUID preference exists.
        if (!PreferenceManager.getDefaultSharedPreferences(context).contains("UUID")) return

        val udid = YLDefaultManager(context).udid

        val uuid = PreferenceManager.getDefaultSharedPreferences(context).getString("UUID", null)

        val url = "https://uuid-endpoint.example/${sku.lowercase(Locale.US)}?udid=$udid&uuid=$uuid"

        // readText performs the request and reads the body. The empty handlers drop the result and
        // swallow any failure, so no error reaches the caller.
        Single.fromCallable{ URL(url).readText()}
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                })
    }
}
