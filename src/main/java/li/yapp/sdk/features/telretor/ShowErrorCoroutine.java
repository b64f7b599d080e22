/*
 * Coroutine body that reports a failure through the view model's callback, choosing between a
 * snackbar and a full error screen. The throwable is carried into each instance made by create and
 * converted with ErrorType.Companion.fromNetWorkError; the coroutine completes with Unit whichever
 * branch runs.
 */
package li.yapp.sdk.features.telretor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLBioViewModel viewModel;
    public final Throwable error;

    public ShowErrorCoroutine(YLBioViewModel yLBioViewModel, Throwable th, Continuation continuation) {
        super(2, continuation);
        this.viewModel = yLBioViewModel;
        this.error = th;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorCoroutine(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        YLBioViewModel yLBioViewModel = this.viewModel;
        // Non-null cells mean content is already on screen, so a snackbar leaves it visible; with
        // null cells, such as when nothing has been loaded yet, the whole screen is replaced by
        // the error view.
        if (yLBioViewModel.getCells().getValue() != null) {
            YLBioViewModel.CallBack callBack = yLBioViewModel.getCallBack();
            // Both branches skip silently when no callback is set.
            if (callBack != null) {
                callBack.showErrorSnackbar(ErrorType.Companion.fromNetWorkError(this.error));
            }
        } else {
            YLBioViewModel.CallBack callBack2 = yLBioViewModel.getCallBack();
            if (callBack2 != null) {
                callBack2.showErrorScreen(ErrorType.Companion.fromNetWorkError(this.error));
            }
        }
        return Unit.INSTANCE;
    }
}
