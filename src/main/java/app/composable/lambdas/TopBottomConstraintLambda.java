/*
 * Links the element's start, top and bottom to the scope's own references and leaves the end edge
 * unlinked. It captures nothing, so a single shared instance serves every use.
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

public final class TopBottomConstraintLambda extends Lambda implements Function1 {

    /**
     * Shared instance built with arity 1 to match Function1. It holds no state, so sharing it is
     * sound.
     */
    public static final TopBottomConstraintLambda INSTANCE = new TopBottomConstraintLambda(1);

    @Override
    public final Object invoke(Object p1) {
        ConstrainScope scope = (ConstrainScope) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Every anchor here comes from the scope's references, since this block has no captured
        // target.
        ConstraintReferences parent = scope.references;
        VerticalAnchor start = parent.start;
        ConstraintHelper.linkHorizontal$default(scope.start, start, 0.0F, 6);
        HorizontalAnchor top = parent.top;
        ConstraintHelper.linkVertical$default(scope.top, top, 0.0F, 6);
        HorizontalAnchor bottom = parent.bottom;
        ConstraintHelper.linkVertical$default(scope.bottom, bottom, 0.0F, 6);
        return Unit.INSTANCE;
    }
    /**
     * The arity goes straight to Lambda. INSTANCE passes 1, as Function1 needs.
     */
    public TopBottomConstraintLambda(int arity) {
        super(arity);
    }
}
