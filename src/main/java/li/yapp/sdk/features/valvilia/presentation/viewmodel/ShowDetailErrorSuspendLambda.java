package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import K9.p_2;

import W9.n_2;

import O9.e_2;

import P9.a_2;

import Q9.i_2;

import app.encoding.F5_2;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

/**
 * Coroutine body that turns a detail load failure into a full error screen on the detail callback.
 */
public final class ShowDetailErrorSuspendLambda extends i_2 implements n_2 {
    public final Throwable error;
    public final YLValviLiaDetailViewModel viewModel;

    public ShowDetailErrorSuspendLambda(final Throwable error, final YLValviLiaDetailViewModel viewModel, final e_2 completion) {
        this.error = error;
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final e_2 create(final Object value, final e_2 completion) {
        return new ShowDetailErrorSuspendLambda(this.error, this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ShowDetailErrorSuspendLambda) this.create(p1, (e_2) p2)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        F5_2.i(result);
        YLValviLiaDetailViewModel.Callback callback = this.viewModel.callback;
        final ErrorType.Companion companion = ErrorType.Companion;
        final Throwable error = this.error;
        ErrorType errorType = null;
        ErrorType fromNetWorkError = null;
        // A null error skips mapping and falls through to UnknownError.
        if (error != null) {
            fromNetWorkError = companion.fromNetWorkError(error);
        }
        // Unmapped errors become UnknownError, so showErrorScreen always receives a value.
        if (fromNetWorkError == null) {
            errorType = ErrorType.UnknownError;
        }
        else {
            errorType = fromNetWorkError;
        }
        callback.showErrorScreen(errorType);
        return p_2.a;
    }
}
