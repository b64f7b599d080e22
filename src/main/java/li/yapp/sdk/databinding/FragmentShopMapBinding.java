package li.yapp.sdk.databinding;

import executor.LayoutUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.AppResources;

/**
 * View binding for the shop map fragment; every child view is required.
 */
public final class FragmentShopMapBinding {
    public final CoordinatorLayout rootView;

    public final FrameLayout detailCard;

    public final CardView emptyMessageCardView;

    public final TextView emptyMessageTextView;

    public final ComposeView loadingScreen;

    public final FrameLayout map;

    public final RelativeLayout mapContent;

    public final FrameLayout navigationBarContainer;

    public final ViewPager shopList;

    public FragmentShopMapBinding(CoordinatorLayout rootView, FrameLayout detailCard,
            CardView emptyMessageCardView, TextView emptyMessageTextView,
            ComposeView loadingScreen, FrameLayout map, RelativeLayout mapContent,
            FrameLayout navigationBarContainer, ViewPager shopList) {
        this.rootView = rootView;
        this.detailCard = detailCard;
        this.emptyMessageCardView = emptyMessageCardView;
        this.emptyMessageTextView = emptyMessageTextView;
        this.loadingScreen = loadingScreen;
        this.map = map;
        this.mapContent = mapContent;
        this.navigationBarContainer = navigationBarContainer;
        this.shopList = shopList;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public CoordinatorLayout getRootLayout() {
        return rootView;
    }

    public static FragmentShopMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root by hand when asked, so bind always receives
     * the layout's own root; parent must be non-null when attachToParent is true.
     */
    public static FragmentShopMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.fragment_shop_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup records its id before searching, so the exception names the first missing view
     * in this order.
     */
    public static FragmentShopMapBinding bind(View rootView) {
        int id;
        missingId: {
            id = AppResources.ViewIds.detail_card;
            FrameLayout detailCard = (FrameLayout) LayoutUtils.findViewByIdDeep(id, rootView);
            if (detailCard == null) {
                break missingId;
            }

            id = AppResources.ViewIds.emptyMessageCardView;
            CardView emptyMessageCardView = (CardView) LayoutUtils.findViewByIdDeep(id, rootView);
            if (emptyMessageCardView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.emptyMessageTextView;
            TextView emptyMessageTextView = (TextView) LayoutUtils.findViewByIdDeep(id, rootView);
            if (emptyMessageTextView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.loading_screen;
            ComposeView loadingScreen = (ComposeView) LayoutUtils.findViewByIdDeep(id, rootView);
            if (loadingScreen == null) {
                break missingId;
            }

            id = AppResources.ViewIds.map;
            FrameLayout map = (FrameLayout) LayoutUtils.findViewByIdDeep(id, rootView);
            if (map == null) {
                break missingId;
            }

            id = AppResources.ViewIds.map_content;
            RelativeLayout mapContent = (RelativeLayout) LayoutUtils.findViewByIdDeep(id, rootView);
            if (mapContent == null) {
                break missingId;
            }

            id = AppResources.ViewIds.navigation_bar_container;
            FrameLayout navigationBarContainer = (FrameLayout) LayoutUtils.findViewByIdDeep(id, rootView);
            if (navigationBarContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.shop_list;
            ViewPager shopList = (ViewPager) LayoutUtils.findViewByIdDeep(id, rootView);
            if (shopList == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new FragmentShopMapBinding((CoordinatorLayout) rootView, detailCard, emptyMessageCardView,
                    emptyMessageTextView, loadingScreen, map, mapContent, navigationBarContainer, shopList
            );
        }
        // Reached only by a break, when id holds the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
