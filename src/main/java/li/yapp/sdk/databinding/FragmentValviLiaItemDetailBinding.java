/*
 * Declares the abstract binding for the item detail screen. It holds the views the screen uses
 * (header, buy and cart buttons, containers, loading screen, progress bar and scroll view) plus
 * the YLValviLiaDetailViewModel variable. Static inflate and bind factories return the concrete
 * binding the framework creates for the layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.features.valvilia.presentation.view.customview.YLScrollViewWithListener;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;
import li.yapp.sdk.R;

/**
 * This class holds all of the data variables associated with the layout file `res/layout/fragment_ec_connect_item_detail.xml`.
 */
public abstract class FragmentValviLiaItemDetailBinding extends ViewDataBinding {

    // variables

    protected YLValviLiaDetailViewModel mViewModel;

    // views
    public final TextView buyButton;
    public final ImageView buyButtonBackground;
    public final ConstraintLayout buyButtonContainer;
    public final ImageView cartButton;
    public final FrameLayout container;
    public final LinearLayout detailContainer;
    public final LinearLayout headerContainer;
    public final TextView headerText;

    /**
     * Receives each view already found by the subclass and stores it in a final field;
     * localFieldCount is passed on to size the LiveData observer slots.
     */
    public FragmentValviLiaItemDetailBinding(@Nullable Object bindingComponent, @NonNull View root,
                                              int localFieldCount, TextView buyButton, ImageView buyButtonBackground,
                                              ConstraintLayout buyButtonContainer, ImageView cartButton, FrameLayout container,
                                              LinearLayout detailContainer, LinearLayout headerContainer, TextView headerText,
                                              @NonNull ComposeView loadingScreen,
                                              ProgressBar progressBar, YLScrollViewWithListener scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buyButton = buyButton;
        this.buyButtonBackground = buyButtonBackground;
        this.buyButtonContainer = buyButtonContainer;
        this.cartButton = cartButton;
        this.container = container;
        this.detailContainer = detailContainer;
        this.headerContainer = headerContainer;
        this.headerText = headerText;
        // loadingScreen, progressBar and scrollView are declared below the constructor, but as
        // final fields they still have to be assigned here.
        this.loadingScreen = loadingScreen;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }

    @NonNull
    public final ComposeView loadingScreen;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final YLScrollViewWithListener scrollView;

    @NonNull
    public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by its id and returns the binding created for it;
        // root and attachToRoot act as in LayoutInflater.
        return ViewDataBinding.<FragmentValviLiaItemDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_item_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentValviLiaItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view comes back unattached
        // and its layout attributes get no parent to resolve against.
        return ViewDataBinding.<FragmentValviLiaItemDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_item_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentValviLiaItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentValviLiaItemDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (FragmentValviLiaItemDetailBinding)bind(bindingComponent, view, R.layout.fragment_ec_connect_item_detail);
    }


    /**
     * Bind the inflated {@link View} to {@link YLValviLiaDetailViewModel}.
     *
     * @param viewModel The variable value to be bound.
     */
    public abstract void setViewModel(@Nullable YLValviLiaDetailViewModel viewModel);

    /**
     * Get the {@link YLValviLiaDetailViewModel} bound to the {@link View} for this
     * {@link FragmentValviLiaItemDetailBinding}.
     */
    public YLValviLiaDetailViewModel getViewModel() {
        // Returns whatever the subclass stored in mViewModel, which is null until a view model is
        // set.
        return mViewModel;
    }

}
