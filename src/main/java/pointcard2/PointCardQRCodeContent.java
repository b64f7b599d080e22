/*
 * Lays out a QR-code point-card item inside the receiver scope as one node, measured by the policy
 * from f0_2.a. The policy gets the arrangement Y.l_2.e and the item's contents vertical alignment.
 * The QR-code area is drawn before the text area when its position is Left and after it when its
 * position is Right. The text area appears only if at least one of its four texts is not hidden,
 * and it carries a LayoutWeightElement of weight 1.0f.
 */
package pointcard2;

import Q0.M_2;

import Y.f0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.encoding.z4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.J0_2;
import l0.r0_2;

import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.VerticalAlignmentExtKt;

public final class PointCardQRCodeContent extends Lambda implements Function3 {
    public final PointCardBlockViewBlueprint.Item.QRCode code;

    public PointCardQRCodeContent(PointCardBlockViewBlueprint.Item.QRCode qRCode) {
        super(3);
        this.code = qRCode;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The first argument is the receiver scope and is cast before the null check. The second
        // is the composer, and the third is unboxed into the changed flags.
        Y.v_2 AtomContainer = (Y.v_2) scopeArg;
        l0.m_2 composer = (l0.m_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Throws when the receiver is null, naming the receiver parameter.
        Intrinsics.checkNotNullParameter(AtomContainer, "$this$AtomContainer");
        l0.q_2 skippingComposer;
        // Only flags whose bits under 81 equal exactly 16, with B() true, reach Q(). For example,
        // 48 qualifies because bit 32 is outside the mask, but 17 does not.
        if ((changedFlags & 81) == 16 && (skippingComposer = (l0.q_2) composer).B()) {
            skippingComposer.Q();
        } else {
            // The node modifier applies d_2.c at 1.0f to the companion first, then d_2.q.
            x0.o_2 columnModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f));
            PointCardBlockViewBlueprint.Item.QRCode qrCodeItem = this.code;
            // The configured vertical alignment is mapped once here and used only for the measure
            // policy.
            x0.c_2 composeAlignmentVertical = VerticalAlignmentExtKt.getComposeAlignmentVertical(qrCodeItem.getContentsVerticalAlignment());
            Y.g_2 arrangement = Y.l_2.e;
            l0.q_2 rowItemModifiedComposable = (l0.q_2) composer;
            rowItemModifiedComposable.W(693286680);
            M_2 measurePolicy = f0_2.a(arrangement, composeAlignmentVertical, rowItemModifiedComposable);
            rowItemModifiedComposable.W(-1323940314);
            int compoundKey = rowItemModifiedComposable.P;
            r0_2 localMap = rowItemModifiedComposable.p();
            S0.l_2.J.getClass();
            S0.j_2 nodeFactory = S0.k_2.b;
            t0.b_2 layoutContent = androidx.compose.ui.layout.a_2.j(columnModifier);
            // Children are emitted only when the composer's field a is an l0.d_2. Otherwise
            // h_2.w() runs and the method exits by throwing.
            if (!(rowItemModifiedComposable.a instanceof l0.d_2)) {
                com.bumptech.glide.h_2.w();
                throw null;
            }
            rowItemModifiedComposable.Z();
            // A new node is created from S0.k_2.b when O is true; otherwise l0() is called.
            if (rowItemModifiedComposable.O) {
                rowItemModifiedComposable.o(nodeFactory);
            } else {
                rowItemModifiedComposable.l0();
            }
            com.bumptech.glide.h_2.H(rowItemModifiedComposable, measurePolicy, S0.k_2.e);
            com.bumptech.glide.h_2.H(rowItemModifiedComposable, localMap, S0.k_2.d);
            S0.i_2 setCompoundKey = S0.k_2.f;
            // The compound key is written only on creation or when L() no longer matches it.
            if (rowItemModifiedComposable.O || !Intrinsics.areEqual(rowItemModifiedComposable.L(), Integer.valueOf(compoundKey))) {
                A7.j_2.v(compoundKey, rowItemModifiedComposable, compoundKey, setCompoundKey);
            }
            S.m_2.o(0, layoutContent, new J0_2(rowItemModifiedComposable), rowItemModifiedComposable, 2058660585);
            // Each optional child sits between its own W call and a t(false) call, and the
            // t(false) runs whether or not the child is emitted.
            rowItemModifiedComposable.W(989909593);
            // With Left placement the QR area is emitted first, so it precedes the text area, with
            // flags 0.
            if (qrCodeItem.getQrCode().getAppearance().getPosition() == PointCardItemAppearance.QRCodeLayout.QRCode.Position.Left) {
                PointCardQRCodeKt._access$QrCodeArea(qrCodeItem.getQrCode(), rowItemModifiedComposable, 0);
            }
            rowItemModifiedComposable.t(false);
            rowItemModifiedComposable.W(989909809);
            // The text area is shown unless every text in it is hidden
            if (!qrCodeItem.getPointText().getAppearance().getHidden() || !qrCodeItem.getAccessoryText1().getAppearance().getHidden() || !qrCodeItem.getAccessoryText2().getAppearance().getHidden() || !qrCodeItem.getAccessoryText3().getAppearance().getHidden()) {
                if (!(1.0f > 0.0)) {
                    String message = new StringBuilder("invalid weight ").append(1.0f).append("; must be greater than zero").toString();
                    throw new IllegalArgumentException(message);
                }
                // The weight element is built from z4_2.c applied to 1.0f and Float.MAX_VALUE,
                // with fill set to true. The text area then receives it along with the whole
                // QRCode item.
                LayoutWeightElement textModifier = new LayoutWeightElement(z4_2.c(1.0f, Float.MAX_VALUE), true);
                PointCardQRCodeKt._access$TextArea(textModifier, qrCodeItem, rowItemModifiedComposable, 0);
            }
            rowItemModifiedComposable.t(false);
            rowItemModifiedComposable.W(1975627869);
            // Right placement emits the QR area after the text. A position that is neither Left
            // nor Right leaves only the text area, or an empty node if all four texts are hidden.
            if (qrCodeItem.getQrCode().getAppearance().getPosition() == PointCardItemAppearance.QRCodeLayout.QRCode.Position.Right) {
                PointCardQRCodeKt._access$QrCodeArea(qrCodeItem.getQrCode(), rowItemModifiedComposable, 0);
            }
            S.m_2.t(rowItemModifiedComposable, false, false, true, false);
            rowItemModifiedComposable.t(false);
        }
        return Unit.INSTANCE;
    }
}
