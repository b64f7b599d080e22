package calladapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Call adapter of the app's Retrofit services: a service method may return [Cacheable] (a body
 * from the network, or from the HTTP cache when the network failed, as cacheableData decides)
 * or [Result] (a failed call or a non-2xx status becomes Result.failure instead of a throw).
 * Other return types are left to Retrofit's own adapters.
 */
class CallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val wrappedType = getParameterUpperBound(0, returnType)
        if (wrappedType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, wrappedType)
        return when (getRawType(wrappedType)) {
            Cacheable::class.java -> Adapter(bodyType) { CacheableCall(it) }
            Result::class.java -> Adapter(bodyType) { ResultCall(it, bodyType == Unit::class.java) }
            else -> null
        }
    }

    private class Adapter(
        private val bodyType: Type,
        private val wrap: (Call<Any>) -> Call<Any>,
    ) : CallAdapter<Any, Call<Any>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<Any>): Call<Any> = wrap(call)
    }

    /**
     * Hands the delegate's outcome, turned into the wrapped value, to the callback.
     */
    private abstract class WrappingCall(protected val delegate: Call<Any>) : Call<Any> {

        abstract fun wrap(response: Response<Any>): Response<Any>

        abstract fun wrapFailure(call: Call<Any>, t: Throwable, callback: Callback<Any>)

        override fun enqueue(callback: Callback<Any>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    val wrapped = try {
                        wrap(response)
                    } catch (t: Throwable) {
                        wrapFailure(this@WrappingCall, t, callback)
                        return
                    }
                    callback.onResponse(this@WrappingCall, wrapped)
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    wrapFailure(this@WrappingCall, t, callback)
                }
            })
        }

        override fun execute(): Response<Any> = wrap(delegate.execute())

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }

    private class CacheableCall(delegate: Call<Any>) : WrappingCall(delegate) {
        // cacheableData throws HttpException for a failed status or a missing body.
        override fun wrap(response: Response<Any>): Response<Any> =
            Response.success(response.cacheableData(), response.raw())

        override fun wrapFailure(call: Call<Any>, t: Throwable, callback: Callback<Any>) =
            callback.onFailure(call, t)

        override fun clone(): Call<Any> = CacheableCall(delegate.clone())
    }

    private class ResultCall(delegate: Call<Any>, private val isUnit: Boolean) : WrappingCall(delegate) {
        override fun wrap(response: Response<Any>): Response<Any> {
            val body = response.body() ?: if (response.isSuccessful && isUnit) Unit else null
            val result: Result<Any> = if (response.isSuccessful && body != null) {
                Result.success(body)
            } else {
                Result.failure(HttpException(response))
            }
            return Response.success(result as Any)
        }

        override fun wrapFailure(call: Call<Any>, t: Throwable, callback: Callback<Any>) =
            callback.onResponse(call, Response.success(Result.failure<Any>(t) as Any))

        override fun clone(): Call<Any> = ResultCall(delegate.clone(), isUnit)
    }
}
