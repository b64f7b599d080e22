/*
 * Keeps track of which permissions were already shown on the intro screen. It converts between the
 * enum and the names the data source stores. When reading, a name that no longer matches an enum
 * constant is skipped instead of failing.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource
import li.yapp.sdk.core.presentation.PermissionManager

class PermissionRepository(
    private val dataSource: PermissionDataStoreDataSource,
) {

    suspend fun displayedAtIntroPermissions(): List<PermissionManager.Permissions> =
        dataSource.displayedAtIntroPermissions().mapNotNull {
            try {
                PermissionManager.Permissions.valueOf(it)
            } catch (_: IllegalArgumentException) {
                null
            }
        }

    suspend fun addDisplayedAtIntroPermissions(
        permissionsList: List<PermissionManager.Permissions>
    ) {
        // Saved as enum names, which valueOf reads back in displayedAtIntroPermissions.
        dataSource.addDisplayedAtIntroPermissions(permissionsList.map { it.name })
    }

    suspend fun deleteDisplayedAtIntroPermissions() {
        dataSource.deleteDisplayedAtIntroPermissions()
    }

}
