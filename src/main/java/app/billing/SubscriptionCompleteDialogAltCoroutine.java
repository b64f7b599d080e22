/*
 * Shows BillingManager's subscription-complete dialog from a coroutine, passing along a
 * subscription message and a redirect config as well as the manager and activity captured at
 * construction. The body has one step, never suspends, and completes with Unit.
 */
package app.billing;

import android.app.Activity;

import kotlin.ResultKt;

import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SubscriptionCompleteDialogAltCoroutine extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final BillingManager $billingManager;
    public final YLRedirectConfig $redirectConfig;
    public final String $subscriptionMessage;

    /**
     * Parameters come as activity, message, continuation, manager, config, which is not the field
     * order; create relies on this same order, so the two must be changed together.
     */
    public SubscriptionCompleteDialogAltCoroutine(Activity activity, String str, Continuation continuation, BillingManager billingManager, YLRedirectConfig yLRedirectConfig) {
        super(2, continuation);
        this.$billingManager = billingManager;
        this.$activity = activity;
        this.$subscriptionMessage = str;
        this.$redirectConfig = yLRedirectConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance holding all four captured values, bound to the supplied
        // continuation; the first argument is ignored.
        return new SubscriptionCompleteDialogAltCoroutine(this.$activity, this.$subscriptionMessage, continuation, this.$billingManager, this.$redirectConfig);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the freshly created body immediately, with Unit as the starting value.
        return ((SubscriptionCompleteDialogAltCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the subscription dialog is not shown in that
        // case.
        ResultKt.throwOnFailure(obj);
        BillingManager._access$showSubscriptionCompleteDialog(this.$billingManager, this.$activity, this.$subscriptionMessage, this.$redirectConfig);
        return Unit.INSTANCE;
    }
}
