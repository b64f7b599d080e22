/*
 * Draws the point line of a QR-code item: the unit text, then an 8 dp element, then the point
 * value, all inside one node. The node's padding comes from the QRCode item's point-text margin
 * after reverseHorizontal(). Its horizontal arrangement comes from the PointText alignment after
 * reverse(). Both texts take colour, style and weight from the point-text font. They differ in
 * size, because the unit text uses the unit-text font size. The margin is read from the QRCode
 * item, while the alignment, strings and fonts come from the separately passed PointText.
 */
package pointcard2;

import Q0.M_2;

import Y.f0_2;

import androidx.compose.foundation.layout.WithAlignmentLineElement;

import j0.j2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.J0_2;
import l0.O_2;
import l0.r0_2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.core.domain.util.Sp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.FontExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.HorizontalAlignmentExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class PointCardTextContent extends Lambda implements Function2 {
    public final PointCardBlockViewBlueprint.Item.QRCode code;
    public final PointCardBlockViewBlueprint.PointText text;

    public PointCardTextContent(PointCardBlockViewBlueprint.Item.QRCode qRCode, PointCardBlockViewBlueprint.PointText pointText) {
        super(2);
        this.code = qRCode;
        this.text = pointText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        l0.q_2 skippingComposer;
        // Mask 11 keeps bits 0, 1 and 3. Only flags that equal 2 under it, such as 2 or 6 but not
        // 3 or 10, with B() true, call Q().
        if ((((Number) changedArg).intValue() & 11) == 2 && (skippingComposer = (l0.q_2) composer).B()) {
            skippingComposer.Q();
        } else {
            x0.l_2 modifierCompanion = x0.l_2.X;
            // Fill at 1.0f is applied first, then d_2.q, then the padding from the QRCode item's
            // margin after reverseHorizontal().
            x0.o_2 modifierPadding = ModifierExtKt.padding(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)), this.code.getPointText().getAppearance().getMargin().reverseHorizontal());
            PointCardBlockViewBlueprint.PointText pointText = this.text;
            // reverse() is applied to the configured alignment before it becomes the arrangement
            // that is passed to f0_2.a with x0.a_2.o0.
            Y.h_2 composeArrangementHorizontal = HorizontalAlignmentExtKt.getComposeArrangementHorizontal(pointText.getAppearance().getAlignment().reverse());
            l0.q_2 rowItemModifiedComposable = (l0.q_2) composer;
            rowItemModifiedComposable.W(693286680);
            M_2 measurePolicy = f0_2.a(composeArrangementHorizontal, x0.a_2.o0, rowItemModifiedComposable);
            rowItemModifiedComposable.W(-1323940314);
            int compoundKey = rowItemModifiedComposable.P;
            r0_2 localMap = rowItemModifiedComposable.p();
            S0.l_2.J.getClass();
            S0.j_2 nodeFactory = S0.k_2.b;
            t0.b_2 layoutContent = androidx.compose.ui.layout.a_2.j(modifierPadding);
            // The texts are emitted only when the composer's field a is an l0.d_2. Otherwise the
            // method throws after h_2.w().
            if (!(rowItemModifiedComposable.a instanceof l0.d_2)) {
                com.bumptech.glide.h_2.w();
                throw null;
            }
            rowItemModifiedComposable.Z();
            // When O is true a new node comes from the S0.k_2.b factory; otherwise l0() is called.
            if (rowItemModifiedComposable.O) {
                rowItemModifiedComposable.o(nodeFactory);
            } else {
                rowItemModifiedComposable.l0();
            }
            com.bumptech.glide.h_2.H(rowItemModifiedComposable, measurePolicy, S0.k_2.e);
            com.bumptech.glide.h_2.H(rowItemModifiedComposable, localMap, S0.k_2.d);
            S0.i_2 setCompoundKey = S0.k_2.f;
            // The key is written on creation, or when L() differs from the key read earlier.
            if (rowItemModifiedComposable.O || !Intrinsics.areEqual(rowItemModifiedComposable.L(), Integer.valueOf(compoundKey))) {
                A7.j_2.v(compoundKey, rowItemModifiedComposable, compoundKey, setCompoundKey);
            }
            // The layout content is invoked here directly with a J0_2 and 0, and W(2058660585)
            // follows as a separate call.
            layoutContent.invoke(new J0_2(rowItemModifiedComposable), rowItemModifiedComposable, Integer.valueOf(0));
            rowItemModifiedComposable.W(2058660585);
            // Unit text and point text share the same baseline
            x0.o_2 unitBaseModifier = androidx.compose.foundation.layout.d_2.r();
            Q0.q_2 baselineLine = Q0.d_2.b;
            // Only the alignment-line element is added to the modifier from d_2.r(). The same line
            // object is later reused for the point value.
            x0.o_2 unitTextModifier = unitBaseModifier.then(new WithAlignmentLineElement(baselineLine));
            String pointUnitText = pointText.getPointUnitText();
            // Colour, style and weight come from the point-text font, while the size on the next
            // line comes from the unit-text font.
            long unitColor = androidx.compose.ui.graphics.a_2.b(pointText.getAppearance().getText().getFont().getColor());
            long unitFontSize = Sp.getComposeSp_XSAIIZE(pointText.getAppearance().getUnitText().getFont().getSize_Y_1eIUA());
            int unitFontStyle = FontExtKt.getFontStyle(pointText.getAppearance().getText().getFont());
            d1.m_2 unitFontWeight = FontExtKt.getFontWeight(pointText.getAppearance().getText().getFont());
            O_2 localTextStyle = j2_2.a;
            // Both text styles are built the same way from the composer's current value for
            // j2_2.a, with 4 and 16711679 passed to Y0.A_2.a as they stand.
            Y0.A_2 unitTextStyle = Y0.A_2.a(4, 16711679, 0L, 0L, 0L, 0L, null, (Y0.A_2) rowItemModifiedComposable.m(localTextStyle), null, null, null);
            j2_2.b(pointUnitText, unitTextModifier, unitColor, unitFontSize, new d1.k_2(unitFontStyle), unitFontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, unitTextStyle, rowItemModifiedComposable, 0, 0, 65472);
            // A fixed 8 dp element, from DpKt.getDp(8) converted with Dp.getComposeDp, separates
            // the two texts whatever their font sizes.
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(modifierCompanion, Dp.getComposeDp_D9Ej5fM(DpKt.getDp(8))), rowItemModifiedComposable);
            // The point value starts from d_2.t instead of d_2.r and aligns to the same line as
            // the unit text.
            x0.o_2 pointTextModifier = androidx.compose.foundation.layout.d_2.t(modifierCompanion).then(new WithAlignmentLineElement(baselineLine));
            String pointTextValue = pointText.getPointText();
            long pointColor = androidx.compose.ui.graphics.a_2.b(pointText.getAppearance().getText().getFont().getColor());
            // The size is taken from the text font, so the two strings can differ in size while
            // sharing colour, style and weight.
            long pointFontSize = Sp.getComposeSp_XSAIIZE(pointText.getAppearance().getText().getFont().getSize_Y_1eIUA());
            int pointFontStyle = FontExtKt.getFontStyle(pointText.getAppearance().getText().getFont());
            d1.m_2 pointFontWeight = FontExtKt.getFontWeight(pointText.getAppearance().getText().getFont());
            Y0.A_2 pointTextStyle = Y0.A_2.a(4, 16711679, 0L, 0L, 0L, 0L, null, (Y0.A_2) rowItemModifiedComposable.m(localTextStyle), null, null, null);
            // Only the point value passes new j1.f_2(6); the unit-text call leaves that argument
            // null.
            j2_2.b(pointTextValue, pointTextModifier, pointColor, pointFontSize, new d1.k_2(pointFontStyle), pointFontWeight, null, 0L, null,
                    new j1.f_2(6), 0L, 0, false, 0, 0, null, pointTextStyle, rowItemModifiedComposable, 0, 0, 64960);
            S.m_2.t(rowItemModifiedComposable, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
