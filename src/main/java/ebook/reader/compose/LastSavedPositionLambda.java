/*
 * Reads the loaded state's last saved position each time it is invoked, not once at construction,
 * and returns it passed through Boxing.q.
 */
package ebook.reader.compose;

import common.Boxing;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class LastSavedPositionLambda extends Lambda implements Function0 {

    /**
     * Must be a State.Loaded when invoke runs, because the cast is unchecked and throws
     * ClassCastException for any other state.
     */
    public final BookReaderViewModel.State state;

    public LastSavedPositionLambda(BookReaderViewModel.State state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return Boxing.q(((BookReaderViewModel.State.Loaded) state).getLastSavedPosition());
    }
}
