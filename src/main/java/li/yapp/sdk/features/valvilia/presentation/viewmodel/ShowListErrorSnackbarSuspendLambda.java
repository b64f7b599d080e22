/*
 * Coroutine body that reports a list-screen failure as a snackbar. It maps the captured Throwable
 * with ErrorType.fromNetWorkError and passes the result to the list ViewModel's callback, then
 * returns Unit without suspending.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

public final class ShowListErrorSnackbarSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLValviLiaListViewModel viewModel;
    public final Throwable error;

    /**
     * The parameter order is error, completion, viewModel, unlike the sibling lambdas; create
     * repeats the same order.
     */
    public ShowListErrorSnackbarSuspendLambda(final Throwable error, final Continuation completion, final YLValviLiaListViewModel viewModel) {
        super(2, completion);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ShowListErrorSnackbarSuspendLambda(this.error, completion, this.viewModel);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ShowListErrorSnackbarSuspendLambda) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The mapped value goes straight to showErrorSnackbar without a UnknownError fallback,
        // unlike the detail-screen error lambdas.
        this.viewModel.callback.showErrorSnackbar(ErrorType.Companion.fromNetWorkError(this.error));
        return Unit.INSTANCE;
    }
}
