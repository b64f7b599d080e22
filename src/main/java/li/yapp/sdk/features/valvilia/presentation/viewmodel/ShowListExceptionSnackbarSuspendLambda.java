/*
 * Coroutine body that shows a snackbar for a list-screen Exception. It converts the captured
 * exception with ErrorType.fromNetWorkError and passes it to the list ViewModel's callback,
 * running to completion and returning Unit.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

public final class ShowListExceptionSnackbarSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception exception;
    public final YLValviLiaListViewModel viewModel;

    /**
     * Holds the ViewModel and exception so that create can rebuild an identical body with a new
     * continuation.
     */
    public ShowListExceptionSnackbarSuspendLambda(final YLValviLiaListViewModel viewModel, final Exception exception, final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.exception = exception;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ShowListExceptionSnackbarSuspendLambda(this.viewModel, this.exception, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ShowListExceptionSnackbarSuspendLambda) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The mapping result goes to the callback unchanged, with no null check and no default
        // error type.
        this.viewModel.callback.showErrorSnackbar(ErrorType.Companion.fromNetWorkError(this.exception));
        return Unit.INSTANCE;
    }
}
