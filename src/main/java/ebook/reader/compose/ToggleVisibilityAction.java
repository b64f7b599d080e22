/*
 * Zero-argument action that updates one captured boolean state through BookReaderContainerKt
 * accessors, with lambda$1 reading the state and lambda$2 writing it. invoke runs perform for
 * every variant and returns Unit. The `variant` fixed at construction decides whether the new
 * value depends on the current one.
 */
package ebook.reader.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class ToggleVisibilityAction extends Lambda implements Function0 {
    public final int variant;
    public final l0.g0_2 $visibilityState;

    public ToggleVisibilityAction(l0.g0_2 visibilityState, int i) {
        super(0);
        this.variant = i;
        this.$visibilityState = visibilityState;
    }

    // Variants 0 and 2 toggle the state, the others clear it.
    public final void perform() {
        int i = this.variant;
        l0.g0_2 visibilityState = this.$visibilityState;
        switch (i) {
            case 0:
                // The current value is read before the write, so true becomes false and false
                // becomes true on each call.
                BookReaderContainerKt._access$BookReaderContainer$lambda$2(visibilityState, !BookReaderContainerKt._access$BookReaderContainer$lambda$1(visibilityState));
                return;
            case 1:
                // Writes false whatever the current value is, so calling this again leaves the
                // state unchanged.
                BookReaderContainerKt._access$BookReaderContainer$lambda$2(visibilityState, false);
                return;
            case 2:
                BookReaderContainerKt._access$BookReaderContainer$lambda$2(visibilityState, !BookReaderContainerKt._access$BookReaderContainer$lambda$1(visibilityState));
                return;
            default:
                // Any variant above 2, or below 0, lands here and clears the state, just like
                // variant 1.
                BookReaderContainerKt._access$BookReaderContainer$lambda$2(visibilityState, false);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Object obj;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                perform();
                obj = unit;
                break;
            case 1:
                perform();
                obj = unit;
                break;
            case 2:
                perform();
                obj = unit;
                break;
            default:
                perform();
                obj = unit;
                break;
        }
        return obj;
    }
}
