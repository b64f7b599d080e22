package app.composable.lambdas;

import java.util.List;

import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams;
import li.yapp.sdk.features.healthcare.presentation.entity.PopupAlign;
import li.yapp.sdk.features.healthcare.presentation.view.composable.BarGraphKt;

/** Restarts {@link BarGraphKt#BarGraph} with the captured arguments. */
public final class BarGraphContent extends X9.m_2 implements W9.n_2 {
    public final int $changed;
    public final int $changed1;
    public final String $title;
    public final String $unit;
    public final List $values;
    public final List $labels;
    public final GraphParams graphParams;
    public final PopupAlign popupAlign;
    public final W9.n_2 popupContent;
    public final List ranges;
    public final Integer selectedIndex;
    public final W9.k_2 onBarClick;
    public final W9.k_2 onPeriodChange;

    /**
     * Arguments are captured in the same order BarGraph takes them, and that order must match when
     * it is replayed.
     */
    public BarGraphContent(GraphParams graphParams, PopupAlign popupAlign, String title, String unit, List values, List labels, List ranges, Integer selectedIndex, W9.n_2 popupContent, W9.k_2 onBarClick, W9.k_2 onPeriodChange, int changed, int changed1) {
        super(2);
        this.graphParams = graphParams;
        this.popupAlign = popupAlign;
        this.$title = title;
        this.$unit = unit;
        this.$values = values;
        this.$labels = labels;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.popupContent = popupContent;
        this.selectedIndex = selectedIndex;
        this.onBarClick = onBarClick;
        this.onPeriodChange = onPeriodChange;
        this.ranges = ranges;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Only the first flag word gets bit 0 set to force recomposition. The second word passes
        // through p unchanged, so its value stays the same.
        BarGraphKt.BarGraph(this.graphParams, this.popupAlign, this.$title, this.$unit, this.$values, this.$labels, this.ranges, this.selectedIndex, this.popupContent, this.onBarClick, this.onPeriodChange, (l0.m_2) composer, l0.r_2.p(this.$changed | 1), l0.r_2.p(this.$changed1));
        return K9.p_2.a;
    }
}
