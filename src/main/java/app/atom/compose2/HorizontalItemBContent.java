/*
 * Draws one of two parts of a horizontal B item from its blueprint, picked by the variant that is
 * fixed when the object is built. Variant 0 draws an AtomImage from the blueprint's image URI,
 * appearance and margin. Any other variant builds a column layout node and draws the two text
 * lines inside it, each padded by its own margin. The generic invoke unboxes its arguments and
 * hands them to the typed invoke, which does all the drawing.
 */
package app.atom.compose2;

import Q0.M_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import l0.J0_2;
import l0.r0_2;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class HorizontalItemBContent extends Lambda implements Function2 {
    // 0 renders the image, any other value renders the text column
    public final int variant;

    /**
     * Source of every image and text value; its getters are read again each time the typed invoke
     * runs, so nothing is cached here.
     */
    public final HorizontalItemBViewBlueprint blueprint;

    /**
     * The 2 passed to super is the arity of the two-argument invoke.
     */
    public HorizontalItemBContent(HorizontalItemBViewBlueprint horizontalItemBViewBlueprint, int i) {
        super(2);
        this.variant = i;
        this.blueprint = horizontalItemBViewBlueprint;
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
        HorizontalItemBViewBlueprint horizontalItemBViewBlueprint = this.blueprint;
        switch (currentVariant) {
            case 0:
                // Early exit: when changed masked with 11 equals 2 (changed 2 or 6 gives 2,
                // changed 3 gives 3) and the composer's B() returns true, Q() is called and
                // nothing is drawn.
                if ((i & 11) == 2) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // The companion modifier with 1.0f, the image values and the trailing 70 and 16
                // are passed to AtomImage as they stand; no null is passed for the margin, because
                // it comes from the blueprint.
                AtomImageKt.AtomImage(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), horizontalItemBViewBlueprint.getImageUri(), horizontalItemBViewBlueprint.getImageAppearance(), horizontalItemBViewBlueprint.getImageViewMargin(), null, composer, 70, 16);
                return;
            default:
                if ((i & 11) == 2) {
                    l0.q_2 composerImpl2 = (l0.q_2) composer;
                    if (composerImpl2.B()) {
                        composerImpl2.Q();
                        return;
                    }
                }
                // Same early-exit test as the image branch; past it, this modifier is the one the
                // column node below is built with.
                x0.o_2 modifierFillMaxWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0f);
                l0.q_2 composerImpl3 = (l0.q_2) composer;
                // From this W call to the S.m_2.t call at the end is one sequence; the two text
                // lines must be emitted after S.m_2.o and before S.m_2.t.
                composerImpl3.W(-483455358);
                M_2 measurePolicyRememberColumnMeasurePolicy = Y.x_2.a(Y.l_2.c, x0.a_2.r0, composerImpl3);
                composerImpl3.W(-1323940314);
                // The key hash is read before the node is created so that it can later be compared
                // with L().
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
                // When O is true the node constructor is handed to o; otherwise l0() is called
                // instead, and no constructor is used.
                if (composerImpl3.O) {
                    composerImpl3.o(composeUiNodeConstructor);
                } else {
                    composerImpl3.l0();
                }
                // The measure policy and then the build context are stored through the S0.k_2
                // setters before the key hash is handled.
                com.bumptech.glide.h_2.H(composerImpl3, measurePolicyRememberColumnMeasurePolicy, S0.k_2.e);
                com.bumptech.glide.h_2.H(composerImpl3, compositionContextBuildContext, S0.k_2.d);
                S0.i_2 compositeKeyHashSetter = S0.k_2.f;
                // The key-hash setter runs only when O is true or L() differs from the hash read
                // earlier; with O false and L() equal to that hash, it is skipped.
                if (composerImpl3.O || !Intrinsics.areEqual(composerImpl3.L(), compositeKeyHash)) {
                    A7.j_2.v(compositeKeyHash, composerImpl3, compositeKeyHash, compositeKeyHashSetter);
                }
                S.m_2.o(0, materialized, new J0_2(composerImpl3), composerImpl3, 2058660585);
                // First text line, then the second; the order of these calls is the order the
                // lines take in the column, and each gets the 1.0f companion modifier padded by
                // its own margin.
                AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), horizontalItemBViewBlueprint.getTextView1Margin()), horizontalItemBViewBlueprint.getText1Appearance(), horizontalItemBViewBlueprint.getText1(), composerImpl3, 0, 0);
                AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), horizontalItemBViewBlueprint.getTextView2Margin()), horizontalItemBViewBlueprint.getText2Appearance(), horizontalItemBViewBlueprint.getText2(), composerImpl3, 0, 0);
                S.m_2.t(composerImpl3, false, true, false, false);
                return;
        }
    }
}
