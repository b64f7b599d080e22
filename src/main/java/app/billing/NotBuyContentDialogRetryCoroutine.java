/*
 * Runs BillingManager's not-buy-content dialog inside a coroutine body, using the manager and
 * activity captured at construction. The body does not suspend; it shows the dialog once and
 * completes with Unit.
 */
package app.billing;

import android.app.Activity;

import kotlin.ResultKt;

import li.yapp.sdk.core.presentation.BillingManager;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class NotBuyContentDialogRetryCoroutine extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final BillingManager $billingManager;

    public NotBuyContentDialogRetryCoroutine(BillingManager billingManager, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$billingManager = billingManager;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is built for each start, carrying over both captured values and binding
        // the supplied continuation; the receiver argument plays no part.
        return new NotBuyContentDialogRetryCoroutine(this.$billingManager, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the fresh body directly with Unit as its input value.
        return ((NotBuyContentDialogRetryCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the dialog call is reached.
        ResultKt.throwOnFailure(obj);
        BillingManager._access$showNotBuyContentDialog(this.$billingManager, this.$activity);
        return Unit.INSTANCE;
    }
}
