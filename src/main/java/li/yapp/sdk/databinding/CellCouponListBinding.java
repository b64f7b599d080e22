/*
 * Abstract data-binding holder for the coupon list cell, laid out by `cell_coupon_list`, exposing
 * a bindable `YLCouponCell` and 19 views. The views form the cell's card, an image area with a
 * title overlay, an expiration section, a favourite switch, a registration card and a mask. The
 * public `inflate` and `bind` overloads supply the default binding component and delegate to the
 * deprecated overloads. Those pass `R.layout.cell_coupon_list` to
 * `ViewDataBinding.inflateInternal` or cast the result of `bind`. `setCell` is abstract and is
 * left to the generated subclass, which decides how the cell's data reaches these views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.R;

public abstract class CellCouponListBinding extends ViewDataBinding {

    /**
     * Outer card of the cell, distinct from the `registrationContainer` card further down.
     */
    @NonNull
    public final CardView card;
    @NonNull
    public final RelativeLayout couponContainer;
    @NonNull
    public final RelativeLayout expirationContainer;
    /**
     * The expiration section holds four TextViews: a date and its label, and a used date and its
     * label.
     */
    @NonNull
    public final TextView expirationDate;
    @NonNull
    public final TextView expirationDateLabel;
    @NonNull
    public final TextView expirationUsedDate;
    @NonNull
    public final TextView expirationUsedLabel;
    /**
     * Favourite toggle, typed as the project's `YLLottieSwitchView` rather than a platform widget.
     */
    @NonNull
    public final YLLottieSwitchView favorite;
    @NonNull
    public final FrameLayout favoriteContainer;
    /**
     * The image sits in `imageContainer`; `imageTitle` is drawn over `imageTitleBackground` inside
     * `imageTitleContainer`.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final TextView imageTitle;
    @NonNull
    public final ImageView imageTitleBackground;
    @NonNull
    public final ConstraintLayout imageTitleContainer;
    /**
     * A FrameLayout named mask, referenced only as a view here; what it covers depends on the
     * layout and the subclass.
     */
    @NonNull
    public final FrameLayout mask;
    /**
     * Registration area: a CardView holding a message and a link TextView.
     */
    @NonNull
    public final CardView registrationContainer;
    @NonNull
    public final TextView registrationLink;
    @NonNull
    public final TextView registrationMessage;

    /**
     * Null until `setCell` runs; `getCell` returns whatever was last set.
     */
    @Bindable
    protected YLCouponCell mCell;
    @NonNull
    public final TextView title;

    /**
     * Parameters follow alphabetical field order and must be passed in exactly this order, because
     * eight are TextViews, three FrameLayouts, and two each CardViews, RelativeLayouts and
     * ImageViews, so a swap compiles but binds the wrong view.
     */
    public CellCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CardView card, RelativeLayout couponContainer, RelativeLayout expirationContainer,
                                    TextView expirationDate, TextView expirationDateLabel, TextView expirationUsedDate,
                                    TextView expirationUsedLabel, YLLottieSwitchView favorite, FrameLayout favoriteContainer,
                                    ImageView image, FrameLayout imageContainer, TextView imageTitle,
                                    ImageView imageTitleBackground, ConstraintLayout imageTitleContainer, FrameLayout mask,
                                    CardView registrationContainer, TextView registrationLink,
                                    TextView registrationMessage, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.couponContainer = couponContainer;
        this.expirationContainer = expirationContainer;
        this.expirationDate = expirationDate;
        this.expirationDateLabel = expirationDateLabel;
        this.expirationUsedDate = expirationUsedDate;
        this.expirationUsedLabel = expirationUsedLabel;
        this.favorite = favorite;
        this.favoriteContainer = favoriteContainer;
        this.image = image;
        this.imageContainer = imageContainer;
        this.imageTitle = imageTitle;
        this.imageTitleBackground = imageTitleBackground;
        this.imageTitleContainer = imageTitleContainer;
        this.mask = mask;
        this.registrationContainer = registrationContainer;
        this.registrationLink = registrationLink;
        this.registrationMessage = registrationMessage;
        this.title = title;
    }

    public abstract void setCell(@Nullable YLCouponCell cell);

    @Nullable
    public YLCouponCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the layout to inflate and the binding class built for it;
        // `attachToRoot` controls whether the view joins `root`.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CellCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on `cell_coupon_list` producing a `CellCouponListBinding` subclass.
        return (CellCouponListBinding)bind(component, view, R.layout.cell_coupon_list);
    }
}
