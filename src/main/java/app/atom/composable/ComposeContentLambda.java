/*
 * Replays one of five composable calls with the arguments captured at construction, chosen by
 * kind. Kinds 0 and 1 call h_2.d and h_2.c with transition data, kind 2 hosts an Android view
 * through androidView, kind 3 draws an AtomButton and kind 4 a BookThumbNail. Each call passes the
 * given Composer, the stored changed flags with bit 0 forced on and run through
 * updateChangedFlags, and the stored defaults. The two-argument invoke unboxes the flags and
 * always delegates to invoke(Composer, int).
 */
package app.atom.composable;

import android.net.Uri;

import androidx.compose.animation.core.Transition;
import app.border.TransitionData;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.domain.entity.appearance.Button;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import viewinterop.AndroidViewHost;

public final class ComposeContentLambda extends Lambda implements Function2 {
    /** Selects which composable this lambda renders. */
    public final int kind;
    /**
     * Kind 0 passes this object on uncast. Kind 1 holds a Transition, kind 2 the view factory,
     * kind 3 the Button and kind 4 the BookReaderPageState.
     */
    public final Object subject;
    public final Modifier modifier;
    /**
     * Kinds 0 and 1 hold TransitionData, kind 2 the reset action, kind 3 the Uri and kind 4 the
     * BookPagesData.
     */
    public final Object detail;
    /**
     * Kind 0 holds the String text, kind 1 the mapper Function1, kind 2 the release action, kind 3
     * the button text and kind 4 the ThumbnailViewData.
     */
    public final Object extra;
    /**
     * Holds the Function3 content for kinds 0 and 1, the update action for kind 2, a Function0 for
     * kind 3 and the Function1 listener for kind 4.
     */
    public final Function callback;
    /**
     * These are the change flags of the replayed call, not the ones handed to invoke.
     */
    public final int changed;
    public final int defaults;

    public ComposeContentLambda(Object subject, Modifier modifier, Object detail, Object extra, Function callback, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.subject = subject;
        this.modifier = modifier;
        this.detail = detail;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Every branch of invoke(Composer, int) ignores its flags argument and uses the stored changed
     * value instead.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke((Composer) composer, ((Number) flags).intValue());
                return unit;
            case 1:
                invoke((Composer) composer, ((Number) flags).intValue());
                return unit;
            case 2:
                invoke((Composer) composer, ((Number) flags).intValue());
                return unit;
            case 3:
                invoke((Composer) composer, ((Number) flags).intValue());
                return unit;
            default:
                invoke((Composer) composer, ((Number) flags).intValue());
                return unit;
        }
    }

    /**
     * Kind 3 constructor. It stores text in extra and uri in detail, matching the casts in the
     * kind 3 branch.
     */
    public ComposeContentLambda(Modifier modifier, Button button, String text, Uri uri, Function0 action, int changed, int defaults) {
        super(2);
        this.kind = 3;
        this.modifier = modifier;
        this.subject = button;
        this.extra = text;
        this.detail = uri;
        this.callback = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 4 constructor. It stores state in subject, data in detail and thumbnail in extra.
     */
    public ComposeContentLambda(Modifier modifier, BookReaderPageState state, BookPagesData data, ThumbnailViewData thumbnail, Function1 listener, int changed, int defaults) {
        super(2);
        this.kind = 4;
        this.modifier = modifier;
        this.subject = state;
        this.detail = data;
        this.extra = thumbnail;
        this.callback = listener;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final void invoke(Composer composer, int flags) {
        int kind = this.kind;
        Object subject = this.subject;
        int changed = this.changed;
        Function callback = this.callback;
        Object extra = this.extra;
        Object detail = this.detail;
        switch (kind) {
            case 0:
                {
                    TransitionData spec = (TransitionData) detail;
                    String text = (String) extra;
                    Function3 content = (Function3) callback;
                    // changed | 1 sets the lowest bit first, so a stored changed of 6 gives
                    // updateChangedFlags(7).
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = this.modifier;
                    int defaults = this.defaults;
                    com.bumptech.glide.h_2.d(this.subject, modifier, spec, text, content, composer, updatedChanged, defaults);
                    return;
                }
            case 1:
                {
                    Transition state = (Transition) subject;
                    TransitionData spec = (TransitionData) detail;
                    Function1 mapper = (Function1) extra;
                    Function3 content = (Function3) callback;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int defaults = this.defaults;
                    // modifier here resolves to this.modifier, because this block declares no
                    // local of that name.
                    com.bumptech.glide.h_2.c(state, modifier, spec, mapper, content, composer, updatedChanged, defaults);
                    return;
                }
            case 2:
                {
                    Function1 factory = (Function1) subject;
                    Function1 resetAction = (Function1) detail;
                    Function1 releaseAction = (Function1) extra;
                    Function1 updateAction = (Function1) callback;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int defaults = this.defaults;
                    // The four Function1 values go to androidView in the same order they were
                    // stored in subject, detail, extra and callback.
                    AndroidViewHost.androidView(factory, modifier, resetAction, releaseAction, updateAction, composer, updatedChanged, defaults);
                    return;
                }
            case 3:
                {
                    Button button = (Button) subject;
                    String text = (String) extra;
                    Uri uri = (Uri) detail;
                    Function0 action = (Function0) callback;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int defaults = this.defaults;
                    AtomButtonKt.AtomButton(modifier, button, text, uri, action, composer, updatedChanged, defaults);
                    return;
                }
            default:
                {
                    BookReaderPageState state = (BookReaderPageState) subject;
                    BookPagesData data = (BookPagesData) detail;
                    ThumbnailViewData thumbnail = (ThumbnailViewData) extra;
                    Function1 listener = (Function1) callback;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int defaults = this.defaults;
                    // Arguments are passed in the same order as the kind 4 constructor received
                    // them.
                    BookThumbnailKt.BookThumbNail(modifier, state, data, thumbnail, listener, composer, updatedChanged, defaults);
                    return;
                }
        }
    }
}
