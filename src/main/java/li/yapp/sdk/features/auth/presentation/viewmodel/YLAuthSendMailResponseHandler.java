/*
 * Handles the result of sending an email. On success it tells the login callback that the mail was
 * sent and stops the blur. On failure it maps the exception to an ErrorType and shows the
 * send-mail error with it. After either outcome the view model's block flag is cleared.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse;

public final class YLAuthSendMailResponseHandler extends Lambda implements Function1 {
    public final YLAuthViewModel $viewModel;

    public YLAuthSendMailResponseHandler(YLAuthViewModel viewModel) {
        super(1);
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        YLFirebaseResponse it = (YLFirebaseResponse) o;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof YLFirebaseResponse.Success) {
            // Each callback is optional, and a null one is skipped without error.
            YLAuthViewModel.LoginCallback loginCallback = this.$viewModel.getLoginCallback();
            if (loginCallback != null) {
                loginCallback.showSendMailComplete();
            }
            YLAuthViewModel.BackgroundCallback backgroundCallback = this.$viewModel.getBackgroundCallback();
            if (backgroundCallback != null) {
                backgroundCallback.stopBlur();
            }
        } else if (it instanceof YLFirebaseResponse.Failed) {
            YLAuthViewModel.Companion.getTAG();
            Throwable e = ((YLFirebaseResponse.Failed) it).getE();
            if (e != null) {
                e.getMessage();
            }
            Exception error = ((YLFirebaseResponse.Failed) it).getE();
            // A null exception, or a null result from the mapping, falls back to
            // ErrorType.UnknownError, so showError always gets a non-null type.
            ErrorType fromNetWorkError = error != null ? ErrorType.Companion.fromNetWorkError(error) : null;
            if (fromNetWorkError == null) {
                fromNetWorkError = ErrorType.UnknownError;
            }
            YLAuthViewModel.BackgroundCallback backgroundCallback2 = this.$viewModel.getBackgroundCallback();
            if (backgroundCallback2 != null) {
                backgroundCallback2.showError(R.string.auth_message_send_mail_error, fromNetWorkError);
            }
        }
        // This runs for every response, including one that matches neither branch.
        this.$viewModel.setShouldBlock(false);
        return Unit.INSTANCE;
    }
}
