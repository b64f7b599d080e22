/*
 * Two-argument predicate that returns true only when both VisibilityState arguments are PostExit,
 * and false for any other pair, including two equal states that are not PostExit.
 */
package app.atom.composable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ExitStateComparator extends Lambda implements Function2 {
    public static final ExitStateComparator INSTANCE = new ExitStateComparator(2);

    public ExitStateComparator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VisibilityState post = (VisibilityState) obj;
        VisibilityState state = (VisibilityState) obj2;
        if (post == state && state == VisibilityState.PostExit) {
            return true;
        }
        return false;
    }
}
