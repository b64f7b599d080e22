/*
 * Composable body that receives the scaffold's inner padding and hands the loaded state's screen
 * type to h_2.d, together with a composable lambda wrapping a ScreenTypeContentLambda. That lambda
 * captures this object's view model, page and flag states, coroutine scope and back callback, plus
 * the padding from this call. The padding bits and the composer decide whether the body runs or is
 * skipped.
 */
package ebook.reader.compose;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.ui.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

/// Scaffold body that renders the loaded state's screen type
/// inside the scaffold's inner padding.
public final class BookReaderScaffoldLambda extends Lambda implements Function3 {

    /**
     * Must be a State.Loaded whenever invoke runs, because invoke casts it without a check and any
     * other state throws ClassCastException.
     */
    public final BookReaderViewModel.State state;
    public final BookReaderViewModel model;
    public final MutableIntState pageState;
    public final MutableState flagState;
    public final CoroutineScope scope;
    public final Function0 onBack;

    public BookReaderScaffoldLambda(BookReaderViewModel.State state, BookReaderViewModel model, MutableIntState pageState, MutableState flagState, CoroutineScope scope, Function0 onBack) {
        super(3);
        this.state = state;
        this.model = model;
        this.pageState = pageState;
        this.flagState = flagState;
        this.scope = scope;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        PaddingValues innerPadding = (PaddingValues) arg1;
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        int dirty;
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Mask 14 covers the padding's change bits. When all of them are clear, the composer's g
        // answer about innerPadding picks 4 or 2, and the caller's bits are ORed on top. Otherwise
        // the caller's bits are used as they are.
        if ((changed & 14) == 0) {
            dirty = ((ComposerImpl) composer).g(innerPadding) ? 4 : 2;
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Masking with 91 and expecting 18 needs the padding bits to read 2 and the lowest bit to
        // be clear. Only then, and only if B() also holds, Q() runs and nothing else is emitted
        // for this call.
        if ((dirty & 91) == 18 && ((ComposerImpl) composer).B()) {
            ((ComposerImpl) composer).Q();
            return Unit.INSTANCE;
        }

        // A new ScreenTypeContentLambda is built on every run that is not skipped, so it always
        // carries the innerPadding of the current call. It is registered through
        // ComposableLambda.h under key 234882996.
        com.bumptech.glide.h_2.d(((BookReaderViewModel.State.Loaded) this.state).getScreenType(), null, null, "", ComposableLambda.h(composer, 234882996, new ScreenTypeContentLambda(model, innerPadding, state, pageState, flagState, scope, onBack)), composer, 27648, 6);
        return Unit.INSTANCE;
    }
}
