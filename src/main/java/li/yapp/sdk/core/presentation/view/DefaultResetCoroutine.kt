/*
 * Resets the app when billing reports that the stored activation code needs a default reset.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.config.YLRouter

internal suspend fun YLMainActivity.defaultResetCoroutine() {
    val activationCode = activationCodeManager.getActivationCode()
    if (activationCode.isEmpty()) {
        return
    }
    // A failed check leaves the app unchanged.
    billingManager.needsDefaultResetIfNotPurchased(activationCode).onSuccess { needsReset ->
        if (needsReset) {
            YLRouter.resetApp(this)
        }
    }
}
