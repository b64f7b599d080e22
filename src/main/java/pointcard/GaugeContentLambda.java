/*
 * Composable content that draws a gauge component: each run renders StatefulGauge with the
 * component's progress and gauge settings, unless Compose reports that nothing has changed.
 */
package pointcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.composable.GaugeKt;

public final class GaugeContentLambda extends Lambda implements Function2 {
    public final PointCardLayout.GaugeComponent $component;

    public GaugeContentLambda(PointCardLayout.GaugeComponent gaugeComponent) {
        super(2);
        this.$component = gaugeComponent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Compose's changed-flags convention: when the masked bits equal 2 the inputs are
        // unchanged, so if the composer permits skipping, the whole group is skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PointCardLayout.GaugeComponent gaugeComponent = this.$component;
            PointCardLayout.Gauge gauge = gaugeComponent.getGauge();
            GaugeKt.StatefulGauge(null, gaugeComponent.getProgress(), gauge, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
