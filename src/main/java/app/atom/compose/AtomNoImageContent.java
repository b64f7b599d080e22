/*
 * Stores the arguments of one AtomNoImage call (modifier, colour, ratio, changed flags and default
 * mask) and replays that call when invoked with a Composer. The second argument of invoke is
 * unboxed and then ignored, so only the stored flags reach the call.
 */
package app.atom.compose;

import l0.Composer;
import x0.Modifier;
import li.yapp.sdk.core.domain.util.Ratio;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImageKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class AtomNoImageContent extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final Modifier $modifier;
    public final Ratio $ratio;

    public AtomNoImageContent(Modifier modifier, long color, Ratio ratio, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$color = color;
        this.$ratio = ratio;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the stored flags before they go through l0.r_2.p; for example, a stored
        // 6 is handed on as 7, and a stored 7 stays 7.
        int changedFlags = l0.r_2.p(this.$$changed | 1);
        // $$default is forwarded untouched next to the computed flags.
        AtomNoImageKt.AtomNoImage_3IgeMak(this.$modifier, this.$color, this.$ratio, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
