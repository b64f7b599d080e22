/*
 * Gives the auth feature one static entry point for sign-in, sign-out, password reset, the
 * signed-in check and the email lookup. The companion resolves an implementation once, by
 * reflection, from an optional module's companion object and forwards every call to it. When that
 * module is absent, the open base methods act as a stub that always reports success, signed in and
 * no email.
 */
package li.yapp.sdk.features.auth.data.firebase

import android.content.Context
import kotlin.reflect.full.companionObject

/**
 * Firebase Authentication をSDK利用アプリが持つ場合、こちらに依存してください。
 * Firebase モジュールが見つからない場合は、常に成功を返す既定の実装が使われます。
 */
open class YLFirebaseAuthentication : kotlin.Any() {

    companion object {
        private val tag = YLFirebaseAuthentication::class.java.simpleName

        val TAG: String
            get() = tag

        private var instance: YLFirebaseAuthentication? = null
        /**
         * The implementation is resolved only on the first call, and every later call reuses the
         * cached instance.
         */
        private fun getInstance(): YLFirebaseAuthentication {
            if (null == instance) {
                try {
                    // The base stub is used if the class has no companion or its companion is not
                    // a YLFirebaseAuthentication.
                    instance = (Class.forName("li.yapp.firebase.YLFirebaseAuthenticationModule").kotlin.companionObject?.objectInstance as? YLFirebaseAuthentication
                        ?: YLFirebaseAuthentication())
                } catch (e: Exception) {
                    // An exception here, such as the class not being found, also falls back to the
                    // stub, so callers never see the failure.
                    instance = YLFirebaseAuthentication()
                }
            }
            return instance!!
        }

        suspend fun isSignedIn(context: Context): Boolean = getInstance().isSignedIn(context)

        fun signIn(email: String, password: String, callback: (YLFirebaseResponse) -> Unit) {
            getInstance().signIn(email, password) { result -> callback(result) }
        }

        fun sendPasswordResetEmail(email: String, callback: (YLFirebaseResponse) -> Unit) {
            getInstance().sendPasswordResetEmail(email) { result -> callback(result) }
        }

        fun signOut(result: (Boolean) -> Unit) = getInstance().signOut(result)

        suspend fun getEmail(): String? = getInstance().getEmail()
    }

    /**
     * The stub checks no credentials and calls the callback at once, on the caller's thread, with
     * Success.
     */
    open fun signIn(email: String, password: String, callback: (YLFirebaseResponse) -> Unit) = callback(YLFirebaseResponse.Success)

    open fun sendPasswordResetEmail(email: String, callback: (YLFirebaseResponse) -> Unit) = callback(YLFirebaseResponse.Success)

    open fun signOut(result: (Boolean) -> Unit) = result(true)

    open suspend fun isSignedIn(context: Context): Boolean = true

    open suspend fun getEmail(): String? = null
}
