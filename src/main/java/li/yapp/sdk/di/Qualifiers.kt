package li.yapp.sdk.di

import javax.inject.Qualifier

/** The application-wide coroutine scope (CoroutineModule.provideApplicationCoroutineScope). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationCoroutineScope

/** Dispatchers.Main (CoroutineModule.providesMainDispatcher). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher

/** Dispatchers.Default (CoroutineModule.providesDefaultDispatcher). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

/** Dispatchers.IO (CoroutineModule.providesIoDispatcher). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
