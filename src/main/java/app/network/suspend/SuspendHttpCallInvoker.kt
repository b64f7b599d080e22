/*
 * Runs a method call by adapting it through callFactory into a Retrofit Call and waiting for the
 * result inside a coroutine. With isSuspend, the call is enqueued, the coroutine resumes from
 * CallContinuationCallback, and CallCancelHandler is tied to cancellation. Otherwise, Retrofit's
 * await extension is used. Any throwable except VirtualMachineError, ThreadDeath and LinkageError
 * is passed to suspendAndThrow.
 */
package app.network.suspend

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter
import retrofit2.await

/**
 * アダプトした [Call] の結果を待機して返すコンポーネント。
 * [isSuspend] が true の場合は [suspendCancellableCoroutine] と [Call] のコールバックで待機し、
 * false の場合は [await] で待機する。
 */
class SuspendHttpCallInvoker(
    requestFactory: RequestFactory,
    httpCallFactory: okhttp3.Call.Factory,
    responseConverter: Converter<ResponseBody, Any>,
    private val callFactory: AppComponent,
    private val isSuspend: Boolean,
) : PhotoStateCollector(requestFactory, httpCallFactory, responseConverter) {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override suspend fun execute(
        method: FragmentComponent,
        args: Array<out Any?>,
    ): Any? {
        val adapted = callFactory.adapt(method) as Call<*>
        return try {
            if (isSuspend) {
                val call = adapted as Call<Unit?>
                // enqueue したコールの結果をコルーチン内で待機する
                suspendCancellableCoroutine<Any?> { cont ->
                    cont.invokeOnCancellation(CallCancelHandler(call, 1))
                    // The cancellation handler is registered before enqueue, so a cancellation
                    // that arrives while the call is being enqueued still reaches the handler.
                    call.enqueue(CallContinuationCallback(cont, 1))
                }
            } else {
                (adapted as Call<Any>).await()
            }
        } catch (e: VirtualMachineError) {
            // Fatal JVM errors are rethrown unchanged and never go through suspendAndThrow.
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (t: Throwable) {
            // 致命的なエラー以外は suspendAndThrow で送出する
            suspendAndThrow(t)
        }
    }
}
