/*
 * Holds one shared Moshi with a Date adapter, a YLCategoryList adapter and Kotlin reflection, and
 * serializes through it by Class or by reflective Type. getJsonAdapter and getListJsonAdapter
 * instead build a fresh Moshi with only the Kotlin factory, so adapters they return lack the date
 * and category-list handling.
 */
package li.yapp.sdk.core.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCategoryList
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

object YLMoshiUtil {
    private val TAG = "YLMoshiUtil"

    private var moshi : Moshi =
        Moshi.Builder().add(DateTimeAdapter())
            .add(YLCategoryListAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()

    @JvmStatic
    fun <T> fromJson(value: String, type: Class<T>): T =
        moshi.adapter(type).fromJson(value) as T

    @JvmStatic
    fun <T> toJson(value: T, type: Class<T>): String =
        moshi.adapter(type).toJson(value)

    /**
     * Use this overload for generic types, such as a parameterized type built with
     * Types.newParameterizedType.
     */
    @JvmStatic
    fun <T> fromJson(value: String, type: Type):T? {
        return moshi.adapter<T>(type).fromJson(value)
    }

    @JvmStatic
    fun <T> toJson(value: T, type: Type): String {
        return moshi.adapter<T>(type).toJson(value)
    }

    fun <T> getJsonAdapter(type: Class<T>): JsonAdapter<T> {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build().adapter(type)
    }

    /**
     * Builds the List<type> adapter; it is returned star-projected, so callers cast the result.
     */
    fun <T> getListJsonAdapter(type: Class<T>): JsonAdapter<*> {
        val cType = Types.newParameterizedType(List::class.java, type)
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build().adapter<List<T>>(cType)
    }

    /**
     * SimpleDateFormat is not thread-safe, so each parse and format locks this adapter instance.
     * Offsets are written without a colon, such as "+0900".
     */
    class DateTimeAdapter {
        var sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH)

        @FromJson
        fun fromJson(dateString: String): Date? {
            try {
                // An unparseable string is logged and read as null, so only that field fails
                // rather than the whole document.
                return synchronized(this) { sdf.parse(dateString) }
            } catch (e: ParseException) {
                android.util.Log.e(TAG, e.message.orEmpty())
            }
            return null
        }

        @ToJson
        fun toJson(date: Date): String {
            return synchronized(this) { sdf.format(date) }
        }
    }

    /**
     * Reads a JSON array as a List<YLCategory> and copies it into a YLCategoryList; writing copies
     * it back into a plain ArrayList, so the JSON form is always a bare array.
     */
    class YLCategoryListAdapter {
        @FromJson
        fun listFromJson(category: List<YLCategory>): YLCategoryList? {
            val list = YLCategoryList()
            list.addAll(category)
            return list
        }

        @ToJson
        fun listToJson(list: YLCategoryList): List<YLCategory> {
            val d = ArrayList<YLCategory>()
            d.addAll(list)
            return d
        }
    }
}
