/*
 * Handles a tap on a step-count value stored in stepCountState. The tapped integer becomes the new
 * selection, and state is read and written only through StepHistoryView accessor functions.
 */
package app.composable.lambdas;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import runtime.BooleanStateHolder;

import li.yapp.sdk.features.healthcare.presentation.view.composable.StepHistoryViewKt;

public final class StepCountSelectLambda extends Lambda implements Function1 {

    /**
     * Holds the selected step count as a nullable Integer. Null means no selection.
     */
    public final BooleanStateHolder stepCountState;

    @Override
    public final Object invoke(Object p1) {
        // Any boxed Number is accepted. intValue truncates a fractional value before the
        // comparison.
        Number p = (Number) p1;
        int i = p.intValue();
        Integer y = StepHistoryViewKt._access$StepHistoryView$lambda$4(this.stepCountState);
        // Selecting the already selected value clears the selection.
        if (y == null || y.intValue() != i) {
            StepHistoryViewKt._access$StepHistoryView$lambda$5(this.stepCountState, Integer.valueOf(i));
        } else {
            StepHistoryViewKt._access$StepHistoryView$lambda$5(this.stepCountState, null);
        }
        return Unit.INSTANCE;
    }
    public StepCountSelectLambda(BooleanStateHolder stepCountState) {
        super(1);
        this.stepCountState = stepCountState;
    }
}
