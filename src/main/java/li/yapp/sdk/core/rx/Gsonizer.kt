package li.yapp.sdk.core.rx

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.support.YLCrashlytics
import q9.c_2
import Ye.Q_2
import java.net.MalformedURLException
import java.net.URL

@Instrumented
internal class Gsonizer<T>(val clazz: Class<T>): c_2<Q_2, T> {
    companion object {
        private val gson: Gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create()
    }

    override fun apply(r: Q_2): T {

        // Without l0 a fresh instance from the no-argument constructor is returned, so clazz needs
        // one.
        if (r.l0 != null) {
            // A malformed URL aborts the conversion with a RuntimeException; with no URL the empty
            // string is recorded.
            val urlString: String = if (r.X?.a != null) try {
                URL(r.X.a!!.i).toString()
            } catch (e: MalformedURLException) {
                throw RuntimeException(e)
            } else ""

            val json = r.l0!!.string()
            YLCrashlytics.setLatestConnection(urlString, json)

            // Dates in the body must follow the builder's pattern, e.g. 2020-01-31T09:00:00+0900.
            val ret: T = gson.fromJson(json, clazz)
            // Types based on YLCommonJSON also receive the raw response.
            if (YLCommonJSON::class.java.isAssignableFrom(clazz)) {
                (ret as YLCommonJSON).setResponse(r)
            }
            return ret
        }else{
            return clazz.newInstance()
        }


    }

}
