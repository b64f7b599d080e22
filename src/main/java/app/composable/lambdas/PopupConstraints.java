/*
 * Places the popup by the PopupAlign subtype. Left pins it to the first bar's side, Right to the
 * last bar's side, and Bar to both sides of the chosen bar. The b call runs first for every
 * alignment.
 */
package app.composable.lambdas;

import app.encoding.q5_2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.healthcare.presentation.entity.PopupAlign;

/** Places the popup over the first bar, the last bar or a chosen bar. */
public final class PopupConstraints extends Lambda implements Function1 {
    public final p1.h_2[] $refs;
    public final List $values;
    public final PopupAlign align;

    public PopupConstraints(PopupAlign popupAlign, p1.h_2[] refs, List values) {
        super(1);
        this.align = popupAlign;
        this.$refs = refs;
        this.$values = values;
    }

    @Override
    public final Object invoke(Object scope) {
        p1.g_2 constrainScope = (p1.g_2) scope;
        // Runs for every alignment, including any other subtype, which gets only this call and no
        // side links.
        constrainScope.b(new p1.v_2(p1.t_2.Z));
        PopupAlign popupAlign = this.align;
        boolean isLeft = popupAlign instanceof PopupAlign.Left;
        p1.s_2 start = constrainScope.d;
        p1.h_2[] refs = this.$refs;
        if (isLeft) {
            // Left needs refs to have at least one entry.
            q5_2.b(start, refs[0].b, 0.0f, 6);
        } else {
            boolean isRight = popupAlign instanceof PopupAlign.Right;
            p1.s_2 end = constrainScope.g;
            if (isRight) {
                // The last index comes from values, so values must be non-empty and no longer than
                // refs. With 5 values, the end links to refs[4].e.
                q5_2.b(end, refs[this.$values.size() - 1].e, 0.0f, 6);
            } else if (popupAlign instanceof PopupAlign.Bar) {
                PopupAlign.Bar bar = (PopupAlign.Bar) popupAlign;
                // Both sides are linked to the same ref, so the index from getIndex() must lie
                // inside refs.
                q5_2.b(start, refs[bar.getIndex()].b, 0.0f, 6);
                q5_2.b(end, refs[bar.getIndex()].e, 0.0f, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
