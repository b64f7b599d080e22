/*
 * Builds an error overlay inside an AnimatedVisibility scope. It is a box whose size comes from
 * b_2.a.b on the plain modifier and whose background is D0.q_2.b applied to D0.q_2.c and 0.32f.
 * The box holds the atom_message_video_loading_error text and a G0_2.a element that gets the
 * stored onRetry callback and ComposableSingletons$AtomVideoKt's second lambda. The incoming int
 * is never examined, so no step is ever skipped.
 */
package app.atom.compose;

import D0.F_2;
import kotlin.jvm.internal.Intrinsics;
import Q0.M_2;
import S.AnimatedVisibilityScope;
import Y.r_2;
import app.logging.V4_2;
import j0.G0_2;
import j0.j2_2;
import l0.Composer;
import l0.ComposerImpl;
import l0.J0_2;
import l0.r0_2;
import li.yapp.sdk.R;
import li.yapp.sdk.features.atom.presentation.view.composable.element.ComposableSingletons$AtomVideoKt;
import x0.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VideoErrorContent extends Lambda implements Function3 {
    public final Function0 $onRetry;

    public VideoErrorContent(Function0 onRetry) {
        super(3);
        this.$onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        x0.l_2 companion = x0.l_2.X;
        Modifier backgroundModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.b_2.a.b(companion), D0.q_2.b(D0.q_2.c, 0.32f), F_2.a);
        x0.g_2 alignment = x0.a_2.j0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(733328855);
        M_2 measurePolicy = r_2.c(alignment, false, composerImpl);
        composerImpl.W(-1323940314);
        int compoundKeyHash = composerImpl.P;
        r0_2 compositionLocalMap = composerImpl.p();
        S0.l_2.J.getClass();
        S0.j_2 factory = S0.k_2.b;
        t0.b_2 materializer = androidx.compose.ui.layout.a_2.j(backgroundModifier);
        // When a is not an l0.d_2, h_2.w() is called and throw null stops the method before the
        // box is set up.
        if (!(composerImpl.a instanceof l0.d_2)) {
            com.bumptech.glide.h_2.w();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.o(factory);
        } else {
            composerImpl.l0();
        }
        com.bumptech.glide.h_2.H(composerImpl, measurePolicy, S0.k_2.e);
        com.bumptech.glide.h_2.H(composerImpl, compositionLocalMap, S0.k_2.d);
        S0.i_2 setCompositeKeyHash = S0.k_2.f;
        // A7.j_2.v rewrites the key hash only when O is set or when L() no longer matches the
        // value read from P.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), compoundKeyHash)) {
            A7.j_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
        }
        S.m_2.o(0, materializer, new J0_2(composerImpl), composerImpl, 2058660585);
        // paddingModifier starts from the plain companion, not from backgroundModifier, so it
        // affects only the text it is given to.
        Modifier paddingModifier = androidx.compose.foundation.layout.a_2.r(companion, 0.0f, 0.0f, 0.0f, 40, 7);
        j2_2.b(T5.a_2.Q(R.string.atom_message_video_loading_error, composerImpl), paddingModifier, D0.q_2.g, V4_2.t(10), null, d1.m_2.k0, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200112, 0, 131024);
        // onRetry is passed through without being called here; any call to it happens inside
        // G0_2.a.
        G0_2.a(this.$onRetry, null, false, null, ComposableSingletons$AtomVideoKt.INSTANCE.getLambda_2$YappliSDK_release(), composerImpl, 24576, 14);
        // The closing call passes false, true, false, false, the same sequence
        // SubcomposeImageContent uses after its labelled box.
        S.m_2.t(composerImpl, false, true, false, false);
        return Unit.INSTANCE;
    }
}
