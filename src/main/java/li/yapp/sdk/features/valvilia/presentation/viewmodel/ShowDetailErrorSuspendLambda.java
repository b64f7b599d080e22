/*
 * Coroutine body that shows a full error screen on a detail ViewModel's callback. It maps the
 * captured Throwable to an ErrorType through ErrorType.fromNetWorkError and uses UnknownError when
 * there is no throwable or the mapping returns null. It never suspends and returns Unit.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

public final class ShowDetailErrorSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable error;
    public final YLValviLiaDetailViewModel viewModel;

    public ShowDetailErrorSuspendLambda(final Throwable error, final YLValviLiaDetailViewModel viewModel, final Continuation completion) {
        super(2, completion);
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ShowDetailErrorSuspendLambda(this.error, this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // create makes a fresh copy carrying the same error and ViewModel, and that copy runs the
        // body.
        return ((ShowDetailErrorSuspendLambda) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        YLValviLiaDetailViewModel.Callback callback = this.viewModel.callback;
        final ErrorType.Companion companion = ErrorType.Companion;
        final Throwable error = this.error;
        ErrorType errorType = null;
        ErrorType fromNetWorkError = null;
        // A null error skips the mapping, so showErrorScreen always receives a non-null ErrorType.
        if (error != null) {
            fromNetWorkError = companion.fromNetWorkError(error);
        }
        if (fromNetWorkError == null) {
            errorType = ErrorType.UnknownError;
        }
        else {
            errorType = fromNetWorkError;
        }
        callback.showErrorScreen(errorType);
        return Unit.INSTANCE;
    }
}
