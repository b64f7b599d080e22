/*
 * Keeps the arguments of one BarKt.Bar_kKq0p4A call so that invoking it calls that function again
 * with the same modifier, flag, corner radii and colours. The composer comes in as the first
 * argument, and the second argument is ignored.
 */
package app.composable.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.healthcare.presentation.view.composable.BarKt;

/** Restarts {@link BarKt#Bar_kKq0p4A} with the captured arguments. */
public final class BarContent extends Lambda implements Function2 {
    public final float $cornerRadiusTop;
    public final float $cornerRadiusBottom;
    public final long $color;
    public final long $selectedColor;
    public final int $changed;
    public final x0.o_2 $modifier;
    public final boolean $this_apply;

    public BarContent(x0.o_2 modifier, boolean thisApply, float cornerRadiusTop, float cornerRadiusBottom, long color, long selectedColor, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$this_apply = thisApply;
        this.$cornerRadiusTop = cornerRadiusTop;
        this.$cornerRadiusBottom = cornerRadiusBottom;
        this.$color = color;
        this.$selectedColor = selectedColor;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The low bit is set on the captured changed flags, and the result goes through l0.r_2.p
        // before the call. The stored value is not altered, so each invocation sends the same
        // flags.
        BarKt.Bar_kKq0p4A(this.$modifier, this.$this_apply, this.$cornerRadiusTop, this.$cornerRadiusBottom, this.$color, this.$selectedColor, (l0.m_2) composer, l0.r_2.p(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
