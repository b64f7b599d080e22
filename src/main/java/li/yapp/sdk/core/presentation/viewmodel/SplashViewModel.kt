/*
 * Decides which screen follows the splash by activating the app with an activation code.
 * activation takes the code and sku from intent extras, then from a VIEW deep link's query, and
 * finally falls back to the stored code. It then stores the resolved sku. With a code it updates
 * the push token, sends a UUID and activates. resolveStartScreen then picks a screen from the
 * sign-in and welcome state. With no code at all it returns PreviewYappliAuth, and a rejected
 * activation becomes a failed Result.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.ViewModel

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLDebugUtil
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.misc.YLAmostyleUtil

class SplashViewModel(
    private val application: BaseApplication,
    welcomeUseCase: WelcomeUseCase,
    firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
    activationManager: ActivationManager,
    authenticationManager: AuthenticationManager,
    defaultManager: YLDefaultManager,
) : ViewModel() {
    private val welcomeUseCase = welcomeUseCase
    private val firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase
    private val activationManager = activationManager
    private val authenticationManager = authenticationManager
    private val defaultManager = defaultManager

    suspend fun activation(launchIntent: Intent): Result<Screen> {
        activationManager.checkChangeLocale()

        val intentActivationCode = launchIntent.getStringExtra("code").orEmpty()
        val intentSku = launchIntent.getStringExtra("sku").orEmpty()
        var activationCode = intentActivationCode
        var sku = intentSku

        // The deep link is read only when no code came as an extra. Its sku is used only if the
        // extra gave none.
        if (activationCode.isEmpty() && Intent.ACTION_VIEW == launchIntent.action) {
            val data: Uri? = launchIntent.data
            if (null != data && data.isHierarchical) {
                activationCode = data.getQueryParameter("code").orEmpty()
                val querySku = data.getQueryParameter("sku")
                if (sku.isEmpty() && !querySku.isNullOrEmpty()) {
                    sku = querySku
                }
                // With debug host config enabled, the host query parameter is saved as the API
                // host. A missing or empty parameter saves an empty string instead.
                if (YLDebugUtil.isEnabledHostConfig(application)) {
                    val overwriteHost = data.getQueryParameter("host")
                    if (overwriteHost.isNullOrEmpty()) {
                        YLAPIUtil.setHostToSharedPreferences(application.applicationContext, "")
                    } else {
                        YLAPIUtil.setHostToSharedPreferences(application.applicationContext, overwriteHost)
                    }
                }
            }
        }

        if (activationCode.isEmpty()) {
            activationCode = activationManager.getActivationCode()
        }

        // Sku priority is the intent or link value first, then the stored sku for the preview
        // build, then the sku string resource.
        sku = when {
            sku.isNotEmpty() -> {
                sku
            }
            isPreviewYappli() -> {
                defaultManager.getSku()
            }
            else -> {
                application.resources.getString(R.string.sku)
            }
        }

        defaultManager.setSku(sku)

        // This is reached only when the extras, the link and the stored code all yielded nothing.
        if (activationCode.isEmpty()) {
            return Result.success(Screen.PreviewYappliAuth)
        }

        // Do not change order of this instructions. {
        firebaseCloudMessagingUseCase.updateToken(activationCode)
        YLAmostyleUtil.sendUuid(application.applicationContext)
        // } Do not change order of this instructions.

        return if (activationManager.activate(activationCode)) {
            // When activate returns false, the error is wrapped in the Result rather than thrown.
            Result.success(resolveStartScreen())
        } else {
            Result.failure(ActivationErrorException())
        }
    }

    /**
     * These are the destinations handed back to the caller. Introduction carries the skip flag
     * from the welcome use case.
     */
    sealed class Screen {
        data object Auth : Screen()
        data class Introduction(
            val doSkipLoadedLinksOnStartup: Boolean,
        ) : Screen()
        data object Main : Screen()
        data object PreviewYappliAuth : Screen()
    }

    private suspend fun resolveStartScreen(): Screen {
        val hasWelcome = welcomeUseCase.hasWelcome()
        val isSignedIn = authenticationManager.isSignedIn()
        // Users who are not signed in always get Auth, even when a welcome exists. Signed-in users
        // see Introduction only when hasWelcome is true.
        return if (isSignedIn) {
            if (hasWelcome)
                Screen.Introduction(welcomeUseCase.doSkipLoadedLinksOnStartup())
            else
                Screen.Main
        } else {
            Screen.Auth
        }
    }

    /**
     * Evaluated once on the first isPreviewYappli call by comparing the preview code resource with
     * BaseApplication.DEMO_CODE_PREVIEW.
     */
    private val previewYappliLazy: Lazy<Boolean> = lazy {
        application.resources.getString(R.string.code_preview) == BaseApplication.DEMO_CODE_PREVIEW
    }

    fun isPreviewYappli() = previewYappliLazy.value

    /**
     * Signals only that activate returned false and carries no message or cause.
     */
    class ActivationErrorException : RuntimeException()

    companion object
}
