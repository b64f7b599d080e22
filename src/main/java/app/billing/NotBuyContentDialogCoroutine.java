/*
 * Wraps a call that shows BillingManager's not-buy-content dialog as a coroutine body, with the
 * manager and activity captured when it is built. Running it never suspends: it shows the dialog
 * and finishes with Unit.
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

public final class NotBuyContentDialogCoroutine extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final BillingManager $billingManager;

    public NotBuyContentDialogCoroutine(BillingManager billingManager, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$billingManager = billingManager;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance with the same manager and activity, bound to the given
        // continuation. The first argument is ignored.
        return new NotBuyContentDialogCoroutine(this.$billingManager, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body starts with Unit, so there is no earlier failure to rethrow on the first run.
        return ((NotBuyContentDialogCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it and the dialog is not
        // shown.
        ResultKt.throwOnFailure(obj);
        BillingManager._access$showNotBuyContentDialog(this.$billingManager, this.$activity);
        return Unit.INSTANCE;
    }
}
