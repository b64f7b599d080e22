/*
 * Launches BillingManager's not-purchase dialog from a coroutine, with the manager and activity
 * fixed when the object is built. The body has a single step, showing the dialog, and ends with
 * Unit without suspending.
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

public final class NotPurchaseDialogAltCoroutine extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final BillingManager $billingManager;

    public NotPurchaseDialogAltCoroutine(BillingManager billingManager, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$billingManager = billingManager;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Produces a fresh copy for every start, with the same captured manager and activity and
        // the new continuation; the first argument is unused.
        return new NotPurchaseDialogAltCoroutine(this.$billingManager, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the body and runs it at once with Unit as the starting value.
        return ((NotPurchaseDialogAltCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume, so the dialog is only shown on success.
        ResultKt.throwOnFailure(obj);
        BillingManager._access$showNotPurchaseDialog(this.$billingManager, this.$activity);
        return Unit.INSTANCE;
    }
}
