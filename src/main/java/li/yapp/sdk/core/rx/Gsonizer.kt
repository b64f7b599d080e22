/*
 * Maps an OkHttp Response to an instance of clazz for use as an RxJava Function. It logs the
 * request URL and raw body to crash reporting, parses the body with a shared Gson, and attaches
 * the Response to results that are YLCommonJSON. When there is no body, it returns a fresh
 * instance built with the no-arg constructor.
 */
package li.yapp.sdk.core.rx

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.support.YLCrashlytics
import io.reactivex.functions.Function
import okhttp3.Response
import java.net.MalformedURLException
import java.net.URL

@Instrumented
internal class Gsonizer<T>(val clazz: Class<T>): Function<Response, T> {
    companion object {
        /**
         * One Gson instance is shared by all Gsonizers. Its date pattern expects an ISO-style
         * timestamp with a numeric zone offset.
         */
        private val gson: Gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create()
    }

    override fun apply(r: Response): T {

        if (r.body != null) {
            val urlString: String = if (r.request.url != null) try {
                URL(r.request.url.toString()).toString()
            } catch (e: MalformedURLException) {
                throw RuntimeException(e)
            } else ""

            // Reading the body consumes it, so this one string is reused for both logging and
            // parsing.
            val json = r.body!!.string()
            YLCrashlytics.setLatestConnection(urlString, json)

            val ret: T = gson.fromJson(json, clazz)
            if (YLCommonJSON::class.java.isAssignableFrom(clazz)) {
                (ret as YLCommonJSON).response = r
            }
            return ret
        }else{
            // Requires clazz to have an accessible no-arg constructor; otherwise this throws.
            return clazz.newInstance()
        }


    }

}
