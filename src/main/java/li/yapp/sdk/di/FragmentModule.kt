/*
 * Hilt module that gives each fragment injection a PermissionManager bound to the fragment's
 * lifecycle, with the fragment rather than its activity answering rationale checks.
 */
package li.yapp.sdk.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.PermissionManager

@Module
@InstallIn(FragmentComponent::class)
class FragmentModule {
    @Provides
    fun permissionManager(fragment: Fragment): PermissionManager =
        PermissionManager(
            fragment,
            fragment.lifecycle,
            { permission -> fragment.shouldShowRequestPermissionRationale(permission) }
        )
}
