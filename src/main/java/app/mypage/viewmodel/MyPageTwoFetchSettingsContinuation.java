package app.mypage.viewmodel;

import K9.j_2;

import O9.e_2;

import Q9.c_2;

import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel;

public final class MyPageTwoFetchSettingsContinuation extends c_2 {
    public int label;
    public Object result;
    public final MyPageTwoViewModel this$0;

    public MyPageTwoFetchSettingsContinuation(MyPageTwoViewModel myPageTwoViewModel, e_2 continuation) {
        super(continuation);
        this.this$0 = myPageTwoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets fetchSettingsJSON tell this resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object objFetchSettingsJSON_IoAF18A = this.this$0.fetchSettingsJSON_IoAF18A(this);
        // The suspension marker is passed through unchanged; any other result is wrapped in j_2.
        return objFetchSettingsJSON_IoAF18A == P9.a_2.COROUTINE_SUSPENDED ? objFetchSettingsJSON_IoAF18A : new j_2(objFetchSettingsJSON_IoAF18A);
    }
}
