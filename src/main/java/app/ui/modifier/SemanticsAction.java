/*
 * Stateless semantics lambda, shared through INSTANCE, that sets the marker property to Unit on
 * the receiver and returns Unit.
 */
package app.ui.modifier;

import kotlin.Unit;

import semantics.SemanticsConfiguration;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;
import semantics.PhotoStateCollector;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SemanticsAction extends Lambda implements Function1 {
    public static final SemanticsAction INSTANCE = new SemanticsAction(1);

    public SemanticsAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$semantics) {
        PhotoStateCollector receiver = (PhotoStateCollector) $this$semantics;
        SemanticsPropertyKey marker = SemanticsProperties.marker;
        Unit unit = Unit.INSTANCE;
        ((SemanticsConfiguration) receiver).set(marker, unit);
        return unit;
    }
}
