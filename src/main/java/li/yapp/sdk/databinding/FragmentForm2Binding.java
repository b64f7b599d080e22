/*
 * Abstract data-binding base for the form2 fragment layout. It exposes the layout's views as final
 * fields and holds two bindable variables, an appearance and a view model. Their setters are left
 * to the concrete binding, and the getters read the stored fields back. The non-deprecated inflate
 * and bind overloads first touch DataBindingUtil and then delegate to the deprecated overloads
 * with a null component. Those overloads hand the fragment_form2 layout id to ViewDataBinding,
 * which produces the concrete subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.R;

public abstract class FragmentForm2Binding extends ViewDataBinding {

    public final View backgroundColor;
    public final ImageView backgroundImage;
    public final FrameLayout formContentRoot;
    public final FragmentContainerView fragmentContainer;
    public final LottieAnimationView progressBar;
    public final LottieAnimationView progressBarBlur;
    public final BlurView progressBlur;
    /**
     * Read by getAppearance; stays null until the concrete setter assigns it.
     */
    protected FormLayoutInfo.Appearance mAppearance;
    /**
     * Read by getViewModel; stays null until assigned.
     */
    protected Form2ViewModel mViewModel;

    /**
     * The view arguments are stored as they are; _localFieldCount is passed to ViewDataBinding and
     * gives the number of observable fields that binding tracks.
     */
    public FragmentForm2Binding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundColor,
            ImageView backgroundImage, FrameLayout formContentRoot, FragmentContainerView fragmentContainer,
            LottieAnimationView progressBar, LottieAnimationView progressBarBlur, BlurView progressBlur) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundColor = backgroundColor;
        this.backgroundImage = backgroundImage;
        this.formContentRoot = formContentRoot;
        this.fragmentContainer = fragmentContainer;
        this.progressBar = progressBar;
        this.progressBarBlur = progressBarBlur;
        this.progressBlur = progressBlur;
    }

    /**
     * Abstract so that the concrete binding can record the value and schedule a rebind.
     */
    public abstract void setAppearance(FormLayoutInfo.Appearance Appearance);
    public FormLayoutInfo.Appearance getAppearance() {
        return mAppearance;
    }

    public abstract void setViewModel(Form2ViewModel ViewModel);
    public Form2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The call of DataBindingUtil.getDefaultComponent() forces that class to initialize before
     * inflation; its result is not used.
     */
    public static FragmentForm2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // initializes DataBindingUtil before binding
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the deprecated overload does the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentForm2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the binding that ViewDataBinding produces for fragment_form2 being a
        // subclass of this type; otherwise it throws ClassCastException.
        return ((FragmentForm2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form2, root, attachToRoot, component));
    }

    public static FragmentForm2Binding inflate(LayoutInflater inflater) {
        // initializes DataBindingUtil before binding
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentForm2Binding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ((FragmentForm2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form2, null, false, component));
    }

    public static FragmentForm2Binding bind(View view) {
        // initializes DataBindingUtil before binding
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an already inflated fragment_form2 view instead of inflating one.
        return bind(view, null);
    }
    @Deprecated
    public static FragmentForm2Binding bind(View view, Object component) {
        // The component comes first here, unlike in the inflate overloads; the view must come from
        // the fragment_form2 layout.
        return (FragmentForm2Binding)ViewDataBinding.bind(component, view, R.layout.fragment_form2);
    }
}
