/*
 * Composable bodies for the coupon detail screen, chosen by kind. Kind 0 draws the web link
 * buttons through the fragment. Kind 1 builds a container holding an optional close button and,
 * while loading, a loading screen, both driven by the fragment's view model. Any other kind wraps
 * a fresh kind 1 instance in YappliTheme, so it is the entry point that nests kind 1 inside the
 * theme.
 */
package app.coupon.animation;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class CouponDetailContent extends Lambda implements Function2 {
    /**
     * 0 and 1 select their own branch; every other value takes the themed default branch.
     */
    public final int kind;
    public final YLCouponDetailFragment fragment;

    public CouponDetailContent(YLCouponDetailFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Unboxes the changed flags for the typed overload and returns Unit, since that overload
        // returns nothing.
        invoke((l0.m_2) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l0.m_2 composer, int changed) {
        YLCouponDetailFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Every branch first checks the same skip rule: masked flags equal to 2 and a true
                // B() mean only Q() runs.
                if ((changed & 0xB) == 2) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // The fragment's own code draws the buttons; this body only forwards the composer
                // with the argument 8.
                YLCouponDetailFragment.access$createWebLinkButtons(fragment, composer, 8);
                return;
            case 1: {
                if ((changed & 0xB) == 2) {
                    l0.q_2 skippingComposer = (l0.q_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.Q();
                        return;
                    }
                }
                l0.q_2 composerImpl = (l0.q_2) composer;
                composerImpl.W(733328855);
                x0.l_2 modifier = x0.l_2.X;
                MeasurePolicy measurePolicy = Y.r_2.c(x0.a_2.X, false, composerImpl);
                composerImpl.W(-1323940314);
                int compoundKeyHash = composerImpl.P;
                PersistentCompositionLocalMap localMap = composerImpl.p();
                S0.l_2.J.getClass();
                S0.j_2 nodeConstructor = S0.k_2.b;
                t0.b_2 materializer = androidx.compose.ui.layout.a_2.j(modifier);
                if (!(composerImpl.a instanceof l0.d_2)) {
                    com.bumptech.glide.h_2.w();
                    throw null;
                }
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor);
                } else {
                    composerImpl.l0();
                }
                com.bumptech.glide.h_2.H(composerImpl, measurePolicy, S0.k_2.e);
                com.bumptech.glide.h_2.H(composerImpl, localMap, S0.k_2.d);
                S0.i_2 setKeyHash = S0.k_2.f;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), compoundKeyHash)) {
                    A7.j_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
                }
                S.m_2.o(0, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                // A null cell hides the close button, but the loading state below is still checked
                // on its own.
                YLCouponDetailCell value = (YLCouponDetailCell) C.p_2.k(fragment.getViewModel().getCouponData(), composerImpl).getValue();
                composerImpl.W(-1748874813);
                // The close button needs both a loaded cell and a true value from the state built
                // by z.c_2.c over isCloseVisible() with Boolean.FALSE.
                if (value != null
                        && (Boolean) z.c_2.c(value.isCloseVisible(), Boolean.FALSE, null, composerImpl, 2).getValue()) {
                    // The close button gets 22 as its top and end padding, and its click goes to a
                    // CouponDetailClickAction of kind 1.
                    float padding = 22;
                    CloseButtonKt.FullscreenCloseButton(androidx.compose.foundation.a_2.i(boxScope.a(androidx.compose.foundation.layout.a_2.r(modifier,
                            0.0F, padding, padding, 0.0F, 9), x0.a_2.Z), false, new CouponDetailClickAction(fragment, 1), 7), null, composerImpl, 0, 2);
                }
                composerImpl.t(false);
                // The loading state is read after the close button, so the loading screen is
                // emitted after it within the same container.
                State loading = fragment.getViewModel().isLoading();
                composerImpl.W(573910471);
                if ((Boolean) loading.getValue()) {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composerImpl, 6);
                }
                S.m_2.t(composerImpl, false, false, true, false);
                composerImpl.t(false);
                return;
            }
            default:
                if ((changed & 0xB) == 2) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // A new kind 1 instance is built each time this runs and is handed to YappliTheme
                // as its content through fa.c_2.h with the key -611362443.
                YappliThemeKt.YappliTheme(null, fa.c_2.h(composer, -611362443, new CouponDetailContent(fragment, 1)), composer, 48, 1);
                return;
        }
    }
}
