/*
 * Forwards a back action from the shop fragment to its activity's back-press dispatcher, so
 * registered back callbacks or the default back behavior run as they would for a system back.
 */
package app.shop;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;

public final class ShopBackPressHandler extends Lambda implements Function0 {
    public final YLShopFragment fragment;

    public ShopBackPressHandler(YLShopFragment yLShopFragment) {
        super(0);
        this.fragment = yLShopFragment;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = this.fragment.getActivity();
        // A fragment that is not attached has no activity; the call then does nothing and still
        // returns Unit.
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
