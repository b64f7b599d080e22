/*
 * Draws one of two parts of a horizontal C item from its blueprint, picked by the variant that is
 * fixed when the object is built. Variant 0 draws an AtomImage from the blueprint's image URI,
 * appearance and margin. Any other variant builds a column layout node and draws three text lines
 * inside it, each padded by its own margin. The generic invoke unboxes the composer and the
 * changed value and forwards them to the typed invoke, where the variant is acted on.
 */
package app.atom.compose2;

import Q0.M_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import l0.J0_2;
import l0.r0_2;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class HorizontalItemCContent extends Lambda implements Function2 {
    // 0 renders the image, any other value renders the text column
    public final int variant;

    /**
     * Supplies the image values and all three text lines with their appearances and margins; it is
     * read afresh on every call to the typed invoke.
     */
    public final HorizontalItemCViewBlueprint blueprint;

    /**
     * The 2 passed to super matches the two arguments of invoke.
     */
    public HorizontalItemCContent(HorizontalItemCViewBlueprint horizontalItemCViewBlueprint, int i) {
        super(2);
        this.variant = i;
        this.blueprint = horizontalItemCViewBlueprint;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                invoke((l0.m_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public final void invoke(l0.m_2 composer, int i) {
        x0.l_2 companion = x0.l_2.X;
        int currentVariant = this.variant;
        HorizontalItemCViewBlueprint horizontalItemCViewBlueprint = this.blueprint;
        switch (currentVariant) {
            case 0:
                // Exits early when changed masked with 11 equals 2 and B() returns true, calling
                // Q() and drawing nothing; for example changed 10 gives 10 & 11 = 10, so it draws.
                if ((i & 11) == 2) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // The trailing 70 and 16 go to AtomImage as they stand, together with the
                // companion modifier built with 1.0f.
                AtomImageKt.AtomImage(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), horizontalItemCViewBlueprint.getImageUri(), horizontalItemCViewBlueprint.getImageAppearance(), horizontalItemCViewBlueprint.getImageViewMargin(), null, composer, 70, 16);
                return;
            default:
                if ((i & 11) == 2) {
                    l0.q_2 composerImpl2 = (l0.q_2) composer;
                    if (composerImpl2.B()) {
                        composerImpl2.Q();
                        return;
                    }
                }
                // The column node is built from this modifier; the text lines get their own
                // modifiers below.
                x0.o_2 modifierFillMaxWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0f);
                l0.q_2 composerImpl3 = (l0.q_2) composer;
                // The block opened here ends at the S.m_2.t call; all three text lines must stay
                // between S.m_2.o and that call.
                composerImpl3.W(-483455358);
                M_2 measurePolicyRememberColumnMeasurePolicy = Y.x_2.a(Y.l_2.c, x0.a_2.r0, composerImpl3);
                composerImpl3.W(-1323940314);
                // Captured before the node is set up, so that the comparison with L() further down
                // uses the hash taken at this point.
                int compositeKeyHash = composerImpl3.P;
                r0_2 compositionContextBuildContext = composerImpl3.p();
                S0.l_2.J.getClass();
                S0.j_2 composeUiNodeConstructor = S0.k_2.b;
                t0.b_2 materialized = androidx.compose.ui.layout.a_2.j(modifierFillMaxWidth);
                if (!(composerImpl3.a instanceof l0.d_2)) {
                    com.bumptech.glide.h_2.w();
                    throw null;
                }
                composerImpl3.Z();
                // O decides whether the node constructor is passed to o or whether l0() is called
                // instead.
                if (composerImpl3.O) {
                    composerImpl3.o(composeUiNodeConstructor);
                } else {
                    composerImpl3.l0();
                }
                // The measure policy is set before the build context, and both are set before the
                // key hash is handled.
                com.bumptech.glide.h_2.H(composerImpl3, measurePolicyRememberColumnMeasurePolicy, S0.k_2.e);
                com.bumptech.glide.h_2.H(composerImpl3, compositionContextBuildContext, S0.k_2.d);
                S0.i_2 compositeKeyHashSetter = S0.k_2.f;
                // The key hash is written when O is true, or when L() no longer equals the hash
                // captured above.
                if (composerImpl3.O || !Intrinsics.areEqual(composerImpl3.L(), compositeKeyHash)) {
                    A7.j_2.v(compositeKeyHash, composerImpl3, compositeKeyHash, compositeKeyHashSetter);
                }
                S.m_2.o(0, materialized, new J0_2(composerImpl3), composerImpl3, 2058660585);
                // The three lines are emitted in order 1, 2, 3, which is their top-to-bottom order
                // in the column; to add a line, add it before the closing S.m_2.t call.
                AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), horizontalItemCViewBlueprint.getTextView1Margin()), horizontalItemCViewBlueprint.getText1Appearance(), horizontalItemCViewBlueprint.getText1(), composerImpl3, 0, 0);
                AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), horizontalItemCViewBlueprint.getTextView2Margin()), horizontalItemCViewBlueprint.getText2Appearance(), horizontalItemCViewBlueprint.getText2(), composerImpl3, 0, 0);
                AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), horizontalItemCViewBlueprint.getTextView3Margin()), horizontalItemCViewBlueprint.getText3Appearance(), horizontalItemCViewBlueprint.getText3(), composerImpl3, 0, 0);
                S.m_2.t(composerImpl3, false, true, false, false);
                return;
        }
    }
}
