package app.billing;

import android.app.Activity;

import app.encoding.ResultChecks;

import li.yapp.sdk.core.presentation.BillingManager;

import continuations.SuspendLambda;
import functions.BinaryFunction;
import base.Unit;
import intrinsics.CoroutineSingletons;
import coroutines.Continuation;

/**
 * Coroutine body that shows the not-purchased dialog; there is no suspension point, so Unit is
 * returned directly.
 */
public final class NotPurchaseDialogAltCoroutine extends SuspendLambda implements BinaryFunction {
    public final Activity $activity;
    public final BillingManager $billingManager;

    public NotPurchaseDialogAltCoroutine(BillingManager billingManager, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$billingManager = billingManager;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotPurchaseDialogAltCoroutine(this.$billingManager, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call goes through create, giving a new instance bound to the caller's
        // continuation.
        return ((NotPurchaseDialogAltCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown, so the dialog is shown only on a normal resume.
        ResultChecks.throwOnFailure(obj);
        BillingManager._access$showNotPurchaseDialog(this.$billingManager, this.$activity);
        return Unit.INSTANCE;
    }
}
