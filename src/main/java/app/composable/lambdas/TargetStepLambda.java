/*
 * Restarts TargetStepView with the modifier, goal, current count, appearance and fraction captured
 * at the original call. The composer comes from the first argument. Two flag words are stored, and
 * only the first passes through updateChangedFlags.
 */
package app.composable.lambdas;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import li.yapp.sdk.features.healthcare.domain.entity.HealthData;
import li.yapp.sdk.features.healthcare.presentation.view.composable.TargetStepViewKt;

import kotlin.Unit;

import ui.Modifier2;

public final class TargetStepLambda extends Lambda implements Function2 {

    public final Modifier2 modifier;
    /**
     * Passed as the second argument of TargetStepView, ahead of current.
     */
    public final int goal;
    public final int current;
    public final HealthData.Appearance appearance;
    /**
     * Float passed through to TargetStepView unchanged.
     */
    public final float fraction;
    public final int changed;
    /**
     * Second flag word. It is forwarded exactly as stored, with no low bit forced.
     */
    public final int changedExtra;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // Only changed is ORed with 1 and updated. For example, 0 becomes 1 while changedExtra
        // goes through untouched.
        TargetStepViewKt.TargetStepView(this.modifier, this.goal, this.current, this.appearance, this.fraction, (Composer) p1, ComposerUtils.updateChangedFlags(this.changed | 1), this.changedExtra);
        return Unit.INSTANCE;
    }
    /**
     * The parameter order mirrors TargetStepView's, so goal and current must not be swapped at a
     * call site.
     */
    public TargetStepLambda(Modifier2 modifier, int goal, int current, HealthData.Appearance appearance, float fraction, int changed, int changedExtra) {
        super(2);
        this.modifier = modifier;
        this.goal = goal;
        this.current = current;
        this.appearance = appearance;
        this.fraction = fraction;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }
}
