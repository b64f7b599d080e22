/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate so it can be passed to
 * APIs that expect the Java type. It does this by invoking the wrapped function and unboxing its
 * result.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

public final class MediatorPredicate implements Predicate {
    public final int kind;
    public final Function1 predicate;

    public MediatorPredicate(int i, Function1 function1) {
        this.kind = i;
        this.predicate = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Both kinds run identical code, so kind does not change the result; the companion read
        // has no effect on it.
        switch (this.kind) {
            case 0:
                VideoPlayerMediator.Companion companion = VideoPlayerMediator.Companion;
                Intrinsics.checkNotNullParameter(this.predicate, "$tmp0");
                // The wrapped function must return a non-null Boolean; null or any other type
                // fails here with an exception.
                return ((Boolean) this.predicate.invoke(obj)).booleanValue();
            default:
                VideoPlayerMediator.Companion companion2 = VideoPlayerMediator.Companion;
                Intrinsics.checkNotNullParameter(this.predicate, "$tmp0");
                return ((Boolean) this.predicate.invoke(obj)).booleanValue();
        }
    }
}
