package li.yapp.sdk.support

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import kotlin.reflect.full.primaryConstructor
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * The optional beacon module ("li.yapp.tangerine.YLTangerineModule"), loaded by class name like
 * the other optional modules. Without the module every call does nothing and the feature is off.
 */
@Suppress("UNUSED_PARAMETER")
open class YLTangerine {
    open fun isTangerineEnabled(context: Context): Boolean = false

    /** Starts the module on the main screen; [requestPermission] asks for its permission. */
    open fun setup(activity: Activity, permissionManager: PermissionManager, requestPermission: Boolean) {}

    /** Adds the module's button to the main screen. */
    open fun addCustomButton(container: ViewGroup) {}

    open fun release(application: Application) {}

    open fun onActivityResult(requestCode: Int, resultCode: Int) {}

    companion object {
        const val FEDERATION_NAME = "tangerine"

        fun createInstance(): YLTangerine = try {
            Class.forName("li.yapp.tangerine.YLTangerineModule").kotlin.primaryConstructor?.call()
                .let { if (it is YLTangerine) it else null } ?: YLTangerine()
        } catch (e: Exception) {
            YLTangerine()
        }
    }
}
