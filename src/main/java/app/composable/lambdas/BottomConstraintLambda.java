/*
 * Places the element after the stored reference horizontally, with its start linked to that
 * reference's end. Its top and bottom are linked to the scope's own references. The end edge is
 * left unlinked, so its width is not tied to a right-hand anchor here.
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

public final class BottomConstraintLambda extends Lambda implements Function1 {

    /**
     * Sibling whose end anchor the element's start follows. It is captured at construction.
     */
    public final ConstraintReferences refs;

    @Override
    public final Object invoke(Object p1) {
        ConstrainScope scope = (ConstrainScope) p1;
        // Rejects a null scope before any link is made.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        VerticalAnchor end = this.refs.end;
        ConstraintHelper.linkHorizontal$default(scope.start, end, 0.0F, 6);
        // The vertical anchors come from the scope's references rather than refs. The element
        // therefore spans the same top and bottom as the scope, not as the sibling.
        ConstraintReferences parent = scope.references;
        HorizontalAnchor top = parent.top;
        ConstraintHelper.linkVertical$default(scope.top, top, 0.0F, 6);
        HorizontalAnchor bottom = parent.bottom;
        ConstraintHelper.linkVertical$default(scope.bottom, bottom, 0.0F, 6);
        return Unit.INSTANCE;
    }
    public BottomConstraintLambda(ConstraintReferences refs) {
        super(1);
        this.refs = refs;
    }
}
