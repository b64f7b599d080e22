// Stand-in for the optional sign-in module, which YLFirebaseAuthentication loads by this name
// (its companion object is the sign-in service). The sign-in service can't be had: every sign-in
// and password reset is refused, except for accounts that a test's own call registers.
package li.yapp.firebase

import android.content.Context
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse

class YLFirebaseAuthenticationModule {
    companion object : YLFirebaseAuthentication() {
        private val accounts = mutableMapOf<String, String>()
        private var signedInEmail: String? = null

        /** For a test's own call only: an account that [signIn] then accepts. */
        fun registerAccount(email: String, password: String) {
            synchronized(accounts) { accounts[email] = password }
        }

        override fun signIn(email: String, password: String, callback: (YLFirebaseResponse) -> Unit) =
            if (synchronized(accounts) { accounts[email] == password }) {
                signedInEmail = email
                callback(YLFirebaseResponse.Success)
            } else {
                callback(YLFirebaseResponse.Failed(Exception("sign-in refused: no sign-in service")))
            }

        override fun sendPasswordResetEmail(email: String, callback: (YLFirebaseResponse) -> Unit) =
            if (synchronized(accounts) { email in accounts }) {
                callback(YLFirebaseResponse.Success)
            } else {
                callback(YLFirebaseResponse.Failed(Exception("password reset refused: no sign-in service")))
            }

        override fun signOut(result: (Boolean) -> Unit) {
            signedInEmail = null
            result(true)
        }

        override suspend fun isSignedIn(context: Context): Boolean = signedInEmail != null

        override suspend fun getEmail(): String? = signedInEmail
    }
}
