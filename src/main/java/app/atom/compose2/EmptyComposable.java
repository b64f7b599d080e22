/*
 * A two-argument composable lambda that emits nothing. Three shared instances are kept as static
 * fields for reuse.
 */
package app.atom.compose2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class EmptyComposable extends Lambda implements Function2 {
    public static final EmptyComposable INSTANCE_A = new EmptyComposable(0);
    public static final EmptyComposable INSTANCE_B = new EmptyComposable(1);
    public static final EmptyComposable INSTANCE_C = new EmptyComposable(2);

    // which of the three instances this is; all of them behave alike
    public final int variant;

    public EmptyComposable(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unboxes the flags and delegates to the typed overload.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i10) {
        // With flags 2, 2 & 11 is 2, so a skipping composer jumps to the group end. In every other
        // case the method just returns, since there is nothing to emit.
        if ((i10 & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
    }
}
