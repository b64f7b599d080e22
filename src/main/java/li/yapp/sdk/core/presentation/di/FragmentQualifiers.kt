package li.yapp.sdk.core.presentation.di

import javax.inject.Qualifier

/** The injected Fragment itself as LifecycleOwner. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentLifecycleOwner

/** The lifecycleScope of the injected Fragment. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentLifecycleScope

/** The viewLifecycleOwner of the injected Fragment. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentViewLifecycleOwner

/** The lifecycleScope of the viewLifecycleOwner of the injected Fragment. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentViewLifecycleScope
