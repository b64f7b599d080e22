/*
 * Restarts the app when not signed in; otherwise activates the stored activation code, shows the
 * notification dialog only if activation returns true, then checks Play services and billing
 * either way.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.config.YLRouter

internal suspend fun YLMainActivity.startupCheckCoroutine() {
    when (this@startupCheckCoroutine.authenticationManager.isSignedIn()) {
        false -> YLRouter.restartApp(this@startupCheckCoroutine)
        true -> when (activationCodeManager.activate(activationCodeManager.getActivationCode())) {
            true -> showNotificationDialogIfNeed()
            false -> Unit
        }.also {
            checkPlayService()
            checkBilling()
        }
    }
}
