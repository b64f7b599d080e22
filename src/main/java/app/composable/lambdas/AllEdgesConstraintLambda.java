/*
 * Pins the constrained element to the stored references on every side: start, top, bottom and end
 * of the scope are each linked to the same-named anchor of refs. It runs as the body of a
 * constrainAs block and returns Unit.
 */
package app.composable.lambdas;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.encoding.ConstraintHelper;

import constraint.ConstrainScope;
import constraint.ConstraintReferences;
import constraint.HorizontalAnchor;
import constraint.VerticalAnchor;

public final class AllEdgesConstraintLambda extends Lambda implements Function1 {

    /**
     * Target whose four anchors the element is linked to. It is set once in the constructor and
     * read on every invocation.
     */
    public final ConstraintReferences refs;

    @Override
    public final Object invoke(Object p1) {
        ConstrainScope scope = (ConstrainScope) p1;
        // A null scope is rejected here, under the Kotlin receiver name, before any anchor is
        // linked.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ConstraintReferences target = this.refs;
        VerticalAnchor start = target.start;
        // All four links pass the same trailing arguments, 0.0F and 6. Only the anchors differ
        // between the calls.
        ConstraintHelper.linkHorizontal$default(scope.start, start, 0.0F, 6);
        HorizontalAnchor top = target.top;
        ConstraintHelper.linkVertical$default(scope.top, top, 0.0F, 6);
        HorizontalAnchor bottom = target.bottom;
        ConstraintHelper.linkVertical$default(scope.bottom, bottom, 0.0F, 6);
        VerticalAnchor end = target.end;
        ConstraintHelper.linkHorizontal$default(scope.end, end, 0.0F, 6);
        return Unit.INSTANCE;
    }
    public AllEdgesConstraintLambda(ConstraintReferences refs) {
        super(1);
        this.refs = refs;
    }
}
