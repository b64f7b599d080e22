/*
 * Builds Gson instances that read and write Date fields through the one shared dateTypeAdapter;
 * each gson() call creates a new Gson around that same adapter object.
 */
package li.yapp.sdk.core.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date

object YLGsonUtil {
    const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd\'T\'HH:mm:ssZZZ"
    val dateTypeAdapter: YLDateTypeAdapter = YLDateTypeAdapter()

    @JvmStatic
    fun gson(): Gson {
        val gsonb = GsonBuilder()
        gsonb.registerTypeAdapter(Date::class.java, dateTypeAdapter)
        return gsonb.create()
    }
}
