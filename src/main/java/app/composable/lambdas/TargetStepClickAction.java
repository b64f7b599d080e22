/*
 * Forwards a click to HealthCareInterface.targetStepViewClicked when an interface was captured.
 */
package app.composable.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;

/**
 * A click handler with no arguments that holds only the interface.
 */
public final class TargetStepClickAction extends Lambda implements Function0 {
    public final HealthCareInterface $healthCareInterface;

    public TargetStepClickAction(HealthCareInterface healthCareInterface) {
        super(0);
        this.$healthCareInterface = healthCareInterface;
    }

    @Override
    public final Object invoke() {
        HealthCareInterface healthCareInterface = this.$healthCareInterface;
        // A null interface makes the click do nothing.
        if (healthCareInterface != null) {
            healthCareInterface.targetStepViewClicked();
        }
        return Unit.INSTANCE;
    }
}
