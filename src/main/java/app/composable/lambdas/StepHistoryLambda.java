/*
 * Restarts StepHistoryView with the step list and appearance captured at the original call, using
 * the composer from the first argument. The second argument is unboxed, but the stored flags are
 * passed on instead.
 */
package app.composable.lambdas;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.domain.entity.HealthData;
import li.yapp.sdk.features.healthcare.presentation.view.composable.StepHistoryViewKt;

public final class StepHistoryLambda extends Lambda implements Function2 {

    /**
     * Raw List handed to StepHistoryView as is. Its element type is whatever that function reads.
     */
    public final List steps;
    public final HealthData.Appearance appearance;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // changed | 1 sets the low bit before updateChangedFlags. For example, 2 becomes 3.
        StepHistoryViewKt.StepHistoryView(this.steps, this.appearance, (Composer) p1, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
    public StepHistoryLambda(List steps, HealthData.Appearance appearance, int changed) {
        super(2);
        this.steps = steps;
        this.appearance = appearance;
        this.changed = changed;
    }
}
