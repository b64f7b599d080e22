/*
 * Resolves which permissions a welcome web page should show, records them once they are displayed,
 * and forwards loaded links to the use case.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel

import welcome2.addDisplayedPermission

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData
import li.yapp.sdk.support.YLTangerine

class WelcomeWebViewModel(
    internal val welcomeUseCase: WelcomeUseCase,
    private val tangerineModule: YLTangerine,
    private val application: Application,
) : ViewModel() {

    fun addLoadedLink(link: String) {
        welcomeUseCase.addLoadedLink(link)
    }

    /**
     * Takes the first permissionsList entry whose href equals the link at targetIndex; targetIndex
     * must lie within data.links when permissionsList is non-empty, and no match gives an empty
     * list.
     */
    fun findPermissionsListFromUrl(
        data: WelcomeWebData,
        targetIndex: Int
    ): List<PermissionManager.Permissions> {
        //リストで探す
        val permissions = data.permissionsList.find {
            it.href == data.links[targetIndex].href
        }
        // TANGERINE is dropped when the tangerine module reports it disabled for this application;
        // all other permissions pass through.
        return (permissions?.permissionList ?: emptyList()).filter {
            !(it == PermissionManager.Permissions.TANGERINE && !tangerineModule.isTangerineEnabled(
                application
            ))
        }
    }

    fun updateDisplayedPermission(
        data: WelcomeWebData,
        targetIndex: Int
    ) {
        val permissions = findPermissionsListFromUrl(data, targetIndex)

        // Nothing is recorded for a page with no permissions.
        if (permissions.isEmpty()) return

        // The permissions shown on this page are recorded, so they are not asked for again later.
        viewModelScope.launch {
            addDisplayedPermission(permissions)
        }
    }
}
