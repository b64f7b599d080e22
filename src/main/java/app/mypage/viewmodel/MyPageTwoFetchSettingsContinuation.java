/*
 * Resumption state for MyPageTwoViewModel.fetchSettingsJSON_IoAF18A: each resume stores the
 * incoming value in result and re-enters that method with this object as its continuation.
 */
package app.mypage.viewmodel;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel;

public final class MyPageTwoFetchSettingsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MyPageTwoViewModel this$0;

    public MyPageTwoFetchSettingsContinuation(MyPageTwoViewModel myPageTwoViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = myPageTwoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the step number in the low
        // bits intact.
        this.label |= Integer.MIN_VALUE;
        Object objFetchSettingsJSON_IoAF18A = this.this$0.fetchSettingsJSON_IoAF18A(this);
        // The suspension marker passes through unchanged; any other value is boxed in
        // kotlin.Result.
        return objFetchSettingsJSON_IoAF18A == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchSettingsJSON_IoAF18A : new Result(objFetchSettingsJSON_IoAF18A);
    }
}
