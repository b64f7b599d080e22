/*
 * Reads the sender ID from the default FirebaseApp options and fetches the FCM registration token,
 * turning the callback into a suspending call.
 */
package li.yapp.sdk.support

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class YLFirebase {

    companion object {
        private const val TAG = "YLFirebase"
    }

    val senderId: String
        /**
         * google-services.jsonの project_number を返す。
         * 取得できない場合は、空の文字列を返す。
         */
        get() = FirebaseApp.getInstance().options.gcmSenderId?: ""

    /**
     * Resumes exactly once, from the completion listener. A failed task prints its exception and
     * yields an empty string instead of throwing.
     */
    suspend fun getToken(): String =
        suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) {
                    task.result
                } else {
                    val exception = task.exception
                    exception?.printStackTrace()
                    ""
                }
                continuation.resume(token)
            }
        }

}
