/*
 * Clears PermissionManager.requesting after a two-second delay.
 */
package li.yapp.sdk.core.presentation

import kotlinx.coroutines.delay

suspend fun permissionResetDelay() {
    delay(2000)
    PermissionManager.requesting = false
}
