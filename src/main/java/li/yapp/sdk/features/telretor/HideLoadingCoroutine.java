/*
 * Coroutine body that, when run, asks the view model's callback to hide its loading dialog and
 * then completes with Unit. create copies the view model into a fresh instance bound to the given
 * continuation, and invoke chains create with invokeSuspend, so each launch runs on its own
 * instance.
 */
package li.yapp.sdk.features.telretor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HideLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLBioViewModel viewModel;

    public HideLoadingCoroutine(YLBioViewModel yLBioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = yLBioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so a failed resume never reaches the
        // callback.
        ResultKt.throwOnFailure(obj);
        YLBioViewModel.CallBack callBack = this.viewModel.getCallBack();
        // With no callback set, nothing is hidden but the coroutine still completes normally.
        if (callBack != null) {
            callBack.hideLoadingDialog();
        }
        return Unit.INSTANCE;
    }
}
