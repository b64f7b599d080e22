/*
 * Composable body that draws a small cancel text button on the coupon detail screen. It reads the
 * current coupon from the fragment's view model and sends clicks back to that view model through
 * an AuthActionReference.
 */
package app.coupon.animation;

import androidx.compose.runtime.State;
import app.auth.AuthActionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class CancelButtonContent extends Lambda implements Function2 {
    public final YLCouponDetailFragment fragment;

    public CancelButtonContent(YLCouponDetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        l0.m_2 composer = (l0.m_2) object;
        l0.q_2 composerImpl;
        // When the changed flags masked with 0xB equal 2 and the composer's B() check is true,
        // only Q() runs and nothing is drawn; in every other case the button logic below runs.
        if ((((Number) object2).intValue() & 0xB) == 2 && (composerImpl = (l0.q_2) composer).B()) {
            composerImpl.Q();
        } else {
            YLCouponDetailFragment fragment = this.fragment;
            State couponData = C.p_2.k(fragment.getViewModel().getCouponData(), composer);
            YLCouponDetailCell cell = (YLCouponDetailCell) couponData.getValue();
            String cancelButtonText;
            if (cell != null) {
                cancelButtonText = cell.getCancelButtonText();
            } else {
                cancelButtonText = null;
            }
            // The button is left out entirely while no coupon is loaded or its cancel text is null
            // or empty, so an empty label is never drawn.
            if (cancelButtonText != null && cancelButtonText.length() != 0) {
                YLCouponDetailCell currentCell = (YLCouponDetailCell) couponData.getValue();
                YLCouponDetailCell.DesignConfig designConfig;
                D0.q_2 textColor;
                // Without a loaded cell or design config, textColor stays null and is passed to
                // SmallTextButton as null.
                if (currentCell != null && (designConfig = currentCell.getDesignConfig()) != null) {
                    long color = androidx.compose.ui.graphics.a_2.b(designConfig.getConfirmationTextColor());
                    textColor = new D0.q_2(color);
                } else {
                    textColor = null;
                }
                // The click handler is an AuthActionReference built with 3 and the fragment's view
                // model.
                BasicTextButtonKt.SmallTextButton_QG9pRTs(null, cancelButtonText, textColor, false, null, null, null, null,
                        0.0F, 0L, d1.m_2.Z, new AuthActionReference(3, fragment.getViewModel()), composer, 0, 6, 1017);
            }
        }
        return Unit.INSTANCE;
    }
}
