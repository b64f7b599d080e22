/*
 * Base type for the data binding of the AR augmented-image fragment layout. It keeps the close
 * button, the YLGLSurfaceView and a protected view model field, and leaves setViewModel to a
 * subclass. Each static inflate and bind overload ends in ViewDataBinding with this layout's
 * resource ID; the non-deprecated ones forward a null component to the deprecated ones.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ar.presentation.view.customview.YLGLSurfaceView;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;

public abstract class FragmentArcoreAugmentedImageBinding extends ViewDataBinding {

    public final ImageView closeButton;

    public final YLGLSurfaceView surfaceView;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
     * is set.
     */
    protected YLARCoreAugmentedImageViewModel mViewModel;

    public FragmentArcoreAugmentedImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView closeButton, YLGLSurfaceView surfaceView) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.surfaceView = surfaceView;
    }

    public abstract void setViewModel(YLARCoreAugmentedImageViewModel viewModel);

    public YLARCoreAugmentedImageViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentArcoreAugmentedImageBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reads the shared binder mapper; the default component passed on is null.

        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The two-argument call resolves to the Object-component overload, so it inflates with no
     * parent and without attaching.
     */
    public static FragmentArcoreAugmentedImageBinding inflate(LayoutInflater inflater) {
        // Reads the shared binder mapper; the default component passed on is null.

        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentArcoreAugmentedImageBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding the mapper creates for it,
        // typed by the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_arcore_augmented_image, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentArcoreAugmentedImageBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_arcore_augmented_image, null, false, component);
    }

    public static FragmentArcoreAugmentedImageBinding bind(View view) {
        // Reads the shared binder mapper; the default component passed on is null.

        return bind(view, null);
    }

    @Deprecated
    public static FragmentArcoreAugmentedImageBinding bind(View view, Object component) {
        // The view is expected to be the root of this layout; the mapper's result is cast to this
        // base type.
        return (FragmentArcoreAugmentedImageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_arcore_augmented_image);
    }
}
