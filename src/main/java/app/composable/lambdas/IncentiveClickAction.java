/*
 * Turns a button click into a call to HealthCareInterface.incentiveAction. It passes the
 * incentive's link and a source string, and does nothing when any of the three needed values is
 * missing.
 */
package app.composable.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.healthcare.domain.entity.HealthData;
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;

/**
 * A click handler with no arguments that holds the incentive, the interface and a source string.
 */
public final class IncentiveClickAction extends Lambda implements Function0 {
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
        // If incentive, its link or the interface is null, the click ends here and returns Unit
        // without any call.
        if (incentive != null) {
            HealthData.Incentive.Link link = incentive.getLink();
            if (link != null) {
                HealthCareInterface healthCareInterface = this.$healthCareInterface;
                if (healthCareInterface != null) {
                    // The source string is passed as it was captured and may itself be null.
                    healthCareInterface.incentiveAction(link, this.$source);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
