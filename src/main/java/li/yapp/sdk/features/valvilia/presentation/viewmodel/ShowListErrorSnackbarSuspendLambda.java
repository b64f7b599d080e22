package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import K9.p_2;

import W9.n_2;

import O9.e_2;

import P9.a_2;

import Q9.i_2;

import app.encoding.F5_2;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

/**
 * Coroutine body that reports a list failure as a snackbar instead of a full error screen.
 */
public final class ShowListErrorSnackbarSuspendLambda extends i_2 implements n_2 {
    public final YLValviLiaListViewModel viewModel;
    public final Throwable error;

    public ShowListErrorSnackbarSuspendLambda(final Throwable error, final e_2 completion, final YLValviLiaListViewModel viewModel) {
        this.viewModel = viewModel;
        this.error = error;
        super(2, completion);
    }

    @Override
    public final e_2 create(final Object value, final e_2 completion) {
        return new ShowListErrorSnackbarSuspendLambda(this.error, completion, this.viewModel);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ShowListErrorSnackbarSuspendLambda) this.create(p1, (e_2) p2)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        F5_2.i(result);
        // The error goes to fromNetWorkError directly, with no UnknownError fallback as in the
        // detail lambdas.
        this.viewModel.callback.showErrorSnackbar(ErrorType.Companion.fromNetWorkError(this.error));
        return p_2.a;
    }
}
