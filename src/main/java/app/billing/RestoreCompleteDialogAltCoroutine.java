/*
 * Shows BillingManager's restore-complete dialog from a coroutine, passing along a message and a
 * redirect config as well as the manager and activity captured at construction. The body runs in
 * one step without suspending and completes with Unit.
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

public final class RestoreCompleteDialogAltCoroutine extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final BillingManager $billingManager;
    public final YLRedirectConfig $redirectConfig;
    public final String $restoreMessage;

    /**
     * The parameter order is activity, message, continuation, manager, config, which differs from
     * the field order; create passes arguments in this same order, so the two must change
     * together.
     */
    public RestoreCompleteDialogAltCoroutine(Activity activity, String str, Continuation continuation, BillingManager billingManager, YLRedirectConfig yLRedirectConfig) {
        super(2, continuation);
        this.$billingManager = billingManager;
        this.$activity = activity;
        this.$restoreMessage = str;
        this.$redirectConfig = yLRedirectConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying all four captured values, bound to the new
        // continuation; the first argument is ignored.
        return new RestoreCompleteDialogAltCoroutine(this.$activity, this.$restoreMessage, continuation, this.$billingManager, this.$redirectConfig);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the new body immediately with Unit as its input.
        return ((RestoreCompleteDialogAltCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the dialog is not shown on that path.
        ResultKt.throwOnFailure(obj);
        BillingManager._access$showRestoreCompleteDialog(this.$billingManager, this.$activity, this.$restoreMessage, this.$redirectConfig);
        return Unit.INSTANCE;
    }
}
