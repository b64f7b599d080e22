/*
 * Draws one carousel content slot and picks one of three layouts from the content value. Null
 * content gets a placeholder sized from the blueprint's item width hint. Content with no items
 * gets a different placeholder. Otherwise an AtomContainer styled from the blueprint is drawn,
 * with a CarouselContentBlock as its body. The blueprint and the item renderer are captured at
 * construction and reused on every call.
 */
package app.atom.block;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

public final class CarouselContentRenderer extends Lambda implements Function3 {
    public final CarouselBlockViewBlueprint blueprint;
    public final Function4 itemRenderer;

    public CarouselContentRenderer(CarouselBlockViewBlueprint carouselBlockViewBlueprint, Function4 itemRenderer) {
        super(3);
        this.blueprint = carouselBlockViewBlueprint;
        this.itemRenderer = itemRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CarouselBlockViewBlueprint.Content content = (CarouselBlockViewBlueprint.Content) obj;
        l0.m_2 composer = (l0.m_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the low flag bits (mask 14) are 0, g(content) adds 4 if it returns true and 2
        // otherwise. Only merged flags equal to 18 under mask 91, together with B() true, take the
        // Q() path. Example: flags 0 with g false become 2, and 2 & 91 = 2, so the slot is drawn.
        if ((((intValue & 14) == 0 ? (((l0.q_2) composer).g(content) ? 4 : 2) | intValue : intValue) & 91) != 18 || !((l0.q_2) composer).B()) {
            x0.l_2 modifierCompanion = x0.l_2.X;
            CarouselBlockViewBlueprint carouselBlockViewBlueprint = this.blueprint;
            // For null content, the reciprocal of the width hint goes to a_2.f, so a hint of 0.8
            // gives 1.25.
            if (content == null) {
                l0.q_2 composerImpl = (l0.q_2) composer;
                // Each branch opens with W and its own integer key and closes with t(false). Keep
                // these pairs matched when editing a branch.
                composerImpl.W(-1455589969);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), 1 / carouselBlockViewBlueprint.getItemWidthFractionHint()), composerImpl);
                composerImpl.t(false);
            } else if (content.getItems().isEmpty()) {
                l0.q_2 composerImpl = (l0.q_2) composer;
                composerImpl.W(-1455589669);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)), composerImpl);
                composerImpl.t(false);
            } else {
                ((l0.q_2) composer).W(-1455589447);
                // The last three integers are flag arguments passed as they stand. The body is
                // built through fa.c_2.h with a fixed key and wraps the same blueprint, content
                // and item renderer.
                AtomContainerKt.AtomContainer_FB47Q2w(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), null, carouselBlockViewBlueprint.getBackground(), VerticalAlignment.Top, carouselBlockViewBlueprint.getBorder(), carouselBlockViewBlueprint.getMargin(), RectDp.Companion.getEMPTY(), carouselBlockViewBlueprint.getCornerRadius_La96OBg(), carouselBlockViewBlueprint.getElevation_La96OBg(), null, fa.c_2.h(composer, -904880501, new CarouselContentBlock(carouselBlockViewBlueprint, content, this.itemRenderer)), composer, 1575942, 6, 514);
                ((l0.q_2) composer).t(false);
            }
        } else {
            ((l0.q_2) composer).Q();
        }
        return Unit.INSTANCE;
    }

}
