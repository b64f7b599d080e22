/*
 * Chooses what to draw for the no-login image from the state returned by b.j() on the receiver
 * scope. The g4.e_2.a state draws nothing. A g4.g_2 state draws either a no-image placeholder or
 * an element sized from the aspect ratio. A g4.h_2 state draws the content, a g4.f_2 state draws
 * the placeholder, and any other state draws nothing. Elevation and corner radius from the image
 * appearance build one modifier, which the placeholder and content branches share.
 */
package pointcard2;

import T0.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImageKt;

public final class PointCardNoLoginImageContent extends Lambda implements Function3 {
    public final PointCardBlockViewBlueprint.Item.NoLogin.Image image;

    public PointCardNoLoginImageContent(PointCardBlockViewBlueprint.Item.NoLogin.Image image) {
        super(3);
        this.image = image;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        g4.y_2 SubcomposeAsyncImage = (g4.y_2) scopeArg;
        l0.m_2 composer = (l0.m_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Throws when the receiver is null, reporting the quoted parameter name.
        Intrinsics.checkNotNullParameter(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        // When the bits under mask 14 are all zero, the receiver is checked with g(...), and 4 is
        // added if it returns true or 2 if it returns false. For example, flags 0 become 4 or 2.
        if ((changedFlags & 14) == 0) {
            changedFlags = changedFlags | (((l0.q_2) composer).g(SubcomposeAsyncImage) ? 4 : 2);
        }
        l0.q_2 skippingComposer;
        // Mask 91 keeps bits 0, 1, 3, 4 and 6. Flags 16 become 18 when g returns false, and 18 &
        // 91 is 18, so they can skip when B() is true. Flags 16 become 20 when g returns true, and
        // 20 & 91 is 16, so content is emitted.
        if ((changedFlags & 91) == 18 && (skippingComposer = (l0.q_2) composer).B()) {
            skippingComposer.Q();
        } else {
            x0.l_2 modifierCompanion = x0.l_2.X;
            // Elevation and corner radius are both converted with Dp.getComposeDp. The radius goes
            // through f0.f_2.a before it reaches draw.a_2.g, together with true and the trailing
            // values as written.
            x0.o_2 imageModifier = androidx.compose.ui.draw.a_2.g(modifierCompanion, Dp.getComposeDp_D9Ej5fM(this.image.getAppearance().getElevation_La96OBg()), f0.f_2.a(Dp.getComposeDp_D9Ej5fM(this.image.getAppearance().getCornerRadius_La96OBg())), true, 0L, 0L, 24);
            // The state is read once per call, and every branch below tests that single value.
            g4.i_2 imageState = SubcomposeAsyncImage.b.j();
            l0.q_2 composerImpl = (l0.q_2) composer;
            if (Intrinsics.areEqual(imageState, g4.e_2.a)) {
                composerImpl.W(-1776433013);
                composerImpl.t(false);
            } else if (imageState instanceof g4.g_2) {
                composerImpl.W(-1776432954);
                // In inspection mode a placeholder is drawn instead of an empty spacer
                if (((Boolean) composerImpl.m(v0_2.a)).booleanValue()) {
                    composerImpl.W(-1776432899);
                    // Draws the same placeholder as the g4.f_2 branch, using the appearance's
                    // no-image background colour and the image's aspect ratio.
                    AtomNoImageKt.AtomNoImage_3IgeMak(imageModifier, androidx.compose.ui.graphics.a_2.b(this.image.getAppearance().getNoImageBackgroundColor()), this.image.getAspectRatio(), composerImpl, 0, 0);
                    composerImpl.t(false);
                } else {
                    composerImpl.W(-1776432557);
                    // Outside that mode no image or placeholder is drawn. Only a_2.c runs, with a
                    // modifier built from d_2.c at 1.0f and the aspect ratio's width ratio.
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), this.image.getAspectRatio().getWidthRatio()), composerImpl);
                    composerImpl.t(false);
                }
                composerImpl.t(false);
            } else if (imageState instanceof g4.h_2) {
                composerImpl.W(-1776432207);
                // Content is drawn through g4.q_2.g with the shared modifier. Only the receiver's
                // bits, flags & 14, are forwarded, and the null and default arguments and 254 are
                // passed as written.
                g4.q_2.g(SubcomposeAsyncImage, imageModifier, null, null, null, null, 0.0f, null, false, composerImpl, changedFlags & 14, 254);
                composerImpl.t(false);
            } else if (imageState instanceof g4.f_2) {
                composerImpl.W(-1776432039);
                // Unlike g4.g_2, a g4.f_2 state shows the no-image placeholder whatever the
                // composer's v0_2.a value is.
                AtomNoImageKt.AtomNoImage_3IgeMak(imageModifier, androidx.compose.ui.graphics.a_2.b(this.image.getAppearance().getNoImageBackgroundColor()), this.image.getAspectRatio(), composerImpl, 0, 0);
                composerImpl.t(false);
            } else {
                // Any other state kind draws nothing.
                composerImpl.W(-1776431792);
                composerImpl.t(false);
            }
        }
        return Unit.INSTANCE;
    }
}
