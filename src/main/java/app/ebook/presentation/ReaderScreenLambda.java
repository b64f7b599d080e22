/*
 * Composable content for the book reader activity, nested in two levels by kind. Kind 1, handled
 * by the default branch, applies the app theme around a composable lambda built with a fixed key
 * that wraps a kind 0 instance. Kind 0 draws BookReaderScreen with the activity's view model and a
 * kind 1 BookDataLambda, which finishes the activity. Each level skips its work when the masked
 * flags equal 2 and the composer is skipping.
 */
package app.ebook.presentation;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import compose.ComposableLambda;

public final class ReaderScreenLambda extends Lambda implements Function2 {
    public final int kind;
    public final YLBookReaderActivity activity;

    public ReaderScreenLambda(YLBookReaderActivity yLBookReaderActivity, int i2) {
        super(2);
        this.kind = i2;
        this.activity = yLBookReaderActivity;
    }

    /**
     * Unboxes the flags and delegates to the typed invoke; both kinds return Unit.
     */
    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int flags) {
        switch (this.kind) {
            case 0:
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The second argument is a fresh BookDataLambda of kind 1, so invoking it calls
                // finish on this activity.
                BookReaderScreenKt.BookReaderScreen(YLBookReaderActivity._access$getViewModel(this.activity), new BookDataLambda(this.activity, 1), composer, 8);
                return;
            default:
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Only the default kind wraps kind 0 in the theme, so a kind 0 instance invoked
                // directly draws the reader without it.
                YappliThemeKt.YappliTheme(null, ComposableLambda.composableLambda(composer, 352583593, new ReaderScreenLambda(this.activity, 0)), composer, 48, 1);
                return;
        }
    }
}
