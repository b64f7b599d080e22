/*
 * Declares the data-binding base for the card_shop_detail layout. It holds twenty view references
 * plus the current YLShopDetailCardViewModel, and leaves setViewModel abstract. Every inflate and
 * bind method goes through the ViewDataBinding helpers with R.layout.card_shop_detail, and the
 * resulting object is cast to this type. The overloads without a component argument simply pass
 * null to the deprecated component overloads.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

public abstract class CardShopDetailBinding extends ViewDataBinding {

    public final CardView card;
    public final LinearLayout detailContainer;
    public final RelativeLayout favoriteContainer;
    public final YLLottieSwitchView favoriteImage;
    public final ImageView favoriteSquareImage;
    public final ViewPager2 imageList;
    public final RelativeLayout infoContainer;
    public final RelativeLayout parent;
    public final RelativeLayout progressContainer;
    public final ComposeView routeButton;
    public final NestedScrollView scroll;
    public final TextView shopAddress;
    public final TextView shopDescription;
    public final TextView shopDistance;
    public final RelativeLayout shopLocationContainer;
    public final TextView shopName;
    public final LinearLayout shopTagContainer;
    public final CardView slideBar;
    public final RelativeLayout slideBarContainer;
    public final RelativeLayout topContainer;
    /**
     * Protected so that an implementing subclass can store the model in setViewModel. getViewModel
     * returns whatever was stored last, which is null until a model is set.
     */
    protected YLShopDetailCardViewModel mViewModel;

    /**
     * Passes the binding component, root and observed-field count up to ViewDataBinding, then
     * stores each view in its matching final field. The order of the view arguments must match the
     * order in which the caller supplies them.
     */
    public CardShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, LinearLayout detailContainer, RelativeLayout favoriteContainer, YLLottieSwitchView favoriteImage, ImageView favoriteSquareImage, ViewPager2 imageList, RelativeLayout infoContainer, RelativeLayout parent, RelativeLayout progressContainer, ComposeView routeButton, NestedScrollView scroll, TextView shopAddress, TextView shopDescription, TextView shopDistance, RelativeLayout shopLocationContainer, TextView shopName, LinearLayout shopTagContainer, CardView slideBar, RelativeLayout slideBarContainer, RelativeLayout topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.detailContainer = detailContainer;
        this.favoriteContainer = favoriteContainer;
        this.favoriteImage = favoriteImage;
        this.favoriteSquareImage = favoriteSquareImage;
        this.imageList = imageList;
        this.infoContainer = infoContainer;
        this.parent = parent;
        this.progressContainer = progressContainer;
        this.routeButton = routeButton;
        this.scroll = scroll;
        this.shopAddress = shopAddress;
        this.shopDescription = shopDescription;
        this.shopDistance = shopDistance;
        this.shopLocationContainer = shopLocationContainer;
        this.shopName = shopName;
        this.shopTagContainer = shopTagContainer;
        this.slideBar = slideBar;
        this.slideBarContainer = slideBarContainer;
        this.topContainer = topContainer;
    }

    public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates card_shop_detail, attaches it to root when attachToRoot is
        // true, and returns the binding linked to that layout. component may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_shop_detail, root, attachToRoot, component);
    }

    public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null component and does not attach to any parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent and without attaching, whatever component is passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_shop_detail, null, false, component);
    }

    public static CardShopDetailBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static CardShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind helper builds the binding for an already inflated view,
        // checked against card_shop_detail. Its result is cast down to this type.
        return (CardShopDetailBinding) bind(component, view, R.layout.card_shop_detail);
    }

    public YLShopDetailCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete binding, which is expected to store the model in mViewModel so
     * that getViewModel can return it.
     */
    public abstract void setViewModel(@Nullable YLShopDetailCardViewModel viewModel);
}
