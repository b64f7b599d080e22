/*
 * Supplies Dagger bindings for a fragment's two lifecycles, the fragment's own and its view's.
 * Each lifecycle is exposed as a LifecycleOwner and as a LifecycleCoroutineScope, told apart by
 * qualifier annotations. All four are taken from the Fragment the component provides.
 */
package li.yapp.sdk.core.presentation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.Module
import dagger.Provides

/**
 * The view bindings read viewLifecycleOwner, which AndroidX throws on before onCreateView returns
 * or after onDestroyView, so they may only be injected while the view exists.
 */
@Module
object FragmentComponentModule {
    /**
     * [Fragment.getLifecycle] のLifecycleOwner
     */
    @Provides
    @FragmentLifecycleOwner
    fun provideLifeCycleOwner(fragment: Fragment): LifecycleOwner = fragment

    /**
     * [Fragment.getLifecycle] のLifecycleOwnerに依存したLifecycleCoroutineScope
     */
    @Provides
    @FragmentLifecycleScope
    fun provideLifecycleScope(fragment: Fragment): LifecycleCoroutineScope = fragment.lifecycleScope

    /**
     * [Fragment.getViewLifecycleOwner] のLifecycleOwner
     */
    @Provides
    @FragmentViewLifecycleOwner
    fun provideViewLifecycleOwner(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner

    /**
     * [Fragment.getViewLifecycleOwner] のLifecycleOwnerに依存したLifecycleCoroutineScope
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @Provides
    @FragmentViewLifecycleScope
    fun provideViewLifecycleScope(fragment: Fragment): LifecycleCoroutineScope = fragment.viewLifecycleOwner.lifecycleScope
}
