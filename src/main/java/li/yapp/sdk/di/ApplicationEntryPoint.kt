/*
 * Exposes singleton-component bindings to code that Hilt cannot inject directly. Callers fetch
 * this interface from the application component, as Hilt's EntryPointAccessors allows, then call
 * the accessor for the type they need. Each method returns whatever the singleton graph binds for
 * that type, so its lifetime follows that binding's scope, not this interface.
 */
package li.yapp.sdk.di

import android.webkit.CookieManager
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.api.YLService

/**
 * Being internal, this interface is reachable only from this module. Any method added here needs a
 * matching binding in the singleton component, or the Hilt build fails.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface ApplicationEntryPoint {
    /**
     * Despite the name this returns the shared OkHttpClient, the same instance the image loader is
     * built with.
     */
    fun okHttpClient(): OkHttpClient
    fun router(): Router
    fun gson(): Gson
    fun allowDeeplinkUseCase(): AllowDeeplinkUseCase
    fun activationCodeManager(): ActivationManager
    fun authenticationManager(): AuthenticationManager
    fun valviLiaFreeWordSearchRepository(): YLValviLiaFreeWordSearchRepository
    fun favoriteRepository(): YLFavoriteRepository
    fun ylAdIdManager(): YLAdIDManager
    fun billingManager(): BillingManager
    fun service(): YLService
    fun telreTorPopupLauncher(): TelreTorPopupLauncher
    fun videoDetailScreenLauncher(): VideoDetailScreenLauncher
    fun anywhereActivityResultLauncher(): AnywhereActivityResultLauncher
    fun firebaseAnalyticsProxy(): FirebaseAnalyticsProxy
    /**
     * ApplicationModule binds this to CookieManager.getInstance(), so every call returns the
     * process-wide cookie store.
     */
    fun cookieManager(): CookieManager
    fun yappliDataHubProxy(): YappliDataHubProxy
}
