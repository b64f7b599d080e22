package li.yapp.sdk.features.auth.data.firebase

import android.content.Context
import kotlin.reflect.full.companionObject

/**
 * Firebase Authentication をSDK利用アプリが持つ場合、こちらに依存してください。
 * Firebase モジュールが見つからない場合は既定の実装 (stand-in) が使われます。これはサインインを
 * 拒否し、未サインインと答えます。テストが [registerStandInAccount] で登録したアカウントだけが
 * サインインでき、そのメールアドレスにだけパスワード再設定メールを送れます。
 */
open class YLFirebaseAuthentication : kotlin.Any() {

    companion object {
        private val tag = YLFirebaseAuthentication::class.java.simpleName

        val TAG: String
            get() = tag

        private var instance: YLFirebaseAuthentication? = null
        private fun getInstance(): YLFirebaseAuthentication {
            if (null == instance) {
                try {
                    instance = (Class.forName("li.yapp.firebase.YLFirebaseAuthenticationModule").kotlin.companionObject?.objectInstance as? YLFirebaseAuthentication
                        ?: YLFirebaseAuthentication())
                } catch (e: Exception) {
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

        // Stand-in state: accounts a test registered, and the address signed in with one of them.
        private val standInAccounts = mutableMapOf<String, String>()
        private var standInSignedInEmail: String? = null

        /**
         * Stand-in only (no sign-in module): lets a test's own call register an account that
         * [signIn] then accepts.
         */
        fun registerStandInAccount(email: String, password: String) {
            synchronized(standInAccounts) { standInAccounts[email] = password }
        }
    }

    open fun signIn(email: String, password: String, callback: (YLFirebaseResponse) -> Unit) {
        val accepted = synchronized(standInAccounts) { standInAccounts[email] == password }
        if (accepted) {
            standInSignedInEmail = email
            callback(YLFirebaseResponse.Success)
        } else {
            callback(YLFirebaseResponse.Failed(Exception("sign-in refused: no sign-in service")))
        }
    }

    open fun sendPasswordResetEmail(email: String, callback: (YLFirebaseResponse) -> Unit) =
        if (synchronized(standInAccounts) { email in standInAccounts }) {
            callback(YLFirebaseResponse.Success)
        } else {
            callback(YLFirebaseResponse.Failed(Exception("password reset refused: no sign-in service")))
        }

    open fun signOut(result: (Boolean) -> Unit) {
        standInSignedInEmail = null
        result(true)
    }

    open suspend fun isSignedIn(context: Context): Boolean = standInSignedInEmail != null

    open suspend fun getEmail(): String? = standInSignedInEmail
}
