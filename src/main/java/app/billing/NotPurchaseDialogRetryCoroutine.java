/*
 * Wraps BillingManager's not-purchase dialog in a coroutine body that captures the manager and
 * activity at construction. Its single step shows the dialog and returns Unit, with no suspension
 * point.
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

public final class NotPurchaseDialogRetryCoroutine extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final BillingManager $billingManager;

    public NotPurchaseDialogRetryCoroutine(BillingManager billingManager, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$billingManager = billingManager;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a separate instance for each launch, copying the manager and activity and
        // attaching the supplied continuation; the first argument is dropped.
        return new NotPurchaseDialogRetryCoroutine(this.$billingManager, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The new body is started immediately with Unit as its input.
        return ((NotPurchaseDialogRetryCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming with a failure makes this rethrow, so the dialog is not shown in that case.
        ResultKt.throwOnFailure(obj);
        BillingManager._access$showNotPurchaseDialog(this.$billingManager, this.$activity);
        return Unit.INSTANCE;
    }
}
