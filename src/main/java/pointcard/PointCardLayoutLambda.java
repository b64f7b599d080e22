package pointcard;

import L4.A_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import K9.p_2;

import W9.k_2;

import X9.m_2;

import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBinding;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBinding;
import li.yapp.sdk.databinding.FragmentPointCardPortraitBinding;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

/**
 * Inflates the binding for the current layout mode, fills its group and code views, then swaps it
 * into the container.
 */
public final class PointCardLayoutLambda extends m_2 implements k_2 {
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
        ViewDataBinding hybrid;
        YLPointCardViewModel.Layout layout = (YLPointCardViewModel.Layout) obj;
        LayoutInflater layoutInflater = this.$inflater;
        ViewGroup viewGroup = this.$container;
        // Portrait is the only mode that binds a QR code view as well as a barcode.
        if (layout instanceof YLPointCardViewModel.Layout.Portrait) {
            FragmentPointCardPortraitBinding fragmentPointCardPortraitBindingInflate = FragmentPointCardPortraitBinding.inflate(layoutInflater, viewGroup, false);
            YLPointCardContentFragment yLPointCardContentFragment = this.this$0;
            fragmentPointCardPortraitBindingInflate.setViewModel(YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment));
            LinearLayout linearLayout = fragmentPointCardPortraitBindingInflate.firstContainer;
            // Each named view is checked for null before it is handed to group or code setup.
            A_2.d(linearLayout, "firstContainer");
            // The three containers are always filled from the first, second and third groups in
            // that order, whatever the mode.
            YLPointCardContentFragment.access$setupGroupView(yLPointCardContentFragment, linearLayout, YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment).getFirstGroup());
            LinearLayout linearLayout2 = fragmentPointCardPortraitBindingInflate.secondContainer;
            A_2.d(linearLayout2, "secondContainer");
            YLPointCardContentFragment.access$setupGroupView(yLPointCardContentFragment, linearLayout2, YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment).getSecondGroup());
            LinearLayout linearLayout3 = fragmentPointCardPortraitBindingInflate.thirdContainer;
            A_2.d(linearLayout3, "thirdContainer");
            YLPointCardContentFragment.access$setupGroupView(yLPointCardContentFragment, linearLayout3, YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment).getThirdGroup());
            ImageView imageView = fragmentPointCardPortraitBindingInflate.barcode;
            A_2.d(imageView, "barcode");
            YLPointCardContentFragment.access$setupBarcodeView(yLPointCardContentFragment, imageView, YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment).getBarcode());
            ImageView imageView2 = fragmentPointCardPortraitBindingInflate.qrCode;
            A_2.d(imageView2, "qrCode");
            YLPointCardContentFragment.access$setupBarcodeView(yLPointCardContentFragment, imageView2, YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment).getQrCode());
            hybrid = fragmentPointCardPortraitBindingInflate;
        } else if (layout instanceof YLPointCardViewModel.Layout.Hybrid) {
            FragmentPointCardLandscapeBarcodeBinding fragmentPointCardLandscapeBarcodeBindingInflate = FragmentPointCardLandscapeBarcodeBinding.inflate(layoutInflater, viewGroup, false);
            YLPointCardContentFragment yLPointCardContentFragment2 = this.this$0;
            fragmentPointCardLandscapeBarcodeBindingInflate.setViewModel(YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment2));
            LinearLayout linearLayout4 = fragmentPointCardLandscapeBarcodeBindingInflate.firstContainer;
            A_2.d(linearLayout4, "firstContainer");
            YLPointCardContentFragment.access$setupGroupView(yLPointCardContentFragment2, linearLayout4, YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment2).getFirstGroup());
            LinearLayout linearLayout5 = fragmentPointCardLandscapeBarcodeBindingInflate.secondContainer;
            A_2.d(linearLayout5, "secondContainer");
            YLPointCardContentFragment.access$setupGroupView(yLPointCardContentFragment2, linearLayout5, YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment2).getSecondGroup());
            LinearLayout linearLayout6 = fragmentPointCardLandscapeBarcodeBindingInflate.thirdContainer;
            A_2.d(linearLayout6, "thirdContainer");
            YLPointCardContentFragment.access$setupGroupView(yLPointCardContentFragment2, linearLayout6, YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment2).getThirdGroup());
            ImageView imageView3 = fragmentPointCardLandscapeBarcodeBindingInflate.barcode;
            A_2.d(imageView3, "barcode");
            YLPointCardContentFragment.access$setupBarcodeView(yLPointCardContentFragment2, imageView3, YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment2).getBarcode());
            hybrid = fragmentPointCardLandscapeBarcodeBindingInflate;
        } else if (layout instanceof YLPointCardViewModel.Layout.Landscape) {
            FragmentPointCardLandscapeBinding fragmentPointCardLandscapeBindingInflate = FragmentPointCardLandscapeBinding.inflate(layoutInflater, viewGroup, false);
            YLPointCardContentFragment yLPointCardContentFragment3 = this.this$0;
            fragmentPointCardLandscapeBindingInflate.setViewModel(YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment3));
            LinearLayout linearLayout7 = fragmentPointCardLandscapeBindingInflate.firstContainer;
            A_2.d(linearLayout7, "firstContainer");
            YLPointCardContentFragment.access$setupGroupView(yLPointCardContentFragment3, linearLayout7, YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment3).getFirstGroup());
            LinearLayout linearLayout8 = fragmentPointCardLandscapeBindingInflate.secondContainer;
            A_2.d(linearLayout8, "secondContainer");
            YLPointCardContentFragment.access$setupGroupView(yLPointCardContentFragment3, linearLayout8, YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment3).getSecondGroup());
            LinearLayout linearLayout9 = fragmentPointCardLandscapeBindingInflate.thirdContainer;
            A_2.d(linearLayout9, "thirdContainer");
            YLPointCardContentFragment.access$setupGroupView(yLPointCardContentFragment3, linearLayout9, YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment3).getThirdGroup());
            ImageView imageView4 = fragmentPointCardLandscapeBindingInflate.barcode;
            A_2.d(imageView4, "barcode");
            YLPointCardContentFragment.access$setupBarcodeView(yLPointCardContentFragment3, imageView4, YLPointCardContentFragment.access$getViewModel(yLPointCardContentFragment3).getBarcode());
            hybrid = fragmentPointCardLandscapeBindingInflate;
        } else {
            // An unknown or null layout inflates nothing, and the view that is already shown stays
            // in place.
            hybrid = null;
        }
        if (hybrid != null) {
            YLPointCardContentFragment yLPointCardContentFragment4 = this.this$0;
            // The lifecycle owner is set before attaching, so bound data follows the fragment's
            // view lifecycle.
            hybrid.setLifecycleOwner(yLPointCardContentFragment4.getViewLifecycleOwner());
            // The old card view is removed only once a replacement exists, so the container is
            // never left empty.
            viewGroup.removeAllViews();
            viewGroup.addView(hybrid.getRoot());
            // The fragment's binding is updated last, after the new view has been attached.
            YLPointCardContentFragment.access$setBinding$p(yLPointCardContentFragment4, hybrid);
        }
        return p_2.a;
    }
}
