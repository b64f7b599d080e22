/*
 * Draws one of two parts of a vertical B item from its blueprint, picked by the variant that is
 * fixed when the object is built. Variant 0 draws an AtomImage from the blueprint's image URI,
 * appearance and margin. Any other variant builds a column layout node and draws two text lines
 * inside it, each padded by its own margin. Unlike the horizontal items, the column's modifier
 * here is passed through d_2.q as well as d_2.c.
 */
package app.atom.compose2;

import Q0.M_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import l0.J0_2;
import l0.r0_2;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class VerticalItemBContent extends Lambda implements Function2 {
    // 0 renders the image, any other value renders the text column
    public final int variant;

    /**
     * Holds the image values and both text lines with their appearances and margins; it is read
     * each time the typed invoke runs.
     */
    public final VerticalItemBViewBlueprint blueprint;

    /**
     * The 2 passed to super is the arity of the two-argument invoke.
     */
    public VerticalItemBContent(VerticalItemBViewBlueprint verticalItemBViewBlueprint, int i) {
        super(2);
        this.variant = i;
        this.blueprint = verticalItemBViewBlueprint;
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
        VerticalItemBViewBlueprint verticalItemBViewBlueprint = this.blueprint;
        switch (currentVariant) {
            case 0:
                // Skips all drawing when changed & 11 equals 2 and B() is true; changed 6 gives 2
                // and can skip, while changed 7 gives 3 and always draws.
                if ((i & 11) == 2) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // The companion modifier with 1.0f, the image values and the trailing 70 and 16
                // are passed to AtomImage as they stand.
                AtomImageKt.AtomImage(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), verticalItemBViewBlueprint.getImageUri(), verticalItemBViewBlueprint.getImageAppearance(), verticalItemBViewBlueprint.getImageViewMargin(), null, composer, 70, 16);
                return;
            default:
                if ((i & 11) == 2) {
                    l0.q_2 composerImpl2 = (l0.q_2) composer;
                    if (composerImpl2.B()) {
                        composerImpl2.Q();
                        return;
                    }
                }
                // The modifier is built by applying d_2.q to the result of d_2.c; the column node
                // below is created with it.
                x0.o_2 modifierFillMaxHeight = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(companion, 1.0f));
                l0.q_2 composerImpl3 = (l0.q_2) composer;
                // This W call starts the sequence that S.m_2.t ends; the text lines belong between
                // S.m_2.o and S.m_2.t.
                composerImpl3.W(-483455358);
                M_2 measurePolicyRememberColumnMeasurePolicy = Y.x_2.a(Y.l_2.c, x0.a_2.r0, composerImpl3);
                composerImpl3.W(-1323940314);
                // Read before the node exists, so that L() can be compared against it after the
                // setters run.
                int compositeKeyHash = composerImpl3.P;
                r0_2 compositionContextBuildContext = composerImpl3.p();
                S0.l_2.J.getClass();
                S0.j_2 composeUiNodeConstructor = S0.k_2.b;
                t0.b_2 materialized = androidx.compose.ui.layout.a_2.j(modifierFillMaxHeight);
                if (!(composerImpl3.a instanceof l0.d_2)) {
                    com.bumptech.glide.h_2.w();
                    throw null;
                }
                composerImpl3.Z();
                // When O is true the node constructor goes to o; when it is false, l0() is called.
                if (composerImpl3.O) {
                    composerImpl3.o(composeUiNodeConstructor);
                } else {
                    composerImpl3.l0();
                }
                // The measure policy is stored first and the build context second, both before the
                // key-hash check.
                com.bumptech.glide.h_2.H(composerImpl3, measurePolicyRememberColumnMeasurePolicy, S0.k_2.e);
                com.bumptech.glide.h_2.H(composerImpl3, compositionContextBuildContext, S0.k_2.d);
                S0.i_2 compositeKeyHashSetter = S0.k_2.f;
                // The key-hash setter runs if O is true or if L() differs from the captured hash;
                // if neither holds, the setter is skipped.
                if (composerImpl3.O || !Intrinsics.areEqual(composerImpl3.L(), compositeKeyHash)) {
                    A7.j_2.v(compositeKeyHash, composerImpl3, compositeKeyHash, compositeKeyHashSetter);
                }
                S.m_2.o(0, materialized, new J0_2(composerImpl3), composerImpl3, 2058660585);
                // The first line is emitted before the second, which sets their order in the
                // column.
                AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), verticalItemBViewBlueprint.getTextView1Margin()), verticalItemBViewBlueprint.getText1Appearance(), verticalItemBViewBlueprint.getText1(), composerImpl3, 0, 0);
                AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), verticalItemBViewBlueprint.getTextView2Margin()), verticalItemBViewBlueprint.getText2Appearance(), verticalItemBViewBlueprint.getText2(), composerImpl3, 0, 0);
                S.m_2.t(composerImpl3, false, true, false, false);
                return;
        }
    }
}
