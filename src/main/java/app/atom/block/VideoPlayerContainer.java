/*
 * Composable body for the video player block's outer AtomContainer. It draws an inner
 * AtomContainer styled from the blueprint's appearance. Inside that sits an AtomContentLambda
 * built from 4, the blueprint and the captured state.
 */
package app.atom.block;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import l0.g0_2;

import lambdas.AtomContentLambda;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Border;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

public final class VideoPlayerContainer extends Lambda implements Function3 {
    public final VideoPlayerBlockViewBlueprint blueprint;
    public final g0_2 state;

    public VideoPlayerContainer(VideoPlayerBlockViewBlueprint videoPlayerBlockViewBlueprint, g0_2 state) {
        super(3);
        this.blueprint = videoPlayerBlockViewBlueprint;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Y.v_2 scope = (Y.v_2) obj;
        l0.m_2 composer = (l0.m_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
        // The flags masked with 81 equal to 16, together with B() true, take the Q() path;
        // anything else draws. Example: flags 0 draw, since 0 & 81 is 0.
        if ((intValue & 81) != 16 || !((l0.q_2) composer).B()) {
            x0.l_2 modifierCompanion = x0.l_2.X;
            VideoPlayerBlockViewBlueprint videoPlayerBlockViewBlueprint = this.blueprint;
            RectDp.Companion companion = RectDp.Companion;
            // The inner container takes its item background, corner radius and elevation from the
            // appearance. Its border is a Border of 0 with an empty RectDp, and two further RectDp
            // arguments are EMPTY. The carousel container, by contrast, passes its blueprint's
            // border and margin.
            AtomContainerKt.AtomContainer_FB47Q2w(modifierCompanion, null, videoPlayerBlockViewBlueprint.getAppearance().getItemBackground(), VerticalAlignment.Top, new Border(0, companion.getEMPTY()), companion.getEMPTY(), companion.getEMPTY(), videoPlayerBlockViewBlueprint.getAppearance().getItemCornerRadius_La96OBg(), videoPlayerBlockViewBlueprint.getAppearance().getItemElevation_La96OBg(), null, fa.c_2.h(composer, -110757962, new AtomContentLambda(4, this.blueprint, this.state)), composer, 1797126, 6, 514);
        } else {
            ((l0.q_2) composer).Q();
        }
        return Unit.INSTANCE;
    }

}
