package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import K9.p_2;

import W9.n_2;

import O9.e_2;

import P9.a_2;

import Q9.i_2;

import app.encoding.F5_2;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

/**
 * Same as the Throwable snackbar lambda, but it carries an Exception.
 */
public final class ShowListExceptionSnackbarSuspendLambda extends i_2 implements n_2 {
    public final Exception exception;
    public final YLValviLiaListViewModel viewModel;

    public ShowListExceptionSnackbarSuspendLambda(final YLValviLiaListViewModel viewModel, final Exception exception, final e_2 completion) {
        this.viewModel = viewModel;
        this.exception = exception;
        super(2, completion);
    }

    @Override
    public final e_2 create(final Object value, final e_2 completion) {
        return new ShowListExceptionSnackbarSuspendLambda(this.viewModel, this.exception, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ShowListExceptionSnackbarSuspendLambda) this.create(p1, (e_2) p2)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        F5_2.i(result);
        // No null check or UnknownError fallback applies here, so the mapped result is passed on
        // as it is.
        this.viewModel.callback.showErrorSnackbar(ErrorType.Companion.fromNetWorkError(this.exception));
        return p_2.a;
    }
}
