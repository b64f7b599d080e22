package li.yapp.sdk.features.auth.presentation.viewmodel;

import runtime.Unit;

import checks.Intrinsics;

import functions.Function1;

import common.Lambda;

import scopes.SharedEntryPoint;

import app.encoding.LaunchScope;

import app.auth2.SendEmailContinuation;

import li.yapp.sdk.AppResources;
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse;

public final class YLAuthLoginResponseHandler extends Lambda implements Function1 {
    public final YLAuthViewModel $viewModel;
    public final String $email;

    public YLAuthLoginResponseHandler(String email, YLAuthViewModel viewModel) {
        super(1);
        this.$viewModel = viewModel;
        this.$email = email;
    }

    @Override
    public final Object invoke(Object o) {
        YLFirebaseResponse it = (YLFirebaseResponse) o;
        Intrinsics.e(it, "it");
        // Loading is hidden before branching, so it clears on success, failure and any other
        // response type.
        YLAuthViewModel._access$hideLoading(this.$viewModel);
        if (it instanceof YLFirebaseResponse.Success) {
            YLAuthViewModel.Companion.getTAG();
            // On success the email step is launched in the view model's scope, so it is cancelled
            // if the view model is cleared.
            LaunchScope.launch(SharedEntryPoint.scopeOf(this.$viewModel), null, 0, new SendEmailContinuation(this.$viewModel, this.$email, null), 3);
            YLAuthViewModel.BackgroundCallback backgroundCallback = this.$viewModel.getBackgroundCallback();
            if (backgroundCallback != null) {
                backgroundCallback.finishLogin();
            }
        } else if (it instanceof YLFirebaseResponse.Failed) {
            YLAuthViewModel.Companion.getTAG();
            Throwable e = ((YLFirebaseResponse.Failed) it).getE();
            if (e != null) {
                // The message is read but not used; a null cause is skipped.
                e.getMessage();
            }
            YLAuthViewModel.BackgroundCallback backgroundCallback2 = this.$viewModel.getBackgroundCallback();
            if (backgroundCallback2 != null) {
                backgroundCallback2.showError(AppResources.string.auth_message_login_error, null);
            }
        }
        // Unblocking happens after either branch, so input is released whatever the outcome.
        this.$viewModel.setShouldBlock(false);
        return Unit.a;
    }
}
