package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * The main screen's use of the permissions the introduction already asked for, so the main
 * screen does not ask for them again.
 */
class YLMainUseCase(
    private val repository: PermissionRepository
) {
    suspend fun fetchDisplayedPermissions(): List<PermissionManager.Permissions> =
        repository.displayedAtIntroPermissions()

    suspend fun deleteDisplayedPermissions() = repository.deleteDisplayedAtIntroPermissions()
}
