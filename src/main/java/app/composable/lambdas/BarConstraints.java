/*
 * Sets the layout links for the bar at one index in a row of bars. The start and end sides go
 * either to the captured bar reference, using edge padding, or to the neighbouring entry of refs,
 * using half the bar padding. The other two sides always go to the bar reference with no margin.
 * The values list is used only to find the last index, so refs must hold at least values.size()
 * entries.
 */
package app.composable.lambdas;

import app.encoding.q5_2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams;

/** Links one bar to its neighbours, or to the outer reference at either end. */
public final class BarConstraints extends Lambda implements Function1 {
    public final p1.h_2 $bar;
    public final GraphParams $graphParams;
    public final int $index;
    public final p1.h_2[] $refs;
    public final List $values;

    public BarConstraints(int index, p1.h_2 bar, GraphParams graphParams, p1.h_2[] refs, List values) {
        super(1);
        this.$index = index;
        this.$bar = bar;
        this.$graphParams = graphParams;
        this.$refs = refs;
        this.$values = values;
    }

    @Override
    public final Object invoke(Object scope) {
        p1.g_2 constrainScope = (p1.g_2) scope;
        p1.s_2 start = constrainScope.d;
        p1.h_2[] refs = this.$refs;
        GraphParams graphParams = this.$graphParams;
        p1.h_2 bar = this.$bar;
        int index = this.$index;
        // The first bar links its start side to bar.b with the full edge padding. A single-value
        // list is both first and last, so it gets edge padding on both sides.
        if (index == 0) {
            q5_2.b(start, bar.b, graphParams.getEdgePadding_D9Ej5fM(), 4);
        } else {
            // Inner bars share each boundary with a neighbour, and each side takes half of the bar
            // padding. With a bar padding of 8, each side gets 4, so two neighbours sit 8 apart.
            q5_2.b(start, refs[index - 1].e, graphParams.getBarPadding_D9Ej5fM() / 2, 4);
        }
        List values = this.$values;
        // The last index is taken from values, not refs. With 5 values, index 4 links to bar.e and
        // indices 0 to 3 link to refs[index + 1].b.
        if (index == values.size() - 1) {
            q5_2.b(constrainScope.g, bar.e, graphParams.getEdgePadding_D9Ej5fM(), 4);
        } else {
            q5_2.b(constrainScope.g, refs[index + 1].b, graphParams.getBarPadding_D9Ej5fM() / 2, 4);
        }
        // Sides f and i go to bar.d and bar.g with zero margin whatever the index.
        q5_2.a(constrainScope.f, bar.d, 0.0f, 6);
        q5_2.a(constrainScope.i, bar.g, 0.0f, 6);
        constrainScope.b(new p1.v_2(p1.t_2.Y));
        constrainScope.a(new p1.v_2(p1.t_2.Y));
        return Unit.INSTANCE;
    }
}
