/*
 * Runs BillingManager's not-purchase dialog as a coroutine body, using the manager and activity
 * captured when it was constructed. There is no suspension: the dialog is shown once and Unit is
 * returned.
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

public final class NotPurchaseDialogThirdCoroutine extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final BillingManager $billingManager;

    public NotPurchaseDialogThirdCoroutine(BillingManager billingManager, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$billingManager = billingManager;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives each start its own instance with the captured manager and activity and the given
        // continuation; the first argument is ignored.
        return new NotPurchaseDialogThirdCoroutine(this.$billingManager, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Constructs the body and runs it right away, with Unit as its first input.
        return ((NotPurchaseDialogThirdCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown here, before the dialog call.
        ResultKt.throwOnFailure(obj);
        BillingManager._access$showNotPurchaseDialog(this.$billingManager, this.$activity);
        return Unit.INSTANCE;
    }
}
