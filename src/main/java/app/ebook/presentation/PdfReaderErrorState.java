/*
 * Maps the current reader state to an error type for derived state. When the state value is a
 * PdfJsReaderViewModel.State.Error, it returns that error's type. For every other state it returns
 * null, which PdfReaderScreen treats as no error.
 */
package app.ebook.presentation;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import runtime.BooleanStateHolder;
import androidx.compose.runtime.MutableState;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;

public final class PdfReaderErrorState extends Lambda implements Function0 {
    public final MutableState $state;

    public PdfReaderErrorState(BooleanStateHolder booleanStateHolder) {
        super(0);
        this.$state = booleanStateHolder;
    }

    @Override
    public final Object invoke() {
        PdfJsReaderViewModel.State.Error error;
        PdfJsReaderViewModel.State state = (PdfJsReaderViewModel.State) this.$state.getValue();
        if (state instanceof PdfJsReaderViewModel.State.Error) {
            error = (PdfJsReaderViewModel.State.Error) state;
        } else {
            error = null;
        }
        if (error != null) {
            return error.getErrorType();
        }
        return null;
    }
}
