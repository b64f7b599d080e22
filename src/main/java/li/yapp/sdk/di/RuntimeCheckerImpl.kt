/*
 * Answers FirebaseCloudMessagingUseCase's push-permission check by asking PermissionManager's PUSH
 * permission set, using the stored context.
 */
package li.yapp.sdk.di

import android.content.Context
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.PermissionManager

internal class RuntimeCheckerImpl(val context: Context) : FirebaseCloudMessagingUseCase.RuntimeChecker {

    override fun isPushPermissionGranted(): Boolean {
        return PermissionManager.Permissions.PUSH.isAllGranted(context)
    }
}
