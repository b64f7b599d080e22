/*
 * Creates a new, independent MainSpaceState on each invocation; the shared instance passes 0 to
 * Lambda as its arity.
 */
package app.spaceview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class MainSpaceStateFactory extends Lambda implements Function0 {
    public static final MainSpaceStateFactory instance = new MainSpaceStateFactory(0);

    public MainSpaceStateFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MainSpaceState();
    }
}
