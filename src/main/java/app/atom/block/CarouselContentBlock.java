/*
 * Composable body that an AtomContainer runs to draw the carousel's inner content for one captured
 * blueprint, content and item renderer. The third argument carries change flags. A masked check on
 * those flags decides whether InnerCarousel is called or the composer's Q() is called instead.
 */
package app.atom.block;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselContentBlock extends Lambda implements Function3 {
    public final CarouselBlockViewBlueprint blueprint;
    public final CarouselBlockViewBlueprint.Content content;
    public final Function4 itemRenderer;

    public CarouselContentBlock(CarouselBlockViewBlueprint carouselBlockViewBlueprint, CarouselBlockViewBlueprint.Content content, Function4 itemRenderer) {
        super(3);
        this.blueprint = carouselBlockViewBlueprint;
        this.content = content;
        this.itemRenderer = itemRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Y.v_2 scope = (Y.v_2) obj;
        l0.m_2 composer = (l0.m_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
        // The content is drawn when the flags masked with 81 differ from 16, or when B() returns
        // false. Only a mask result of 16 together with B() true takes the Q() path. Example:
        // flags 0 give 0 & 81 = 0, so the content is drawn.
        if ((intValue & 81) != 16 || !((l0.q_2) composer).B()) {
            CarouselKt._access$InnerCarousel(this.blueprint, this.content, this.itemRenderer, composer, 0);
        } else {
            ((l0.q_2) composer).Q();
        }
        return Unit.INSTANCE;
    }

}
