/*
 * Acts as a one-argument Kotlin function that receives the Throwable from a failed reload. It
 * converts that Throwable into an ErrorType through fromNetWorkError and passes the result to the
 * view model's callback, if one is set, then returns Unit.
 */
package li.yapp.sdk.features.redirect.presentation.viewmodel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

/* Reports a failed reload to the view model's callback as a reload error. */
public final class RedirectReloadErrorHandler extends Lambda implements Function1 {
    public final YLRedirectViewModel viewModel;

    public RedirectReloadErrorHandler(YLRedirectViewModel viewModel) {
        // super(1) declares that this lambda takes one argument, which matches Function1.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        // A null argument throws here, so it never reaches the error conversion or the callback.
        Intrinsics.checkNotNullParameter(it, "it");
        String tag = YLRedirectViewModel.class.getSimpleName();
        it.getMessage();
        YLRedirectViewModel.Callback callback = this.viewModel.getCallback();
        // With no callback registered, the error is dropped and Unit is still returned.
        if (callback != null) {
            callback.showReloadDataError(ErrorType.Companion.fromNetWorkError(it));
        }
        return Unit.INSTANCE;
    }
}
