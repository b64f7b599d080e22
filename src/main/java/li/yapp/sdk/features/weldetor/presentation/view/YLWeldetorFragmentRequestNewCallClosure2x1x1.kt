/*
 * Bridges an OkHttp asynchronous Callback to a suspended coroutine. A network IOException resumes
 * the continuation with that exception, and a received response resumes it with the Response.
 */
package li.yapp.sdk.features.weldetor.presentation.view

import android.util.Log
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
class YLWeldetorFragmentRequestNewCallClosure2x1x1(val continuation: CancellableContinuation<Response>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.d(YLWeldetorFragment.TAG, "onResponse onFailure. message:[${e.message}], call:[$call]")

        continuation.resumeWithException(e)
    }


    override fun onResponse(call: Call, response: Response) {
        Log.d(YLWeldetorFragment.TAG, "onResponse . call:[$call], response:[$response]")

        // Responses with any HTTP status arrive here, including error codes, so checking the
        // status is left to the resumed caller.
        continuation.resume(response)
    }
}
