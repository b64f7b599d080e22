package billing;

import li.yapp.sdk.core.support.BillingClientSecurity_Factory;

public abstract class BillingSecurityHolder {

    /**
     * One factory is created when the class loads and is shared by all callers.
     */
    public static final BillingClientSecurity_Factory securityFactory = new BillingClientSecurity_Factory();
}
