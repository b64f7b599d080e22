/*
 * Keeps the step, goal, appearance, title, progress, incentive, periods and interface for one
 * HealthScreenKt.HealthCareView call. Invoking it calls that function again with the composer
 * given as the first argument.
 */
package app.composable.lambdas;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.healthcare.domain.entity.HealthData;
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;
import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreenKt;

/** Restarts {@link HealthScreenKt#HealthCareView} with the captured arguments. */
public final class HealthCareViewContent extends Lambda implements Function2 {
    public final int $changed;
    /**
     * Holds the Appearance passed as the constructor's appearance argument, despite the field's
     * name.
     */
    public final HealthData.Appearance $data;
    public final HealthCareInterface $healthCareInterface;
    public final int $goal;
    public final HealthData.Incentive $incentive;
    public final List $periods;
    /**
     * A float progress value, forwarded untouched.
     */
    public final float $progress;
    public final int $step;
    public final String $title;

    public HealthCareViewContent(int step, int goal, HealthData.Appearance appearance, String title, float progress, HealthData.Incentive incentive, List periods, HealthCareInterface healthCareInterface, int changed) {
        super(2);
        this.$step = step;
        this.$goal = goal;
        this.$data = appearance;
        this.$title = title;
        this.$progress = progress;
        this.$incentive = incentive;
        this.$periods = periods;
        this.$healthCareInterface = healthCareInterface;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The low bit is set on the captured changed flags before they go through l0.r_2.p. The
        // second invoke argument is not used.
        HealthScreenKt.HealthCareView(this.$step, this.$goal, this.$data, this.$title, this.$progress, this.$incentive, this.$periods, this.$healthCareInterface, (l0.m_2) composer, l0.r_2.p(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
