/*
 * Handles the result of a login attempt for the given email. It first hides loading. On success it
 * launches a coroutine in the view model's scope to send an email and tells the background to
 * finish login. On failure it shows the login error message. Afterwards the block flag is cleared.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.auth2.SendEmailContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import li.yapp.sdk.R;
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
        Intrinsics.checkNotNullParameter(it, "it");
        this.$viewModel.hideLoading();
        if (it instanceof YLFirebaseResponse.Success) {
            YLAuthViewModel.Companion.getTAG();
            // launch returns at once, so the email coroutine may still be running when finishLogin
            // is called. It is tied to the view model scope and is cancelled if the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.$viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendEmailContinuation(this.$viewModel, this.$email, null));
            YLAuthViewModel.BackgroundCallback backgroundCallback = this.$viewModel.getBackgroundCallback();
            if (backgroundCallback != null) {
                backgroundCallback.finishLogin();
            }
        } else if (it instanceof YLFirebaseResponse.Failed) {
            YLAuthViewModel.Companion.getTAG();
            Throwable e = ((YLFirebaseResponse.Failed) it).getE();
            if (e != null) {
                e.getMessage();
            }
            YLAuthViewModel.BackgroundCallback backgroundCallback2 = this.$viewModel.getBackgroundCallback();
            if (backgroundCallback2 != null) {
                // The null second argument means no ErrorType goes with this message.
                backgroundCallback2.showError(R.string.auth_message_login_error, null);
            }
        }
        // This runs after either branch, and also for a response that matches neither branch.
        this.$viewModel.setShouldBlock(false);
        return Unit.INSTANCE;
    }
}
