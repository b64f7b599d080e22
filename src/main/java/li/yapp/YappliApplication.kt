/*
 * Application entry class that reaches its dependency component through a component manager and
 * fills the base class's injected fields from it before the base application starts up. onCreate
 * delegates to injectMembersOnce. That method injects only while the initialized flag is false,
 * and on every call it then runs BaseApplication.onCreate, whose setup reads those fields.
 */
package li.yapp

import hilt.ComponentFactory
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.injection.ApplicationComponent
import component.SharedEntryPoint
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.BaseApplication_MembersInjector
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker
import com.google.common.collect.ImmutableMap

@Suppress("unused")
class YappliApplication : BaseApplication(), GeneratedComponentManager<Any> {
    private val componentManager: ApplicationComponentManager

    /**
     * Whether the members of this application have been injected.
     */
    var initialized = false

    init {
        // The factory receives this instance; the component itself is obtained later through
        // generatedComponent.
        componentManager = ApplicationComponentManager(ComponentFactory(this))
    }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    override fun onCreate() {
        injectMembersOnce()
    }

    // Injects the members on the first call, then runs BaseApplication.onCreate().
    fun injectMembersOnce() {
        if (!initialized) {
            // The flag is set before any injection, so a later call skips the block even if it
            // threw part way through.
            initialized = true
            // Both casts throw ClassCastException if the generated component does not implement
            // these interfaces.
            val entryPoint: ApplicationComponent =
                componentManager.generatedComponent() as SharedEntryPoint as ApplicationComponent
            BaseApplication_MembersInjector.injectApplicationCoroutineScope(
                this,
                entryPoint.applicationCoroutineScopeProvider.get()
            )
            // The worker factory is built from a one-entry map keyed by the worker's binary class
            // name, with $ marking the nested Worker class. Its provider is cast to the map's
            // wildcard value type without a runtime check.
            BaseApplication_MembersInjector.injectWorkerFactory(
                this,
                WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                    ImmutableMap.of<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>(
                        "li.yapp.sdk.analytics.YappliDataHubProxy\$Worker",
                         @Suppress("UNCHECKED_CAST")
                         (entryPoint.yappliDataHubProxyWorkerAssistedFactoryProvider
                             as javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>)
                    )
                )
            )
            // Each remaining field takes the current instance from its provider. All of them must
            // be set before super.onCreate, which calls setup on the New Relic support and
            // result-launcher fields.
            BaseApplication_MembersInjector.injectApplicationDesignSettingsRepository(this, entryPoint.applicationDesignSettingsRepositoryProvider.get())
            BaseApplication_MembersInjector.injectApplicationDesignSettingsUseCase(this, entryPoint.getApplicationDesignSettingsUseCaseProvider.get())
            BaseApplication_MembersInjector.injectFirebaseCloudMessagingUseCase(this, entryPoint.firebaseCloudMessagingUseCaseProvider.get())
            BaseApplication_MembersInjector.injectActivationManager(this, entryPoint.activationManagerProvider.get())
            BaseApplication_MembersInjector.injectReviewDialogManager(this, entryPoint.reviewDialogManagerProvider.get())
            BaseApplication_MembersInjector.injectImageLoader(this, entryPoint.imageLoaderProvider.get())
            BaseApplication_MembersInjector.injectBoomerangAppSettings(this, entryPoint.yLBoomerangAppSettingsProvider.get())
            BaseApplication_MembersInjector.injectAnywhereActivityResultLauncher(this, entryPoint.anywhereActivityResultLauncherProvider.get())
            BaseApplication_MembersInjector.injectNewRelicSupport(this, entryPoint.newRelicSupportProvider.get())
        }
        super.onCreate()
    }
}
