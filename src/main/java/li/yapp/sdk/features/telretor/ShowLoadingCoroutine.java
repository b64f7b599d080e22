/*
 * Coroutine body that asks the view model's callback to show its loading dialog. create gives each
 * launch a fresh instance holding the same view model, and invoke runs create and then
 * invokeSuspend directly with Unit.
 */
package li.yapp.sdk.features.telretor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLBioViewModel viewModel;

    public ShowLoadingCoroutine(YLBioViewModel yLBioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = yLBioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before the callback is touched.
        ResultKt.throwOnFailure(obj);
        YLBioViewModel.CallBack callBack = this.viewModel.getCallBack();
        // Returns Unit after showing the dialog; with no callback set, null is returned instead.
        if (callBack != null) {
            callBack.showLoadingDialog();
            return Unit.INSTANCE;
        }
        return null;
    }
}
