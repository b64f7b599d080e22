/*
 * Turns Retrofit responses into a body or an HttpException, marking bodies that lack a clean
 * network response as cached values with a cause.
 */
package li.yapp.sdk.core.extension

import li.yapp.sdk.core.domain.util.Cacheable
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * キャッシュ可能なデータを返す
 */
public fun <T> Response<T>.cacheableData(): Cacheable<T> {
    if (raw().isSuccessful) {
        val responseData = body()
        if (responseData != null) {
            val networkResponse = raw().networkResponse
            // OkHttp leaves networkResponse null when the body came only from its cache, so the
            // body is tagged as cached with an IOException cause.
            return if (networkResponse == null) {
                Cacheable.cacheValueOf(
                    value = responseData,
                    cause = IOException()
                )
            } else if (networkResponse.code in 400..599) {
                Cacheable.cacheValueOf(
                    value = responseData,
                    cause = HttpException(this)
                )
            } else {
                Cacheable.valueOf(value = responseData)
            }
        }
    }
    // Reached when the response is unsuccessful or the body is null.
    throw HttpException(this)
}

public fun <T> Response<T>.successBodyOrThrow(): T =
    if (raw().isSuccessful && body() != null) body()!! else throw HttpException(this)
