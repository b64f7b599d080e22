/*
 * Coroutine body that asks the view model's use case to request photo-frame data for one frame id
 * and, if that fails, shows an error screen through the view model's callback. create copies the
 * view model and id into a new instance bound to the given continuation and stores the scope.
 * invoke runs that copy, so each launch keeps its own state. Any Throwable from the request is
 * caught, wrapped as a failure result and then unwrapped to choose the error type.
 */
package li.yapp.sdk.features.photoframe.presentation.viewmodel;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

import kotlinx.coroutines.CoroutineScope;

public final class PhotoFrameDataRequest extends SuspendLambda implements Function2 {
    public Object L$0;
    public final YLPhotoFrameViewModel this$0;
    public final String $frameId;

    public PhotoFrameDataRequest(YLPhotoFrameViewModel yLPhotoFrameViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = yLPhotoFrameViewModel;
        this.$frameId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhotoFrameDataRequest photoFrameDataRequest = new PhotoFrameDataRequest(this.this$0, this.$frameId, continuation);
        // The receiver scope is kept in L$0 so invokeSuspend can read it back.
        photoFrameDataRequest.L$0 = obj;
        return photoFrameDataRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a new copy rather than this instance, so a shared instance is never resumed twice.
        return ((PhotoFrameDataRequest) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        YLPhotoFrameViewModel yLPhotoFrameViewModel = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any request is made.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        String str = this.$frameId;
        // A failed request is kept as a failure result and reported to the callback below.
        Object result;
        try {
            yLPhotoFrameViewModel.getUseCase().requestPhotoFrameData(str);
            result = unit;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Example: if the request throws an exception, result is a Result.Failure and error is
        // that exception, which is mapped through fromNetWorkError. On success result stays Unit
        // and error is null.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            String tag = YLPhotoFrameViewModel.TAG;
            error.getMessage();
            YLPhotoFrameViewModel.CallBack callBack = yLPhotoFrameViewModel.getCallBack();
            // With no callback attached, the failure is dropped and nothing is shown.
            if (callBack != null) {
                callBack.showErrorScreen(ErrorType.Companion.fromNetWorkError(error));
            }
        }
        return unit;
    }
}
