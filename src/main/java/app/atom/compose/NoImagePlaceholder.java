/*
 * Draws a box inside a BoxScope and fills it with the image's no-image background colour. It adds
 * the ic_atom_video_no_image drawable only while imageLoaded is false. The caller's modifier first
 * goes through the scope's b and is then given the background with shape F_2.a. The incoming int
 * is widened with bits taken from the scope. When its masked bits equal 18 and the composer's B
 * returns true, Q is called and nothing is drawn.
 */
package app.atom.compose;

import D0.F_2;
import kotlin.jvm.internal.Intrinsics;
import Q0.M_2;
import androidx.compose.foundation.layout.BoxScope;
import Y.r_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import l0.J0_2;
import l0.r0_2;
import li.yapp.sdk.R;
import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class NoImagePlaceholder extends Lambda implements Function3 {
    public final Image $image;
    public final boolean $imageLoaded;
    public final Modifier $modifier;

    public NoImagePlaceholder(Modifier modifier, Image image, boolean imageLoaded) {
        super(3);
        this.$modifier = modifier;
        this.$image = image;
        this.$imageLoaded = imageLoaded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope AtomImage = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(AtomImage, "$this$AtomImage");
        // Only when bits 1 to 3 (mask 14) are all clear are they filled from g(scope): 4 if it
        // returns true, otherwise 2. A value that already carries any of these bits is kept.
        if ((changed & 14) == 0) {
            changed |= ((ComposerImpl) composer).g(AtomImage) ? 4 : 2;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6. For example, 18 and 22 both mask to 18 and reach
        // the B check, while 2 masks to 2 and 19 masks to 19, so both of those draw.
        if ((changed & 91) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.Q();
                return Unit.INSTANCE;
            }
        }
        Modifier backgroundModifier = androidx.compose.foundation.a_2.e(AtomImage.b(this.$modifier), androidx.compose.ui.graphics.a_2.b(this.$image.getNoImageBackgroundColor()), F_2.a);
        x0.g_2 alignment = x0.a_2.j0;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.W(733328855);
        M_2 measurePolicy = r_2.c(alignment, false, composerImpl2);
        composerImpl2.W(-1323940314);
        int compoundKeyHash = composerImpl2.P;
        r0_2 compositionLocalMap = composerImpl2.p();
        S0.l_2.J.getClass();
        S0.j_2 factory = S0.k_2.b;
        t0.b_2 materializer = androidx.compose.ui.layout.a_2.j(backgroundModifier);
        // When the composer's a field is not an l0.d_2, h_2.w() is called and the throw null after
        // it ends the method, so nothing below runs.
        if (!(composerImpl2.a instanceof l0.d_2)) {
            com.bumptech.glide.h_2.w();
            throw null;
        }
        composerImpl2.Z();
        // O decides between o(factory) and l0(); in both cases the measure policy, local map and
        // key hash are written after it.
        if (composerImpl2.O) {
            composerImpl2.o(factory);
        } else {
            composerImpl2.l0();
        }
        com.bumptech.glide.h_2.H(composerImpl2, measurePolicy, S0.k_2.e);
        com.bumptech.glide.h_2.H(composerImpl2, compositionLocalMap, S0.k_2.d);
        S0.i_2 setCompositeKeyHash = S0.k_2.f;
        // The key hash is rewritten through A7.j_2.v when O is set or when L() no longer equals
        // the hash read earlier from P.
        if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.L(), compoundKeyHash)) {
            A7.j_2.v(compoundKeyHash, composerImpl2, compoundKeyHash, setCompositeKeyHash);
        }
        S.m_2.o(0, materializer, new J0_2(composerImpl2), composerImpl2, 2058660585);
        composerImpl2.W(373406461);
        // Once the image has loaded, only the coloured box remains and the drawable is skipped.
        if (!this.$imageLoaded) {
            androidx.compose.foundation.a_2.b(com.bumptech.glide.h_2.B(R.drawable.ic_atom_video_no_image, composerImpl2), null, null, null, Q0.l_2.d, 0.0f, null, composerImpl2, 24632, 108);
        }
        S.m_2.t(composerImpl2, false, false, true, false);
        composerImpl2.t(false);
        return Unit.INSTANCE;
    }
}
