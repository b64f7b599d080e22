/*
 * Turns the BillingClient setup callback into a single Boolean for a suspended caller. The
 * continuation is resumed with true for OK and false for any other response code.
 */
package li.yapp.sdk.core.support

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BillingSetupListener(private val continuation: Continuation<Boolean>) :
    BillingClientStateListener {

    override fun onBillingSetupFinished(result: BillingResult) {
        when (result.responseCode) {
            BillingResponseCode.OK -> {
                continuation.resume(true)
            }

            // BILLING_UNAVAILABLE yields the same false as the else branch.
            BillingResponseCode.BILLING_UNAVAILABLE ->
                continuation.resume(false)

            else -> {
                continuation.resume(false)
            }
        }
    }

    /**
     * A disconnection leaves the continuation untouched.
     */
    override fun onBillingServiceDisconnected() {
    }
}
