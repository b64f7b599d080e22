/*
 * Wraps BillingManager's subscription-complete dialog in a coroutine body that captures the
 * manager, activity, subscription message and redirect config. Running it calls the dialog once
 * and ends with Unit, with no suspension point.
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

public final class SubscriptionCompleteDialogRetryCoroutine extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final BillingManager $billingManager;
    public final YLRedirectConfig $redirectConfig;
    public final String $subscriptionMessage;

    /**
     * The constructor takes activity, message, continuation, manager and config in that order, not
     * in field order; create matches this sequence, so any reordering must be made in both.
     */
    public SubscriptionCompleteDialogRetryCoroutine(Activity activity, String str, Continuation continuation, BillingManager billingManager, YLRedirectConfig yLRedirectConfig) {
        super(2, continuation);
        this.$billingManager = billingManager;
        this.$activity = activity;
        this.$subscriptionMessage = str;
        this.$redirectConfig = yLRedirectConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A separate instance is created per start, keeping all four captured values and binding
        // the new continuation; the first argument plays no part.
        return new SubscriptionCompleteDialogRetryCoroutine(this.$activity, this.$subscriptionMessage, continuation, this.$billingManager, this.$redirectConfig);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the body and starts it at once, feeding it Unit.
        return ((SubscriptionCompleteDialogRetryCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before the subscription dialog
        // is shown.
        ResultKt.throwOnFailure(obj);
        BillingManager._access$showSubscriptionCompleteDialog(this.$billingManager, this.$activity, this.$subscriptionMessage, this.$redirectConfig);
        return Unit.INSTANCE;
    }
}
