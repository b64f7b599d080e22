/*
 * Composable body that shows the coupon code and a localized copy label stacked in a full-width
 * column on the coupon detail screen. The coupon comes from the fragment's view model, and nothing
 * is drawn unless a coupon is loaded and its code visibility is 0. The column's modifier is
 * wrapped with a CouponDetailClickAction of kind 0. The layout node is built inline: a measure
 * policy, then node creation or reuse, then the two Text calls for the children.
 */
package app.coupon.animation;

import androidx.compose.ui.layout.MeasurePolicy;
import app.logging.V4_2;

import androidx.compose.material.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class CouponCodeContent extends Lambda implements Function2 {
    public final YLCouponDetailFragment fragment;

    public CouponCodeContent(YLCouponDetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        l0.m_2 composer = (l0.m_2) object;
        l0.q_2 skippingComposer;
        // Same skip rule as the other detail bodies: changed flags masked with 0xB equal to 2 plus
        // a true B() means only Q() runs.
        if ((((Number) object2).intValue() & 0xB) == 2 && (skippingComposer = (l0.q_2) composer).B()) {
            skippingComposer.Q();
        } else {
            YLCouponDetailFragment fragment = this.fragment;
            YLCouponDetailCell cell = (YLCouponDetailCell) C.p_2.k(fragment.getViewModel().getCouponData(), composer).getValue();
            // Any visibility value other than 0 skips the whole block, so the code and the copy
            // label only ever appear together.
            if (cell != null && cell.getCouponCodeVisibility() == 0) {
                x0.l_2 modifierCompanion = x0.l_2.X;
                // The value 16 is used twice: as the column's top padding and as the top padding
                // of the copy label below the code.
                float topPadding = 16;
                x0.o_2 modifier = androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.r(modifierCompanion,
                        0.0F, topPadding, 0.0F, 0.0F, 13), 1.0F), false, new CouponDetailClickAction(fragment, 0), 7);
                x0.e_2 horizontalAlignment = x0.a_2.s0;
                l0.q_2 composerImpl = (l0.q_2) composer;
                composerImpl.W(-483455358);
                MeasurePolicy measurePolicy = Y.x_2.a(Y.l_2.c, horizontalAlignment, composerImpl);
                composerImpl.W(-1323940314);
                int compoundKeyHash = composerImpl.P;
                PersistentCompositionLocalMap localMap = composerImpl.p();
                S0.l_2.J.getClass();
                S0.j_2 nodeConstructor = S0.k_2.b;
                t0.b_2 materializer = androidx.compose.ui.layout.a_2.j(modifier);
                // If the composer's applier field is not an l0.d_2, h_2.w() is called and a null
                // throw follows, so the node is never built with any other applier type.
                if (!(composerImpl.a instanceof l0.d_2)) {
                    com.bumptech.glide.h_2.w();
                    throw null;
                }
                composerImpl.Z();
                // When composerImpl.O is set a new node is created from nodeConstructor; otherwise
                // l0() is called instead.
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor);
                } else {
                    composerImpl.l0();
                }
                com.bumptech.glide.h_2.H(composerImpl, measurePolicy, S0.k_2.e);
                com.bumptech.glide.h_2.H(composerImpl, localMap, S0.k_2.d);
                S0.i_2 setKeyHash = S0.k_2.f;
                // The key hash is written through A7.j_2.v only when O is set or the stored value
                // from L() differs from compoundKeyHash, so an unchanged hash is not written
                // again.
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), compoundKeyHash)) {
                    A7.j_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
                }
                S.m_2.o(0, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                // getDesignConfig() is used without a null check here, so this path expects a
                // design config whenever the coupon code is visible.
                long codeColor = androidx.compose.ui.graphics.a_2.b(cell.getDesignConfig().getCountdownCouponCodeColor());
                // The code is drawn at size 30 and the copy label below it at size 16, each in its
                // own color from the design config.
                TextKt.b(cell.getCouponCode(), null, codeColor, V4_2.t(30), null, null, null, 0L, null, new j1.f_2(3), 0L, 0,
                        false, 0, 0, null, null, composerImpl, 3072, 0, 130546);
                long copyColor = androidx.compose.ui.graphics.a_2.b(cell.getDesignConfig().getCountdownCopyColor());
                TextKt.b(T5.a_2.Q(R.string.common_text_copy, composerImpl),
                        androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), copyColor, V4_2.t(16), null,
                        null, null, 0L, null, new j1.f_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 130544);
                S.m_2.t(composerImpl, false, true, false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
