/*
 * Handles a period choice. If the chosen Period differs from the one held in selectedPeriod, it
 * stores the new one and resets the step-count selection to null. Re-choosing the current period
 * leaves both holders untouched. Both holders are read and written only through StepHistoryView
 * accessor functions.
 */
package app.composable.lambdas;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import runtime.BooleanStateHolder;

import li.yapp.sdk.features.healthcare.presentation.view.composable.Period;
import li.yapp.sdk.features.healthcare.presentation.view.composable.StepHistoryViewKt;

public final class PeriodSelectLambda extends Lambda implements Function1 {

    /**
     * Holder of the current Period, compared against the chosen value by reference.
     */
    public final BooleanStateHolder selectedPeriod;
    /**
     * Holder of the selected step count. It is cleared whenever the period changes.
     */
    public final BooleanStateHolder stepCountState;

    @Override
    public final Object invoke(Object p1) {
        Period it = (Period) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it != StepHistoryViewKt._access$StepHistoryView$lambda$1(this.selectedPeriod)) {
            StepHistoryViewKt._access$StepHistoryView$lambda$2(this.selectedPeriod, it);
            // Clearing to null keeps a step count chosen under the old period from carrying over
            // to the new one.
            StepHistoryViewKt._access$StepHistoryView$lambda$5(this.stepCountState, null);
        }
        return Unit.INSTANCE;
    }
    public PeriodSelectLambda(BooleanStateHolder selectedPeriod, BooleanStateHolder stepCountState) {
        super(1);
        this.selectedPeriod = selectedPeriod;
        this.stepCountState = stepCountState;
    }
}
