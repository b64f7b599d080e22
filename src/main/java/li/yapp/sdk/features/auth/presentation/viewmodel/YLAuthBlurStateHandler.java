/*
 * Function object bound to a YLAuthViewModel. It ignores its argument, and each call rereads the
 * focus flags and the id and password values to start or stop the blur through the optional
 * background callback.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* Stops the background blur only while neither flag is set and both inputs are empty; otherwise starts it. */
public final class YLAuthBlurStateHandler extends Lambda implements Function1 {
    public final YLAuthViewModel $viewModel;

    public YLAuthBlurStateHandler(YLAuthViewModel viewModel) {
        super(1);
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        YLAuthViewModel viewModel = this.$viewModel;
        // Any focus flag or any non-empty input falls through to startBlur below, and a null value
        // counts as empty. For example, with nothing focused and the id set to "a", the call
        // starts the blur.
        if (!viewModel.idFocused && !viewModel.passwordFocused) {
            CharSequence inputId = (CharSequence) viewModel.getInputId().getValue();
            if (inputId == null || inputId.length() == 0) {
                CharSequence inputPassword = (CharSequence) viewModel.getInputPassword().getValue();
                if (inputPassword == null || inputPassword.length() == 0) {
                    // The conditions are checked again before stopping. If a flag or input changes
                    // between reads, the call returns without stopping or starting the blur.
                    if (!viewModel.idFocused && !viewModel.passwordFocused) {
                        CharSequence inputId2 = (CharSequence) viewModel.getInputId().getValue();
                        if (inputId2 == null || inputId2.length() == 0) {
                            CharSequence inputPassword2 = (CharSequence) viewModel.getInputPassword().getValue();
                            if (inputPassword2 == null || inputPassword2.length() == 0) {
                                // When there is no background callback, the call has no effect.
                                YLAuthViewModel.BackgroundCallback backgroundCallback = viewModel.getBackgroundCallback();
                                if (backgroundCallback != null) {
                                    backgroundCallback.stopBlur();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        YLAuthViewModel.BackgroundCallback backgroundCallback2 = viewModel.getBackgroundCallback();
        if (backgroundCallback2 != null) {
            backgroundCallback2.startBlur();
        }
        return Unit.INSTANCE;
    }
}
