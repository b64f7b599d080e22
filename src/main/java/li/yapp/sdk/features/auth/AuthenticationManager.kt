/*
 * Reports whether sign-in is required and passes sign-in state, email lookup and sign-out on to
 * YLFirebaseAuthentication.
 */
package li.yapp.sdk.features.auth

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication

class AuthenticationManager(
    private val context: Context,
) {
    fun isAuthEnabled() = context.getString(R.string.y4b_auth_enabled) == "1"

    /**
     * When auth is disabled, the user counts as signed in without asking Firebase.
     */
    suspend fun isSignedIn() = when (isAuthEnabled()) {
        true -> YLFirebaseAuthentication.isSignedIn(context)
        false -> true
    }

    suspend fun getEmail() = YLFirebaseAuthentication.getEmail()

    fun signOut(result: (Result<Unit>) -> Unit) {
        YLFirebaseAuthentication.signOut { signedOut ->
            result(if (signedOut) Result.success(Unit) else Result.failure(Exception("sign-out failed")))
        }
    }
}
