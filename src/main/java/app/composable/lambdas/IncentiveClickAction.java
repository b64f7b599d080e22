package app.composable.lambdas;

import li.yapp.sdk.features.healthcare.domain.entity.HealthData;
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;

public final class IncentiveClickAction extends X9.m_2 implements W9.a_2 {
    public final HealthCareInterface $healthCareInterface;
    public final HealthData.Incentive $incentive;
    public final String $source;

    public IncentiveClickAction(HealthData.Incentive incentive, HealthCareInterface healthCareInterface, String source) {
        super(0);
        this.$incentive = incentive;
        this.$healthCareInterface = healthCareInterface;
        this.$source = source;
    }

    @Override
    public final Object invoke() {
        HealthData.Incentive incentive = this.$incentive;
        // The action only fires when an incentive, its link and the interface are all present;
        // otherwise the click is ignored.
        if (incentive != null) {
            HealthData.Incentive.Link link = incentive.getLink();
            if (link != null) {
                HealthCareInterface healthCareInterface = this.$healthCareInterface;
                if (healthCareInterface != null) {
                    // The source string is passed through unchanged with the link.
                    healthCareInterface.incentiveAction(link, this.$source);
                }
            }
        }
        return K9.p_2.a;
    }
}
