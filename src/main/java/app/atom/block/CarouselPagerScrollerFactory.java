/*
 * Size callback that rebuilds the pager scroller each time a new packed size arrives. It first
 * passes the height to scrollerHolder. It then derives the item width and page spacing in pixels
 * from the width, and builds a PagerScroller with them. The new scroller is stored in
 * scrollerState, where later scroll calls find it.
 */
package app.atom.block;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import l0.e0_2;
import l0.g0_2;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

public final class CarouselPagerScrollerFactory extends Lambda implements Function1 {
    public final c0.E_2 scrollState;
    public final CarouselBlockViewBlueprint.Content content;
    public final float pageSpacingFraction;
    public final CarouselBlockViewBlueprint blueprint;
    public final e0_2 scrollerHolder;
    public final g0_2 scrollerState;

    public CarouselPagerScrollerFactory(c0.H_2 pagerState, CarouselBlockViewBlueprint.Content content, float pageSpacingFraction, CarouselBlockViewBlueprint carouselBlockViewBlueprint, e0_2 scrollerHolder, g0_2 scrollerState) {
        super(1);
        this.scrollState = pagerState;
        this.content = content;
        this.pageSpacingFraction = pageSpacingFraction;
        this.blueprint = carouselBlockViewBlueprint;
        this.scrollerHolder = scrollerHolder;
        this.scrollerState = scrollerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // packed size: width in the high 32 bits, height in the low 32 bits
        long packedSize = ((k1.j_2) obj).a;
        CarouselKt._access$InnerCarousel$lambda$24$lambda$17(this.scrollerHolder, (int) (4294967295L & packedSize));
        int width = (int) (packedSize >> 32);
        // Example: width 1000 with an item width fraction of 0.8 and a spacing fraction of 0.05
        // gives 800 and 50. A transition duration of 0.5 becomes 500 after multiplying by 1000 and
        // truncating to int.
        PagerScroller pagerScroller = new PagerScroller(this.scrollState, width * this.content.getItemWidthFraction(), width * this.pageSpacingFraction, (int) (this.blueprint.getAnimationSettings().getTransitionDuration() * 1000));
        CarouselKt._access$InnerCarousel$lambda$5(this.scrollerState, pagerScroller);
        return Unit.INSTANCE;
    }

}
