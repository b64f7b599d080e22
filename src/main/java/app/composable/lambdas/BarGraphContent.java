/*
 * Keeps every argument of one BarGraphKt.BarGraph call and calls it again with the composer given
 * to invoke. Params, popup placement, title, unit, values, labels, ranges, selected index, popup
 * content and both handlers all pass through unchanged. It uses two changed-flag words because the
 * call carries more parameters than one word covers. The second invoke argument is not read.
 */
package app.composable.lambdas;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams;
import li.yapp.sdk.features.healthcare.presentation.entity.PopupAlign;
import li.yapp.sdk.features.healthcare.presentation.view.composable.BarGraphKt;

/** Restarts {@link BarGraphKt#BarGraph} with the captured arguments. */
public final class BarGraphContent extends Lambda implements Function2 {
    /**
     * First changed-flag word; invoke sets its low bit before passing it on.
     */
    public final int $changed;
    /**
     * Second changed-flag word; invoke passes it through l0.r_2.p without setting any bit.
     */
    public final int $changed1;
    public final String $title;
    public final String $unit;
    public final List $values;
    public final List $labels;
    public final GraphParams graphParams;
    public final PopupAlign popupAlign;
    public final Function2 popupContent;
    public final List ranges;
    /**
     * May be null, since it is a boxed Integer, and is forwarded as is.
     */
    public final Integer selectedIndex;
    public final Function1 onBarClick;
    public final Function1 onPeriodChange;

    public BarGraphContent(GraphParams graphParams, PopupAlign popupAlign, String title, String unit, List values, List labels, List ranges, Integer selectedIndex, Function2 popupContent, Function1 onBarClick, Function1 onPeriodChange, int changed, int changed1) {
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
        // The constructor takes the arguments in a different order from this call, so any change
        // to the argument list must update both places.
        BarGraphKt.BarGraph(this.graphParams, this.popupAlign, this.$title, this.$unit, this.$values, this.$labels, this.ranges, this.selectedIndex, this.popupContent, this.onBarClick, this.onPeriodChange, (l0.m_2) composer, l0.r_2.p(this.$changed | 1), l0.r_2.p(this.$changed1));
        return Unit.INSTANCE;
    }
}
