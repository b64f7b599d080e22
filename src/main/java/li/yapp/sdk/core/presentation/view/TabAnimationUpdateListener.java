/*
 * One animator listener serving two slide animations, selected by mode. Mode 0 moves the main
 * activity's media player container down by height times the animated fraction and moves the tab
 * bar by the opposite fraction. Any other mode moves a shop list ViewPager the same way, scales
 * the shop map fragment's shopListOffset by one minus the fraction into mapPadding, and passes
 * that padding to googleMap when it exists. The container and target must match the mode, or the
 * casts fail.
 */
package li.yapp.sdk.core.presentation.view;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

public final class TabAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ViewGroup container;
    public final int height;
    public final Object target;
    public final int mode;

    public TabAnimationUpdateListener(ViewGroup container, int height, Object target, int mode) {
        this.mode = mode;
        this.container = container;
        this.height = height;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        int height = this.height;
        Object object = this.target;
        ViewGroup viewGroup = this.container;
        switch (mode) {
            case 0: {
                FrameLayout frameLayout = (FrameLayout) viewGroup;
                YLMainActivity yLMainActivity = (YLMainActivity) object;
                Intrinsics.checkNotNullParameter(frameLayout, "$mediaPlayerContainer");
                Intrinsics.checkNotNullParameter(yLMainActivity, "this$0");
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                // The animated value is parsed from its string form, so it must be numeric;
                // otherwise parseFloat throws NumberFormatException.
                float fraction = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
                String tag = YLMainActivity.TAG;
                // Example: height 200 and fraction 0.25 give translationY 50, and the tab bar
                // receives 0.75.
                frameLayout.setTranslationY((float) height * fraction);
                yLMainActivity.setTabBarTransitionY(1.0f - fraction);
                return;
            }
            default: {
                ViewPager viewPager = (ViewPager) viewGroup;
                YLShopMapFragment yLShopMapFragment = (YLShopMapFragment) object;
                YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
                Intrinsics.checkNotNullParameter(viewPager, "$shopList");
                Intrinsics.checkNotNullParameter(yLShopMapFragment, "this$0");
                Intrinsics.checkNotNullParameter(valueAnimator, "valueAnimator");
                float fraction = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
                viewPager.setTranslationY((float) height * fraction);
                // Example: shopListOffset 400 and fraction 0.25 give 300; the int cast truncates
                // any remainder.
                int padding = (int) ((float) yLShopMapFragment.shopListOffset * (1.0f - fraction));
                yLShopMapFragment.mapPadding = padding;
                n6.a_2 googleMap = yLShopMapFragment.googleMap;
                // With no googleMap, the padding is only stored in mapPadding.
                if (googleMap == null) return;
                googleMap.b(yLShopMapFragment.currentMapPadding, padding);
                return;
            }
        }
    }
}
