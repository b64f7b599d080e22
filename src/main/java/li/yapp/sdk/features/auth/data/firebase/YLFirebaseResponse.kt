/*
 * The result of a Firebase call is either Success, or Failed carrying the exception.
 */
package li.yapp.sdk.features.auth.data.firebase

sealed class YLFirebaseResponse {
    object Success : YLFirebaseResponse()
    class Failed(val e: Exception) : YLFirebaseResponse()
}
