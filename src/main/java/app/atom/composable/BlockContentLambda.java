/*
 * Holds the arguments of one call to f_2.c and repeats that call with them each time it is invoked
 * with a composer. The stored changed bits are ORed with 1 and passed through updateChangedFlags
 * on each call, while changedFlags passes through unchanged.
 */
package app.atom.composable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
public final class BlockContentLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final EnterTransitionHolder state;
    public final ExitTransitionHolder colors;
    public final String label;
    public final Function3 content;
    public final int changedBits;
    public final int changedFlags;

    public BlockContentLambda(boolean enabled, Modifier modifier, EnterTransitionHolder enterTransitionHolder, ExitTransitionHolder exitTransitionHolder, String label, Function3 threeArgFunction, int changedBits, int changedFlags) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.state = enterTransitionHolder;
        this.colors = exitTransitionHolder;
        this.label = label;
        this.content = threeArgFunction;
        this.changedBits = changedBits;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but its value is not used; the stored bits alone decide
        // the flags passed on.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = ComposeHelpers.updateChangedFlags(this.changedBits | 1);
        String str = this.label;
        Function3 threeArgFunction = this.content;
        com.bumptech.glide.f_2.c(this.enabled, this.modifier, this.state, this.colors, str, threeArgFunction, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
