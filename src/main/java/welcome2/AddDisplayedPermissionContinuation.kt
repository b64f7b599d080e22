/*
 * Lets a WelcomeWebViewModel record displayed permissions by passing the given list unchanged to
 * its welcomeUseCase.
 */
package welcome2

import li.yapp.sdk.core.presentation.PermissionManager

import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel

suspend fun WelcomeWebViewModel.addDisplayedPermission(filterPermissions: List<PermissionManager.Permissions>) {
    welcomeUseCase.addDisplayedPermission(filterPermissions)
}
