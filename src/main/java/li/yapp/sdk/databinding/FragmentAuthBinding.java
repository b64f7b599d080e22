/*
 * Base type for the data binding of the auth fragment layout. It keeps one final reference for
 * each of 32 identified views, including three EditTexts, three ComposeViews and a
 * LottieAnimationView, plus a protected YLAuthViewModel field that a subclass fills through
 * setViewModel. All static inflate and bind overloads end in ViewDataBinding with this layout's
 * resource ID, and the non-deprecated ones forward a null component. The view references are fixed
 * in the constructor and never reassigned.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public abstract class FragmentAuthBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final TextView forgetBody;

    public final YLAnimationImageButton forgetClose;

    public final FrameLayout forgetContainer;

    public final ImageView forgetEmailDelete;

    public final EditText forgetEmailInput;

    public final TextView forgetEmailLabel;

    public final FrameLayout forgetEmailUnderline;

    /**
     * As a ComposeView, its content comes from Compose code calling setContent, not from the
     * layout XML; the same holds for forgetSendMailButton and loginButton.
     */
    public final ComposeView forgetLabel;

    public final TextView forgetPasswordOptionMessage;

    public final ComposeView forgetSendMailButton;

    public final TextView forgetTitle;

    public final ImageView idDelete;

    public final EditText idInput;

    public final TextView idLabel;

    public final FrameLayout idUnderline;

    public final FrameLayout inputContainer;

    public final ComposeView loginButton;

    public final ImageView logoImage;

    public final AppCompatTextView logoText;

    public final EditText passwordInput;

    public final TextView passwordLabel;

    public final ImageView passwordShow;

    public final FrameLayout passwordUnderline;

    /**
     * A LottieAnimationView, so what it shows is a Lottie animation rather than a platform
     * ProgressBar.
     */
    public final LottieAnimationView progress;

    public final TextView sendMailCompleteBody;

    public final FrameLayout sendMailCompleteContainer;

    public final TextView sendMailCompleteTitle;

    public final ConstraintLayout sendMailContainer;

    public final FrameLayout splashContainer;

    public final ImageView splashLogoImage;

    public final AppCompatTextView splashLogoText;

    /**
     * Null until a subclass's setViewModel runs; getViewModel returns it as is.
     */
    protected YLAuthViewModel mViewModel;

    public FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, TextView forgetBody, YLAnimationImageButton forgetClose,
        FrameLayout forgetContainer, ImageView forgetEmailDelete, EditText forgetEmailInput,
        TextView forgetEmailLabel, FrameLayout forgetEmailUnderline, ComposeView forgetLabel,
        TextView forgetPasswordOptionMessage, ComposeView forgetSendMailButton,
        TextView forgetTitle, ImageView idDelete, EditText idInput, TextView idLabel,
        FrameLayout idUnderline, FrameLayout inputContainer, ComposeView loginButton,
        ImageView logoImage, AppCompatTextView logoText, EditText passwordInput,
        TextView passwordLabel, ImageView passwordShow, FrameLayout passwordUnderline,
        LottieAnimationView progress, TextView sendMailCompleteBody,
        FrameLayout sendMailCompleteContainer, TextView sendMailCompleteTitle,
        ConstraintLayout sendMailContainer, FrameLayout splashContainer, ImageView splashLogoImage,
        AppCompatTextView splashLogoText) {
        // The local field count is how many observable fields the subclass tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are stored by position, so a subclass must pass views in exactly this order.
        // Many share a type (eight FrameLayouts, eight TextViews, five ImageViews), so a swap
        // would still compile and bind the wrong view.
        this.container = container;
        this.forgetBody = forgetBody;
        this.forgetClose = forgetClose;
        this.forgetContainer = forgetContainer;
        this.forgetEmailDelete = forgetEmailDelete;
        this.forgetEmailInput = forgetEmailInput;
        this.forgetEmailLabel = forgetEmailLabel;
        this.forgetEmailUnderline = forgetEmailUnderline;
        this.forgetLabel = forgetLabel;
        this.forgetPasswordOptionMessage = forgetPasswordOptionMessage;
        this.forgetSendMailButton = forgetSendMailButton;
        this.forgetTitle = forgetTitle;
        this.idDelete = idDelete;
        this.idInput = idInput;
        this.idLabel = idLabel;
        this.idUnderline = idUnderline;
        this.inputContainer = inputContainer;
        this.loginButton = loginButton;
        this.logoImage = logoImage;
        this.logoText = logoText;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
        this.passwordShow = passwordShow;
        this.passwordUnderline = passwordUnderline;
        this.progress = progress;
        this.sendMailCompleteBody = sendMailCompleteBody;
        this.sendMailCompleteContainer = sendMailCompleteContainer;
        this.sendMailCompleteTitle = sendMailCompleteTitle;
        this.sendMailContainer = sendMailContainer;
        this.splashContainer = splashContainer;
        this.splashLogoImage = splashLogoImage;
        this.splashLogoText = splashLogoText;
    }

    public abstract void setViewModel(YLAuthViewModel viewModel);

    public YLAuthViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentAuthBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reads the shared binder mapper; the default component passed on is null.

        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Resolves to the two-argument Object-component overload, so there is no parent and no
     * attaching.
     */
    public static FragmentAuthBinding inflate(LayoutInflater inflater) {
        // Reads the shared binder mapper; the default component passed on is null.

        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentAuthBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the binding that the mapper creates for this layout; a parent supplies
        // LayoutParams and, when attachToRoot is true, receives the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentAuthBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates without a parent, so the root's layout_ attributes are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
    }

    public static FragmentAuthBinding bind(View view) {
        // Reads the shared binder mapper; the default component passed on is null.

        return bind(view, null);
    }

    @Deprecated
    public static FragmentAuthBinding bind(View view, Object component) {
        // view must be the root of an inflated auth layout; the mapper's binding is cast to this
        // base type.
        return (FragmentAuthBinding)ViewDataBinding.bind(component, view, R.layout.fragment_auth);
    }
}
