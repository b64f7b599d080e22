/*
 * Declares the data-binding base for the fragment_point_card layout: nine view fields fixed at
 * construction, plus a view model slot that a concrete subclass fills through setViewModel. Unlike
 * the plain view bindings, view lookup and inflation are delegated to ViewDataBinding and
 * DataBindingUtil. The inflate and bind entry points without a component fetch the default
 * component and pass it to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The class is abstract, so every instance returned is a
 * subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardBackgroundLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class FragmentPointCardBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 backgroundImagePager;

    @NonNull
    public final PlayerView backgroundPlayer;

    @NonNull
    public final CardView card;

    @NonNull
    public final FragmentContainerView cardContentContainer;

    @NonNull
    public final Space cardSpace;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView designConfigImage;

    @NonNull
    public final FrameLayout loadingContainer;

    /**
     * A field named root holding the YLPointCardBackgroundLayout; it is set from its own
     * constructor argument, separately from the _root passed to the superclass.
     */
    @NonNull
    public final YLPointCardBackgroundLayout root;

    /**
     * Returned by getViewModel; it is null until a subclass stores a model, and it is protected so
     * that the subclass's setViewModel can write it.
     */
    protected YLPointCardViewModel mViewModel;

    /**
     * The view fields are assigned after super returns, so the superclass constructor cannot see
     * them.
     */
    public FragmentPointCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 backgroundImagePager, PlayerView backgroundPlayer, CardView card,
            FragmentContainerView cardContentContainer, Space cardSpace, ImageView close,
            ImageView designConfigImage, FrameLayout loadingContainer,
            YLPointCardBackgroundLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImagePager = backgroundImagePager;
        this.backgroundPlayer = backgroundPlayer;
        this.card = card;
        this.cardContentContainer = cardContentContainer;
        this.cardSpace = cardSpace;
        this.close = close;
        this.designConfigImage = designConfigImage;
        this.loadingContainer = loadingContainer;
        this.root = root;
    }

    /**
     * Abstract: how the model is stored and pushed into the views is left to the concrete
     * subclass, and null is an allowed argument.
     */
    public abstract void setViewModel(@Nullable YLPointCardViewModel viewModel);

    @Nullable
    public YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Asking for the default component makes sure the data binding setup has been initialised.
        DataBindingUtil.getDefaultComponent();
        // Forwards all three arguments unchanged to the four-argument overload, together with the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The second argument here is a component, not a parent, so this resolves to the
        // two-argument overload and the root is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPointCardBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the component overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id through ViewDataBinding.inflateInternal, whose generic return lets
        // the result be returned as this type without an explicit cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always passes a null parent and false, so the root is never attached and gets no parent
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPointCardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind receives the layout id along with the view, and its result is cast
        // to this abstract type.
        return (FragmentPointCardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_point_card);
    }
}
