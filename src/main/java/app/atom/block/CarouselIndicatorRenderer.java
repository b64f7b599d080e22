/*
 * Callback that draws the carousel page indicator again, using the modifier, indicator settings,
 * page and page count it captured. It ignores the flag argument it receives. Instead it passes its
 * stored changedFlags, with bit 0 set, through l0.r_2.p.
 */
package app.atom.block;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselIndicatorRenderer extends Lambda implements Function2 {
    public final x0.o_2 modifier;
    public final CarouselBlockAppearance.Indicator indicator;
    public final int page;
    public final int pageCount;
    public final int changedFlags;

    public CarouselIndicatorRenderer(x0.o_2 modifier, CarouselBlockAppearance.Indicator indicator, int page, int pageCount, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.indicator = indicator;
        this.page = page;
        this.pageCount = pageCount;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.m_2 composer = (l0.m_2) obj;
        ((Number) obj2).intValue();
        // Because bit 0 is set, stored flags of 0 still reach Indicator as p(1). The page and page
        // count are forwarded without any range check.
        CarouselKt.Indicator(this.modifier, this.indicator, this.page, this.pageCount, composer, l0.r_2.p(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

}
