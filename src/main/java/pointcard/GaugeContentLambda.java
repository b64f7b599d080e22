package pointcard;

import l0.q_2;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.composable.GaugeKt;

public final class GaugeContentLambda extends X9.m_2 implements W9.n_2 {
    public final PointCardLayout.GaugeComponent $component;

    public GaugeContentLambda(PointCardLayout.GaugeComponent gaugeComponent) {
        super(2);
        this.$component = gaugeComponent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.m_2 composer = (l0.m_2) obj;
        // When the change flags equal 2 and the composer can skip, nothing changed, so this
        // recomposition is skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && ((q_2) composer).B()) {
            ((q_2) composer).Q();
        } else {
            PointCardLayout.GaugeComponent gaugeComponent = this.$component;
            PointCardLayout.Gauge gauge = gaugeComponent.getGauge();
            // The trailing 0 and 1 are the composer's change and default masks; the first null
            // parameter keeps its default.
            GaugeKt.StatefulGauge(null, gaugeComponent.getProgress(), gauge, composer, 0, 1);
        }
        return K9.p_2.a;
    }
}
