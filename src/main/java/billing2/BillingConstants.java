/*
 * Holds constants whose initializers are static method calls. Reading DEFAULT_LEVEL, which is 0,
 * initializes the interface, and that also runs registerActions once.
 */
package billing2;

import com.google.android.gms.internal.play_billing.S0_2;

public interface BillingConstants
{
    int DEFAULT_LEVEL = defaultLevel();

    static int defaultLevel() {
        return 0;
    }

    /**
     * The stored value is always true. It only serves to make registerActions run during interface
     * initialization.
     */
    boolean REGISTERED = registerActions();

    // Pairs each purchase broadcast action with its S0_2 value.
    static boolean registerActions() {
        com.google.android.gms.internal.play_billing.n_2.p(3,
                new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", S0_2.PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", S0_2.LOCAL_PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.ALTERNATIVE_BILLING", S0_2.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }
}
