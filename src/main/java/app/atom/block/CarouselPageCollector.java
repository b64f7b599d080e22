package app.atom.block;

import app.encoding.B5_2;

import l0.g0_2;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

/**
 * Collector of page changes that updates the current item and restarts auto-scrolling when it is
 * on.
 */
public final class CarouselPageCollector implements qb.h_2 {
    public final int pageOffset;
    public final CarouselBlockViewBlueprint.Content content;
    public final nb.A_2 scope;
    public final g0_2 pageState;
    public final g0_2 isAutoScrollState;
    public final CarouselBlockViewBlueprint blueprint;
    public final g0_2 stopState;

    public CarouselPageCollector(int pageOffset, CarouselBlockViewBlueprint.Content content, nb.A_2 scope, g0_2 pageState, g0_2 isAutoScrollState, CarouselBlockViewBlueprint carouselBlockViewBlueprint, g0_2 stopState) {
        this.pageOffset = pageOffset;
        this.content = content;
        this.scope = scope;
        this.pageState = pageState;
        this.isAutoScrollState = isAutoScrollState;
        this.blueprint = carouselBlockViewBlueprint;
        this.stopState = stopState;
    }

    @Override
    public final Object emit(Object obj, O9.e_2 continuation) {
        int page = ((Number) obj).intValue();
        // Stores the item position, not the raw page index, so looping pages map back to items.
        CarouselKt._access$InnerCarousel$lambda$8(this.pageState, CarouselKt._access$pagePositionToItemPosition(page, this.pageOffset, this.content.getItems().size()));
        if (CarouselKt._access$InnerCarousel$lambda$10(this.isAutoScrollState)) {
            // Each page change launches a new auto-scroll coroutine while auto-scrolling is on.
            B5_2.f(this.scope, null, 0, new CarouselAutoScroll(this.blueprint, this.isAutoScrollState, this.stopState, null), 3);
        }
        return K9.p_2.a;
    }

}
