/*
 * Zero-argument factory that produces a fresh scrollable-container state object on every call; the
 * shared INSTANCE holds no state, so reusing it is harmless.
 */
package app.player;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateLocalAtomScrollableContainerStateClosure1x1;

public final class AtomScrollableStateFactory extends Lambda implements Function0 {
    public static final AtomScrollableStateFactory INSTANCE = new AtomScrollableStateFactory(0);

    public AtomScrollableStateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so two calls never share one state object.
        return new AtomScrollableContainerStateLocalAtomScrollableContainerStateClosure1x1();
    }
}
