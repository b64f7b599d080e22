/*
 * Inflates the point-card screen for the layout the view model chooses and swaps it into a
 * container. Portrait, Hybrid and Landscape each get their own data-binding layout; all three fill
 * a first, second and third container with the view model's groups and bind a barcode view, and
 * Portrait also binds a QR code view. Once a binding exists it is tied to the fragment's view
 * lifecycle, its root replaces whatever the container held, and the fragment is given it as its
 * binding.
 */
package pointcard;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBinding;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBinding;
import li.yapp.sdk.databinding.FragmentPointCardPortraitBinding;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public final class PointCardLayoutLambda extends Lambda implements Function1 {
    /**
     * Stored as a ViewGroup although the constructor takes a FrameLayout; whichever layout is
     * chosen goes into it.
     */
    public final ViewGroup $container;
    public final LayoutInflater $inflater;
    public final YLPointCardContentFragment this$0;

    public PointCardLayoutLambda(LayoutInflater layoutInflater, FrameLayout frameLayout, YLPointCardContentFragment yLPointCardContentFragment) {
        super(1);
        this.$inflater = layoutInflater;
        this.$container = frameLayout;
        this.this$0 = yLPointCardContentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds whichever binding was inflated; it stays null for a layout value that matches none
        // of the three types.
        ViewDataBinding hybrid;
        YLPointCardViewModel.Layout layout = (YLPointCardViewModel.Layout) obj;
        LayoutInflater layoutInflater = this.$inflater;
        ViewGroup viewGroup = this.$container;
        // The binding class is chosen by the layout's runtime type, checked in the order Portrait,
        // Hybrid, Landscape.
        if (layout instanceof YLPointCardViewModel.Layout.Portrait) {
            // Inflated without attaching, so every group and code is bound before the root goes
            // into the container at the end.
            FragmentPointCardPortraitBinding fragmentPointCardPortraitBindingInflate = FragmentPointCardPortraitBinding.inflate(layoutInflater, viewGroup, false);
            YLPointCardContentFragment yLPointCardContentFragment = this.this$0;
            // Each binding gets the fragment's view model so its layout expressions read the same
            // state as the fragment.
            fragmentPointCardPortraitBindingInflate.setViewModel(yLPointCardContentFragment.getViewModel());
            LinearLayout linearLayout = fragmentPointCardPortraitBindingInflate.firstContainer;
            // These checks throw a NullPointerException naming the field if the inflated layout
            // lacks that view.
            Intrinsics.checkNotNullExpressionValue(linearLayout, "firstContainer");
            yLPointCardContentFragment.setupGroupView(linearLayout, yLPointCardContentFragment.getViewModel().getFirstGroup());
            LinearLayout linearLayout2 = fragmentPointCardPortraitBindingInflate.secondContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "secondContainer");
            yLPointCardContentFragment.setupGroupView(linearLayout2, yLPointCardContentFragment.getViewModel().getSecondGroup());
            LinearLayout linearLayout3 = fragmentPointCardPortraitBindingInflate.thirdContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "thirdContainer");
            yLPointCardContentFragment.setupGroupView(linearLayout3, yLPointCardContentFragment.getViewModel().getThirdGroup());
            ImageView imageView = fragmentPointCardPortraitBindingInflate.barcode;
            Intrinsics.checkNotNullExpressionValue(imageView, "barcode");
            // Portrait is the only layout that binds a QR code as well as the barcode.
            yLPointCardContentFragment.setupBarcodeView(imageView, yLPointCardContentFragment.getViewModel().getBarcode());
            ImageView imageView2 = fragmentPointCardPortraitBindingInflate.qrCode;
            Intrinsics.checkNotNullExpressionValue(imageView2, "qrCode");
            yLPointCardContentFragment.setupBarcodeView(imageView2, yLPointCardContentFragment.getViewModel().getQrCode());
            hybrid = fragmentPointCardPortraitBindingInflate;
        } else if (layout instanceof YLPointCardViewModel.Layout.Hybrid) {
            // Hybrid uses the landscape barcode layout and binds the barcode but no QR code.
            FragmentPointCardLandscapeBarcodeBinding fragmentPointCardLandscapeBarcodeBindingInflate = FragmentPointCardLandscapeBarcodeBinding.inflate(layoutInflater, viewGroup, false);
            YLPointCardContentFragment yLPointCardContentFragment2 = this.this$0;
            fragmentPointCardLandscapeBarcodeBindingInflate.setViewModel(yLPointCardContentFragment2.getViewModel());
            LinearLayout linearLayout4 = fragmentPointCardLandscapeBarcodeBindingInflate.firstContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout4, "firstContainer");
            yLPointCardContentFragment2.setupGroupView(linearLayout4, yLPointCardContentFragment2.getViewModel().getFirstGroup());
            LinearLayout linearLayout5 = fragmentPointCardLandscapeBarcodeBindingInflate.secondContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout5, "secondContainer");
            yLPointCardContentFragment2.setupGroupView(linearLayout5, yLPointCardContentFragment2.getViewModel().getSecondGroup());
            LinearLayout linearLayout6 = fragmentPointCardLandscapeBarcodeBindingInflate.thirdContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout6, "thirdContainer");
            yLPointCardContentFragment2.setupGroupView(linearLayout6, yLPointCardContentFragment2.getViewModel().getThirdGroup());
            ImageView imageView3 = fragmentPointCardLandscapeBarcodeBindingInflate.barcode;
            Intrinsics.checkNotNullExpressionValue(imageView3, "barcode");
            yLPointCardContentFragment2.setupBarcodeView(imageView3, yLPointCardContentFragment2.getViewModel().getBarcode());
            hybrid = fragmentPointCardLandscapeBarcodeBindingInflate;
        } else if (layout instanceof YLPointCardViewModel.Layout.Landscape) {
            // Landscape uses its own layout, again with three groups and only the barcode.
            FragmentPointCardLandscapeBinding fragmentPointCardLandscapeBindingInflate = FragmentPointCardLandscapeBinding.inflate(layoutInflater, viewGroup, false);
            YLPointCardContentFragment yLPointCardContentFragment3 = this.this$0;
            fragmentPointCardLandscapeBindingInflate.setViewModel(yLPointCardContentFragment3.getViewModel());
            LinearLayout linearLayout7 = fragmentPointCardLandscapeBindingInflate.firstContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout7, "firstContainer");
            yLPointCardContentFragment3.setupGroupView(linearLayout7, yLPointCardContentFragment3.getViewModel().getFirstGroup());
            LinearLayout linearLayout8 = fragmentPointCardLandscapeBindingInflate.secondContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout8, "secondContainer");
            yLPointCardContentFragment3.setupGroupView(linearLayout8, yLPointCardContentFragment3.getViewModel().getSecondGroup());
            LinearLayout linearLayout9 = fragmentPointCardLandscapeBindingInflate.thirdContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout9, "thirdContainer");
            yLPointCardContentFragment3.setupGroupView(linearLayout9, yLPointCardContentFragment3.getViewModel().getThirdGroup());
            ImageView imageView4 = fragmentPointCardLandscapeBindingInflate.barcode;
            Intrinsics.checkNotNullExpressionValue(imageView4, "barcode");
            yLPointCardContentFragment3.setupBarcodeView(imageView4, yLPointCardContentFragment3.getViewModel().getBarcode());
            hybrid = fragmentPointCardLandscapeBindingInflate;
        } else {
            // An unmatched layout, including null, inflates nothing and leaves the current views
            // and binding untouched.
            hybrid = null;
        }
        if (hybrid != null) {
            YLPointCardContentFragment yLPointCardContentFragment4 = this.this$0;
            // Setting the lifecycle owner lets the binding observe LiveData from the view model
            // while the view is alive; without it bound values would not refresh.
            hybrid.setLifecycleOwner(yLPointCardContentFragment4.getViewLifecycleOwner());
            // Old views are removed only now, after the new binding is fully set up, so a layout
            // switch replaces the previous card in one step.
            viewGroup.removeAllViews();
            viewGroup.addView(hybrid.getRoot());
            yLPointCardContentFragment4.setBinding(hybrid);
        }
        return Unit.INSTANCE;
    }
}
