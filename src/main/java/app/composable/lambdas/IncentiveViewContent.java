/*
 * Keeps the arguments of one IncentiveViewKt.IncentiveView call, namely modifier, background,
 * incentive, visibility and click handler. Invoking it calls that function again with the composer
 * passed as the first argument.
 */
package app.composable.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.healthcare.domain.entity.HealthData;
import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

/** Restarts {@link IncentiveViewKt#IncentiveView} with the captured arguments. */
public final class IncentiveViewContent extends Lambda implements Function2 {
    public final HealthData.Appearance.Background $background;
    /**
     * Holds the modifier constructor argument, which is forwarded as the first parameter of
     * IncentiveView.
     */
    public final x0.o_2 $backgroundModifier;
    public final int $changed;
    public final boolean $visible;
    public final int $changed1;
    public final HealthData.Incentive $incentive;
    public final Function0 $onButtonClick;

    public IncentiveViewContent(x0.o_2 modifier, HealthData.Appearance.Background background, HealthData.Incentive incentive, boolean visible, Function0 onButtonClick, int changed, int changed1) {
        super(2);
        this.$backgroundModifier = modifier;
        this.$background = background;
        this.$incentive = incentive;
        this.$visible = visible;
        this.$onButtonClick = onButtonClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Only the first flag word gets its low bit set and goes through l0.r_2.p. The second word
        // is passed raw.
        IncentiveViewKt.IncentiveView(this.$backgroundModifier, this.$background, this.$incentive, this.$visible, this.$onButtonClick, (l0.m_2) composer, l0.r_2.p(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
