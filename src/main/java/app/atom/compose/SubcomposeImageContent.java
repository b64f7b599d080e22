/*
 * Fills the slot of a SubcomposeAsyncImage for one atom image, choosing what to draw from the
 * state read once through scope.b.j(). A state equal to g4.e_2.a draws nothing. A g4.g_2 state
 * draws a box labelled 画像 when the value read from v0_2.a is true, otherwise an element shaped by
 * the image's aspect ratio, or nothing for AUTO. A g4.h_2 state hands the image to g4.q_2.g, and a
 * g4.f_2 state calls AtomImageKt.drawErrorContent with the stored content function. Each branch
 * starts with W and its own number and ends with t(false).
 */
package app.atom.compose;

import D0.F_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import Q0.M_2;
import T0.v0_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import Y.r_2;
import g4.SubcomposeAsyncImageScope;
import app.logging.V4_2;
import j0.j2_2;
import l0.Composer;
import l0.ComposerImpl;
import l0.J0_2;
import l0.r0_2;
import li.yapp.sdk.core.domain.util.Ratio;
import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.VerticalAlignmentExtKt;
import x0.Modifier;

public final class SubcomposeImageContent extends Lambda implements Function3 {
    public final Function3 $content;
    public final Image $image;
    public final Modifier $modifier;
    public final Ratio $ratio;

    public SubcomposeImageContent(Image image, Modifier modifier, Ratio ratio, Function3 content) {
        super(3);
        this.$image = image;
        this.$modifier = modifier;
        this.$ratio = ratio;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
        // When none of the mask-14 bits are set, they are filled from g(scope): 4 if it returns
        // true, otherwise 2.
        if ((changed & 14) == 0) {
            changed |= ((ComposerImpl) composer).g(scope) ? 4 : 2;
        }
        // A value such as 18 or 22 (masking to 18 under 91) can make the method end through Q
        // without reading the state, but only when B returns true.
        if ((changed & 91) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.Q();
                return Unit.INSTANCE;
            }
        }
        // The state is compared with areEqual against g4.e_2.a first, and the remaining states are
        // told apart by type checks in a fixed order.
        g4.i_2 state = scope.b.j();
        if (Intrinsics.areEqual(state, g4.e_2.a)) {
            ((ComposerImpl) composer).W(-535779104);
            ((ComposerImpl) composer).t(false);
        } else {
            boolean isLoading = state instanceof g4.g_2;
            Image image = this.$image;
            if (isLoading) {
                ((ComposerImpl) composer).W(-535779049);
                // The boolean read through m from v0_2.a picks the labelled box. When it is false,
                // the image's aspect ratio decides whether an element is emitted.
                if ((Boolean) ((ComposerImpl) composer).m(v0_2.a)) {
                    ((ComposerImpl) composer).W(-535778998);
                    long color$default = androidx.compose.ui.graphics.a_2.b(image.getNoImageBackgroundColor());
                    // The box starts from the caller's modifier at fraction 1.0f through d_2.c,
                    // then gets a_2.f with the stored $ratio's width ratio, and finally the
                    // image's no-image colour with shape F_2.a. This branch uses $ratio, while the
                    // other loading branch uses the image's own aspect ratio.
                    Modifier backgroundModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.c(this.$modifier, 1.0f), this.$ratio.getWidthRatio()), color$default, F_2.a);
                    x0.g_2 alignment = x0.a_2.j0;
                    ((ComposerImpl) composer).W(733328855);
                    M_2 measurePolicy = r_2.c(alignment, false, (ComposerImpl) composer);
                    ((ComposerImpl) composer).W(-1323940314);
                    int compoundKeyHash = ((ComposerImpl) composer).P;
                    r0_2 compositionLocalMap = ((ComposerImpl) composer).p();
                    S0.l_2.J.getClass();
                    S0.j_2 factory = S0.k_2.b;
                    t0.b_2 materializer = androidx.compose.ui.layout.a_2.j(backgroundModifier);
                    // If a is not an l0.d_2, h_2.w() is called and the following throw null ends
                    // the method before any layout step.
                    if (!(((ComposerImpl) composer).a instanceof l0.d_2)) {
                        com.bumptech.glide.h_2.w();
                        throw null;
                    }
                    ((ComposerImpl) composer).Z();
                    if (((ComposerImpl) composer).O) {
                        ((ComposerImpl) composer).o(factory);
                    } else {
                        ((ComposerImpl) composer).l0();
                    }
                    com.bumptech.glide.h_2.H((ComposerImpl) composer, measurePolicy, S0.k_2.e);
                    com.bumptech.glide.h_2.H((ComposerImpl) composer, compositionLocalMap, S0.k_2.d);
                    S0.i_2 setCompositeKeyHash = S0.k_2.f;
                    // The key hash is written again through A7.j_2.v when O is set or when L()
                    // differs from the hash read from P.
                    if (((ComposerImpl) composer).O || !Intrinsics.areEqual(((ComposerImpl) composer).L(), compoundKeyHash)) {
                        A7.j_2.v(compoundKeyHash, (ComposerImpl) composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    S.m_2.o(0, materializer, new J0_2((ComposerImpl) composer), (ComposerImpl) composer, 2058660585);
                    // The label is the literal 画像, drawn with D0.q_2.g, V4_2.t(30) and j1.f_2(3),
                    // and it is the only child of the box.
                    j2_2.b("画像", null, D0.q_2.g, V4_2.t(30), null, null, null, 0L, null, new j1.f_2(3), 0L, 0, false, 0, 0, null, null, (ComposerImpl) composer, 3462, 0, 130546);
                    S.m_2.t((ComposerImpl) composer, false, true, false, false);
                    ((ComposerImpl) composer).t(false);
                } else if (!Intrinsics.areEqual(image.getAspectRatio(), Ratio.Companion.getAUTO())) {
                    ((ComposerImpl) composer).W(-535778213);
                    // When the ratio is not AUTO, a loading image still emits an element from a
                    // full-width x0.l_2.X modifier with the image's width ratio. With AUTO, the
                    // branch after this emits nothing.
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f), image.getAspectRatio().getWidthRatio()), (ComposerImpl) composer);
                    ((ComposerImpl) composer).t(false);
                } else {
                    ((ComposerImpl) composer).W(-535777930);
                    ((ComposerImpl) composer).t(false);
                }
                ((ComposerImpl) composer).t(false);
            } else if (state instanceof g4.h_2) {
                ((ComposerImpl) composer).W(-535777820);
                // For an AUTO ratio the modifier is full width with d_2.q applied; for any other
                // ratio it is full width with a_2.f and the width ratio. Vertical alignment comes
                // from the image through getComposeAlignment, and only changed & 14 is passed on,
                // so for example 22 becomes 6.
                g4.q_2.g(scope, Intrinsics.areEqual(image.getAspectRatio(), Ratio.Companion.getAUTO()) ? androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f)) : androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f), image.getAspectRatio().getWidthRatio()), null, null, VerticalAlignmentExtKt.getComposeAlignment(image.getVerticalAlignment()), null, 0.0f, null, false, (ComposerImpl) composer, changed & 14, 246);
                ((ComposerImpl) composer).t(false);
            } else if (state instanceof g4.f_2) {
                ((ComposerImpl) composer).W(-535777240);
                // The error branch gets the stored $ratio and $content, not the image's aspect
                // ratio, plus the same changed & 14 bits.
                AtomImageKt.drawErrorContent(scope, this.$image, this.$ratio, this.$content, (ComposerImpl) composer, changed & 14, 0);
                ((ComposerImpl) composer).t(false);
            } else {
                ((ComposerImpl) composer).W(-535777009);
                ((ComposerImpl) composer).t(false);
            }
        }
        // Any state matching none of the four checks reaches here with nothing drawn.
        return Unit.INSTANCE;
    }
}
