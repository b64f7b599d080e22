/*
 * Holds the two composable bodies for a vertical item C, chosen by the $r8$classId given to the
 * constructor: id 0 draws the blueprint's image, and any other id draws its three text blocks.
 * Both bodies read only from the VerticalItemCViewBlueprint captured at construction. The
 * two-argument invoke unpacks the composer and the changed flags and hands them to the typed
 * invoke, which does the drawing.
 */
package app.atom.compose2;

import Q0.M_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.J0_2;
import l0.r0_2;

import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class VerticalItemCContent extends Lambda implements Function2 {
    public final int $r8$classId;
    public final VerticalItemCViewBlueprint $blueprint;

    public VerticalItemCContent(VerticalItemCViewBlueprint verticalItemCViewBlueprint, int i) {
        super(2);
        this.$r8$classId = i;
        this.$blueprint = verticalItemCViewBlueprint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same cast and call, so every id returns Unit once the typed invoke
        // has finished.
        switch (this.$r8$classId) {
            case 0:
                invoke((l0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((l0.m_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void invoke(l0.m_2 composer, int changed) {
        switch (this.$r8$classId) {
            case 0:
                // The body returns early only when the changed flags masked by 11 equal 2 and B()
                // reports true; Q() is then called and nothing is drawn. For example, changed = 2
                // or 6 masks to 2, while changed = 3 masks to 3, so drawing goes ahead.
                if ((changed & 11) == 2) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // The image URI, appearance and margin are read from the blueprint on each call,
                // so the image follows whatever the blueprint returns at that moment.
                AtomImageKt.AtomImage(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f), this.$blueprint.getImageUri(), this.$blueprint.getImageAppearance(), this.$blueprint.getImageViewMargin(), null, composer, 70, 16);
                return;
            default: {
                if ((changed & 11) == 2) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                x0.o_2 modifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f));
                l0.q_2 composerImpl = (l0.q_2) composer;
                composerImpl.W(-483455358);
                M_2 measurePolicy = Y.x_2.a(Y.l_2.c, x0.a_2.r0, composerImpl);
                composerImpl.W(-1323940314);
                // P is read before the node is emitted so that it can be compared with L() further
                // down.
                int i = composerImpl.P;
                r0_2 localMap = composerImpl.p();
                S0.l_2.J.getClass();
                S0.j_2 factory = S0.k_2.b;
                t0.b_2 skippableContent = androidx.compose.ui.layout.a_2.j(modifier);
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
                com.bumptech.glide.h_2.H(composerImpl, localMap, S0.k_2.d);
                S0.i_2 setCompositeHash = S0.k_2.f;
                // The composite hash is applied only on the O path or when L() differs from the P
                // value read earlier; otherwise the stored value is left unchanged.
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), i)) {
                    A7.j_2.v(i, composerImpl, i, setCompositeHash);
                }
                S.m_2.o(0, skippableContent, new J0_2(composerImpl), composerImpl, 2058660585);
                // The three texts are emitted in the order 1, 2, 3, after the setup calls and
                // before the closing S.m_2.t call. Each text takes its own margin, appearance and
                // string from the blueprint.
                AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f), this.$blueprint.getTextView1Margin()), this.$blueprint.getText1Appearance(), this.$blueprint.getText1(), composerImpl, 0, 0);
                AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f), this.$blueprint.getTextView2Margin()), this.$blueprint.getText2Appearance(), this.$blueprint.getText2(), composerImpl, 0, 0);
                AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f), this.$blueprint.getTextView3Margin()), this.$blueprint.getText3Appearance(), this.$blueprint.getText3(), composerImpl, 0, 0);
                S.m_2.t(composerImpl, false, true, false, false);
                return;
            }
        }
    }
}
