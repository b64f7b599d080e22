/*
 * Declares the typed view fields and factory methods for the portrait point card layout; an
 * implementation subclass fills the fields and supplies setViewModel. The inflate overloads
 * inflate fragment_point_card_portrait through ViewDataBinding, and bind wraps a view of that
 * layout that is already inflated, each casting the result to this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class FragmentPointCardPortraitBinding extends ViewDataBinding {

    public final YLPointCardGlitterImageView backgroundImage;

    public final ImageView barcode;

    public final Space codeAreaSpaceBottom;

    public final Space codeAreaSpaceCenter;

    public final Space codeAreaSpaceTop;

    public final CardView codeCard;

    public final LinearLayout firstContainer;

    public final TextView pinCode;

    public final ImageView qrCode;

    public final LinearLayout secondContainer;

    public final LinearLayout thirdContainer;

    /**
     * Holds the current view model; the subclass's setViewModel assigns it, and getViewModel
     * returns it as stored.
     */
    protected YLPointCardViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable sources the subclass tracks; the remaining
     * arguments are the views it has looked up, kept in final fields so callers reach them without
     * findViewById.
     */
    public FragmentPointCardPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount, YLPointCardGlitterImageView backgroundImage, ImageView barcode, Space codeAreaSpaceBottom, Space codeAreaSpaceCenter, Space codeAreaSpaceTop, CardView codeCard, LinearLayout firstContainer, TextView pinCode, ImageView qrCode, LinearLayout secondContainer, LinearLayout thirdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.barcode = barcode;
        this.codeAreaSpaceBottom = codeAreaSpaceBottom;
        this.codeAreaSpaceCenter = codeAreaSpaceCenter;
        this.codeAreaSpaceTop = codeAreaSpaceTop;
        this.codeCard = codeCard;
        this.firstContainer = firstContainer;
        this.pinCode = pinCode;
        this.qrCode = qrCode;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
    }

    public abstract void setViewModel(YLPointCardViewModel viewModel);

    public YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentPointCardPortraitBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and the default binding component, so the root's layout
        // parameters are not resolved against any container.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentPointCardPortraitBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (FragmentPointCardPortraitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card_portrait, null, false, bindingComponent);
    }

    public static FragmentPointCardPortraitBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentPointCardPortraitBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (FragmentPointCardPortraitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card_portrait, root, attachToRoot, bindingComponent);
    }

    public static FragmentPointCardPortraitBinding bind(View view) {
        // Uses the default binding component; view should be the root of a
        // fragment_point_card_portrait layout.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentPointCardPortraitBinding bind(View view,
            Object bindingComponent) {
        return (FragmentPointCardPortraitBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_point_card_portrait);
    }
}
