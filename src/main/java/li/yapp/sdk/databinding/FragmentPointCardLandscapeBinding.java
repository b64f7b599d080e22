/*
 * Declares the binding type for the landscape point card layout. It holds final references to nine
 * views, including a ConstraintLayout barcode container and a top container, and to the
 * YLPointCardViewModel last set. Static factories inflate fragment_point_card_landscape or bind a
 * view already inflated from it. The concrete subclass supplies setViewModel and fills mViewModel.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class FragmentPointCardLandscapeBinding extends ViewDataBinding {

    public final YLPointCardGlitterImageView backgroundImage;
    public final ImageView barcode;
    public final ConstraintLayout barcodeContainer;
    public final CardView codeCard;
    public final LinearLayout firstContainer;
    public final TextView pincode;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final LinearLayout topContainer;

    /**
     * This is null until the subclass's setViewModel stores a view model. getViewModel returns
     * whatever is held here.
     */
    protected YLPointCardViewModel mViewModel;

    /**
     * Each view parameter is stored unchanged in its final field. _localFieldCount goes to the
     * base class as the number of observed value slots.
     */
    public FragmentPointCardLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YLPointCardGlitterImageView backgroundImage
        , ImageView barcode
        , ConstraintLayout barcodeContainer
        , CardView codeCard
        , LinearLayout firstContainer
        , TextView pincode
        , LinearLayout secondContainer
        , LinearLayout thirdContainer
        , LinearLayout topContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.barcode = barcode;
        this.barcodeContainer = barcodeContainer;
        this.codeCard = codeCard;
        this.firstContainer = firstContainer;
        this.pincode = pincode;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.topContainer = topContainer;
    }

    public abstract void setViewModel(YLPointCardViewModel viewModel);
    public YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides, as with LayoutInflater, whether
     * the inflated view is added to root.
     */
    public static FragmentPointCardLandscapeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentPointCardLandscapeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because inflateInternal is given this type's own layout id.
        return (FragmentPointCardLandscapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card_landscape, root, attachToRoot, bindingComponent);
    }


    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself.
     */
    public static FragmentPointCardLandscapeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentPointCardLandscapeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentPointCardLandscapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card_landscape, null, false, bindingComponent);
    }


    /**
     * Used for a view already inflated from fragment_point_card_landscape, bound with the default
     * component.
     */
    public static FragmentPointCardLandscapeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointCardLandscapeBinding bind(View view, Object bindingComponent) {
        return (FragmentPointCardLandscapeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_point_card_landscape);
    }
}
