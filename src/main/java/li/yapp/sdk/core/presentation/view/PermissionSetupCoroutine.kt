/*
 * Passes setupNotification and tangerineModule.setup flags that are true only when the matching
 * permission is absent from the given list.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.PermissionManager.Permissions

internal suspend fun YLMainActivity.permissionSetupCoroutine(
    permissions: List<PermissionManager.Permissions>,
    isTangerineEnabled: Boolean
) {
    // The geo-push flag is also false whenever Tangerine is enabled.
    setupNotification(
        !permissions.contains(Permissions.PUSH),
        !permissions.contains(Permissions.GEO_PUSH_LOCATION) && !isTangerineEnabled,
    )

    tangerineModule.setup(
        this,
        permissionManager,
        !permissions.contains(Permissions.TANGERINE)
    )
}
