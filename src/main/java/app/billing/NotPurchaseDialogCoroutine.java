/*
 * Shows BillingManager's not-purchase dialog from inside a coroutine body, using the manager and
 * activity captured in the constructor. It never suspends: one call to the dialog, then Unit.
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

public final class NotPurchaseDialogCoroutine extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final BillingManager $billingManager;

    public NotPurchaseDialogCoroutine(BillingManager billingManager, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$billingManager = billingManager;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every start works on a new instance holding the same captured values and the
        // continuation given here; the first argument is not used.
        return new NotPurchaseDialogCoroutine(this.$billingManager, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the newly created body straight away, feeding it Unit.
        return ((NotPurchaseDialogCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure given as the resume value is thrown again here, and the dialog is skipped.
        ResultKt.throwOnFailure(obj);
        BillingManager._access$showNotPurchaseDialog(this.$billingManager, this.$activity);
        return Unit.INSTANCE;
    }
}
