package app.composable.lambdas;

import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;

public final class TargetStepClickAction extends X9.m_2 implements W9.a_2 {
    public final HealthCareInterface $healthCareInterface;

    public TargetStepClickAction(HealthCareInterface healthCareInterface) {
        super(0);
        this.$healthCareInterface = healthCareInterface;
    }

    @Override
    public final Object invoke() {
        HealthCareInterface healthCareInterface = this.$healthCareInterface;
        // The interface may be absent; in that case the click does nothing.
        if (healthCareInterface != null) {
            healthCareInterface.targetStepViewClicked();
        }
        return K9.p_2.a;
    }
}
