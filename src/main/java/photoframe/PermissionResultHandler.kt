/*
 * Handles a permission request result for the photo frame screen. If any permission was denied, it
 * shows a confirm dialog whose positive button runs PermissionSettingsAction on the stored
 * activity.
 */
package photoframe

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment

class PermissionResultHandler(
    val fragment: YLPhotoFrameFragment,
    val launcher: FragmentActivity,
) : (PermissionManager.PermissionRequestResult) -> Unit {
    override fun invoke(result: PermissionManager.PermissionRequestResult) {
        if (!result.allGranted) {
            // No dialog appears when every permission was granted, or when the fragment has no
            // context because it is detached.
            fragment.context?.showConfirmMessageDialog(
                message = R.string.photo_frame_message_not_found_camera_permission,
                positiveButtonListener = { PermissionSettingsAction(launcher).invoke() },
            )
        }
    }
}
