/*
 * Zero-argument callback that forwards a back press to the activity hosting a coupon fragment, so
 * a caller can trigger the same back handling as the system back button.
 */
package app.coupon.animation;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

public final class BackPressAction extends Lambda implements Function0 {
    public final YLCouponFragment fragment;

    public BackPressAction(YLCouponFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached; in that case nothing is
        // dispatched and the callback still returns Unit.
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
