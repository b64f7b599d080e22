/*
 * Gathers the Tangerine flag and the displayed permissions, then runs permission setup with them
 * on the main dispatcher.
 */
package li.yapp.sdk.core.presentation.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun YLMainActivity.permissionFetchCoroutine(): Unit = coroutineScope {
    val tangerineEnabled = tangerineModule.isTangerineEnabled(this@permissionFetchCoroutine)
    val permissions = viewModel.fetchDisplayedPermissions()

    // coroutineScope returns only after this setup finishes.
    launch(Dispatchers.Main) {
        permissionSetupCoroutine(permissions, tangerineEnabled)
    }
}
