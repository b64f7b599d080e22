/*
 * Coroutine block that takes an ErrorType and, when it is non-null, shows the fragment's
 * reload-data error snackbar with a LegalFragmentAction of kind 2. create makes a fresh copy of
 * the block holding the value in errorValue, and invoke runs that copy at once.
 */
package app.legal.ui;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;

public final class ReloadDataErrorContinuation extends SuspendLambda implements Function2 {
    public Object errorValue;
    public final YLLegalFragment fragment;

    public ReloadDataErrorContinuation(YLLegalFragment yLLegalFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = yLLegalFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each invocation gets its own instance, so separate emissions never share errorValue.
        ReloadDataErrorContinuation reloadDataErrorContinuation = new ReloadDataErrorContinuation(this.fragment, continuation);
        reloadDataErrorContinuation.errorValue = value;
        return reloadDataErrorContinuation;
    }

    @Override
    public final Object invoke(Object errorType, Object continuation) {
        return ((ReloadDataErrorContinuation) create((ErrorType) errorType, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any snackbar is shown.
        ResultKt.throwOnFailure(result);
        ErrorType errorType = (ErrorType) this.errorValue;
        // A null error type shows nothing and the block finishes with Unit.
        if (errorType != null) {
            YLLegalFragment yLLegalFragment = this.fragment;
            yLLegalFragment.showReloadDataErrorSnackbar(errorType, new LegalFragmentAction(yLLegalFragment, 2));
        }
        return Unit.INSTANCE;
    }
}
