/*
 * Goes through groups of permissions in order and asks only for the ones no earlier group already
 * covered, then passes the tapped link back to the welcome web view client for navigation.
 * Background location is never asked for with the others. It is asked for alone, and only if the
 * first request returns coarse location as granted.
 */
package welcome

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment

suspend fun requestLinkPermissions(
    permissionGroups: List<PermissionManager.Permissions>,
    webViewClient: YLWelcomeWebViewClient,
    context: Context,
    webView: WebView,
    uri: Uri,
    fragment: YLWelcomeWebFragment,
) {
    val requested = mutableListOf<PermissionManager.Permission>()
    permissionGroups.forEach { permissions ->
        val needed = permissions.permissions.filter { it !in requested }
        val result = fragment.permissionManager.checkPermissionStates(needed)
        if (needed.isNotEmpty() && !result.allGranted) {
            if (needed.contains(PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION)) {
                // Background location can only be requested after coarse location has been granted
                val requestPermissions = needed.filter {
                    it != PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION
                }
                val coarseResult = fragment.permissionManager.requestPermissions(
                    requestPermissions
                )
                if (coarseResult.grantedPermissions
                        .contains(PermissionManager.Permission.ACCESS_COARSE_LOCATION)
                ) {
                    fragment.permissionManager.requestPermissions(
                        listOf(PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION)
                    )
                }
            } else {
                fragment.permissionManager.requestPermissions(needed)
            }
        }
        // This runs even when the group was already fully granted, so later groups skip those
        // permissions as well.
        requested += needed
    }
    // Navigation happens only after every group has been handled, whatever the user granted or
    // denied.
    webViewClient.handleNavigation(context, webView, uri)
}
