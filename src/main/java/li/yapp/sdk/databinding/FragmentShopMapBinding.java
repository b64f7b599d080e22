/*
 * Holds direct references to the shop map layout's CoordinatorLayout root and its eight named
 * children, so callers reach them without their own lookups. inflate creates the layout and hands
 * it to bind. bind finds each child by id in a fixed order and either builds the holder or throws
 * when one is absent. The constructor only stores what it is given.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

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

import li.yapp.sdk.R;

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

    /**
     * Arguments are stored as given with no checks. Going through bind is what ensures that none
     * of them is null.
     */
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

    /**
     * Returns the same object as getRootLayout, typed as a plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public CoordinatorLayout getRootLayout() {
        return rootView;
    }

    /**
     * With no parent, the root gets no container layout params and is not attached.
     */
    public static FragmentShopMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShopMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated without attaching and then added by hand, so the parent can still
        // supply layout params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_shop_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in order inside the missingId block. The first null breaks out with id still
     * holding that child's id, so only the earliest missing view is named. For example, if map is
     * absent, the detail card and both message views are found first, and the message names
     * R.id.map.
     */
    public static FragmentShopMapBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.detail_card;
            FrameLayout detailCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailCard == null) {
                break missingId;
            }

            id = R.id.emptyMessageCardView;
            CardView emptyMessageCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (emptyMessageCardView == null) {
                break missingId;
            }

            id = R.id.emptyMessageTextView;
            TextView emptyMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyMessageTextView == null) {
                break missingId;
            }

            id = R.id.loading_screen;
            ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (loadingScreen == null) {
                break missingId;
            }

            id = R.id.map;
            FrameLayout map = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.map_content;
            RelativeLayout mapContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mapContent == null) {
                break missingId;
            }

            id = R.id.navigation_bar_container;
            FrameLayout navigationBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (navigationBarContainer == null) {
                break missingId;
            }

            id = R.id.shop_list;
            ViewPager shopList = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (shopList == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a CoordinatorLayout
            // fails here with a ClassCastException.
            return new FragmentShopMapBinding((CoordinatorLayout) rootView, detailCard, emptyMessageCardView,
                    emptyMessageTextView, loadingScreen, map, mapContent, navigationBarContainer, shopList
            );
        }
        // This line is reached only through a break, so id always holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
