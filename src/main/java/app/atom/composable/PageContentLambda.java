/*
 * Two composable call sites share this class. Kind 0 repeats a call to f_2.d with a transition,
 * enter and exit holders and content, and kind 1 repeats a call to BookReaderContainer with book
 * pages and page state. The constructor that is used fixes kind and stores its arguments in the
 * same untyped fields, so what each field holds depends on kind. Each invocation unboxes the
 * composer, then passes the stored changed value ORed with 1 through updateChangedFlags.
 */
package app.atom.composable;

import app.border.AnimationTransition;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
public final class PageContentLambda extends Lambda implements Function2 {
    /**
     * Set to 0 by the transition constructor and to 1 by the book reader constructor.
     */
    public final int kind;
    public final Object receiver;
    public final Function1 callback;
    /**
     * Holds the Modifier for kind 0 and the BookReaderPageState for kind 1.
     */
    public final Object modifier;
    /**
     * This field and extra hold the enter and exit holders for kind 0, and the two Function0
     * callbacks for kind 1.
     */
    public final Object layoutHolder;
    public final Object extra;
    /**
     * A Function3 content lambda for kind 0 and a Function5 for kind 1; the declared type Function
     * covers both.
     */
    public final Function onAction;
    public final int changed;

    public PageContentLambda(AnimationTransition transition, Function1 function1, Modifier modifier, EnterTransitionHolder enterTransitionHolder, ExitTransitionHolder exitTransitionHolder, Function3 threeArgFunction, int i) {
        super(2);
        this.kind = 0;
        this.receiver = transition;
        this.callback = function1;
        this.modifier = modifier;
        this.layoutHolder = enterTransitionHolder;
        this.extra = exitTransitionHolder;
        this.onAction = threeArgFunction;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Both branches delegate to the typed overload, which does its own switch on kind.
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public PageContentLambda(BookPagesData bookPagesData, BookReaderPageState bookReaderPageState, Function1 function1, Function0 zeroArgFunction, Function0 zeroArgFunction2, Function5 fiveArgFunction, int i) {
        super(2);
        this.kind = 1;
        this.receiver = bookPagesData;
        // Here the page state goes into modifier and the callback keeps its own field, so the
        // storage order differs from the other constructor.
        this.modifier = bookReaderPageState;
        this.callback = function1;
        this.layoutHolder = zeroArgFunction;
        this.extra = zeroArgFunction2;
        this.onAction = fiveArgFunction;
        this.changed = i;
    }

    /**
     * The int argument is not used; the flags come from the stored changed value.
     */
    public final void invoke(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                AnimationTransition transition = (AnimationTransition) this.receiver;
                Modifier modifierArg = (Modifier) this.modifier;
                EnterTransitionHolder enterTransitionHolder = (EnterTransitionHolder) this.layoutHolder;
                ExitTransitionHolder exitTransitionHolder = (ExitTransitionHolder) this.extra;
                Function3 threeArgFunction = (Function3) this.onAction;
                int updatedFlags = ComposeHelpers.updateChangedFlags(this.changed | 1);
                com.bumptech.glide.f_2.d(transition, this.callback, modifierArg, enterTransitionHolder, exitTransitionHolder, threeArgFunction, composer, updatedFlags);
                return;
            default:
                BookPagesData bookPagesData = (BookPagesData) this.receiver;
                BookReaderPageState bookReaderPageState = (BookReaderPageState) this.modifier;
                Function0 zeroArgFunction = (Function0) this.layoutHolder;
                Function0 zeroArgFunction2 = (Function0) this.extra;
                Function5 fiveArgFunction = (Function5) this.onAction;
                int updatedFlags2 = ComposeHelpers.updateChangedFlags(this.changed | 1);
                BookReaderContainerKt.BookReaderContainer(bookPagesData, bookReaderPageState, this.callback, zeroArgFunction, zeroArgFunction2, fiveArgFunction, composer, updatedFlags2);
                return;
        }
    }
}
