/*
 * Hilt module that builds a PermissionManager for activity-scoped injection, tied to the host
 * FragmentActivity's lifecycle.
 */
package li.yapp.sdk.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Activity単位で生成・破棄する依存関係を保持するクラス
 */
@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {
    /**
     * Unscoped, so each injection point gets its own PermissionManager; the activity answers the
     * rationale checks.
     */
    @Provides
    fun permissionManager(activity: FragmentActivity): PermissionManager =
        PermissionManager(
            activity,
            activity.lifecycle,
            { permission -> activity.shouldShowRequestPermissionRationale(permission) }
        )
}
