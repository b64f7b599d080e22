/*
 * Declares the binding type for the landscape barcode layout of a point card. It holds final
 * references to eight views and to the YLPointCardViewModel last given to it, and offers static
 * factories that inflate or bind fragment_point_card_landscape_barcode. The concrete subclass
 * stores the view model in its setViewModel, which is abstract here, and getViewModel reads it
 * back.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardLandscapeLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class FragmentPointCardLandscapeBarcodeBinding extends ViewDataBinding {

    public final YLPointCardGlitterImageView backgroundImage;
    public final ImageView barcode;
    public final YLPointCardLandscapeLayout barcodeContainer;
    public final CardView codeCard;
    public final LinearLayout firstContainer;
    public final TextView pincode;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;

    /**
     * This is null until setViewModel is called. The subclass writes it and then schedules a
     * rebind.
     */
    protected YLPointCardViewModel mViewModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount tells the base class how
     * many observed value slots to reserve.
     */
    public FragmentPointCardLandscapeBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YLPointCardGlitterImageView backgroundImage
        , ImageView barcode
        , YLPointCardLandscapeLayout barcodeContainer
        , CardView codeCard
        , LinearLayout firstContainer
        , TextView pincode
        , LinearLayout secondContainer
        , LinearLayout thirdContainer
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
    }

    public abstract void setViewModel(YLPointCardViewModel viewModel);
    public YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides, as with LayoutInflater, whether
     * the inflated view is added to root.
     */
    public static FragmentPointCardLandscapeBarcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentPointCardLandscapeBarcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because the layout id passed to inflateInternal is this type's own
        // layout.
        return (FragmentPointCardLandscapeBarcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card_landscape_barcode, root, attachToRoot, bindingComponent);
    }


    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static FragmentPointCardLandscapeBarcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentPointCardLandscapeBarcodeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentPointCardLandscapeBarcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card_landscape_barcode, null, false, bindingComponent);
    }


    /**
     * Used for a view already inflated from fragment_point_card_landscape_barcode, bound with the
     * default component.
     */
    public static FragmentPointCardLandscapeBarcodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointCardLandscapeBarcodeBinding bind(View view, Object bindingComponent) {
        return (FragmentPointCardLandscapeBarcodeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_point_card_landscape_barcode);
    }
}
