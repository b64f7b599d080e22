/*
 * Declares the view holder and variable storage for the form's paged input screen. This layout
 * holds two ViewPager2s, each with an InterceptDispatchTouchEventLayout container and a drag
 * handle, a MotionLayout bottom sheet with tabs and a message, navigation buttons, a page
 * indicator, a ComposeView and a keyboard accessory container. Each view is resolved once and
 * handed to the constructor, which stores it in a final field. Five bindable variables are held in
 * protected fields that the getters return as they are. Their setters are abstract, so subclasses
 * decide how storing a value leads to a rebind. The static inflate and bind overloads all route to
 * ViewDataBinding with the input pager layout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.InterceptDispatchTouchEventLayout;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Exposes each view as a public final field so fragment code can wire listeners and adapters
 * without calling findViewById.
 */
public abstract class FragmentForm2InputPagerBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundDim;

    @NonNull
    public final BlurView backgroundDimBlur;

    /**
     * Both bottomSheet and motionLayout are MotionLayouts, held as separate fields, so code must
     * use the matching field when it drives a transition.
     */
    @NonNull
    public final MotionLayout bottomSheet;

    @NonNull
    public final LinearLayout bottomSheetContent;

    @NonNull
    public final Space bottomSheetDragHandle;

    @NonNull
    public final View bottomSheetDummy;

    @NonNull
    public final View bottomSheetKnob;

    @NonNull
    public final AppCompatTextView bottomSheetLowerMessage;

    @NonNull
    public final ViewPager2 bottomSheetPager;

    @NonNull
    public final TabLayout bottomSheetTabs;

    @NonNull
    public final Guideline bottomSheetTopGuideline;

    @NonNull
    public final InterceptDispatchTouchEventLayout bottomSheetTouchRegion;

    @NonNull
    public final TextView btnDismiss;

    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final LinearLayout btnPrev;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final FrameLayout keyboardAccessoryViewContainer;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final Form2IndicatorView pageIndicator;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final InterceptDispatchTouchEventLayout viewPagerContainer;

    @NonNull
    public final Space viewPagerDragHandle;

    /**
     * The appearance for the input screen itself, separate from mBottomSheetAppearance, which
     * styles the bottom sheet.
     */
    @Bindable
    protected InputScreenAppearance mAppearance;

    @Bindable
    protected BottomSheetAppearance mBottomSheetAppearance;

    /**
     * A boxed Boolean, so null is a valid third state beyond true and false, and it stays null
     * until set. Code that reads it through getBottomSheetExpanded must handle null before
     * unboxing.
     */
    @Bindable
    protected Boolean mBottomSheetExpanded;

    /**
     * Also a nullable Boolean, with the same null handling rule as mBottomSheetExpanded.
     */
    @Bindable
    protected Boolean mFromListOrConfirm;

    /**
     * Holds the shared form view model. The getter returns whatever instance was last stored, or
     * null.
     */
    @Bindable
    protected Form2ViewModel mViewModel;

    public FragmentForm2InputPagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View backgroundDim, BlurView backgroundDimBlur,
            MotionLayout bottomSheet, LinearLayout bottomSheetContent, Space bottomSheetDragHandle,
            View bottomSheetDummy, View bottomSheetKnob, AppCompatTextView bottomSheetLowerMessage,
            ViewPager2 bottomSheetPager, TabLayout bottomSheetTabs, Guideline bottomSheetTopGuideline,
            InterceptDispatchTouchEventLayout bottomSheetTouchRegion, TextView btnDismiss,
            LinearLayout btnNext, LinearLayout btnPrev, ComposeView composeView,
            FrameLayout keyboardAccessoryViewContainer, MotionLayout motionLayout,
            Form2IndicatorView pageIndicator, TextView pageTitle, ViewPager2 viewPager,
            InterceptDispatchTouchEventLayout viewPagerContainer, Space viewPagerDragHandle) {
        // _localFieldCount tells the superclass how many observable fields to track. The remaining
        // arguments are only stored, in the same order they are declared.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundDim = backgroundDim;
        this.backgroundDimBlur = backgroundDimBlur;
        this.bottomSheet = bottomSheet;
        this.bottomSheetContent = bottomSheetContent;
        this.bottomSheetDragHandle = bottomSheetDragHandle;
        this.bottomSheetDummy = bottomSheetDummy;
        this.bottomSheetKnob = bottomSheetKnob;
        this.bottomSheetLowerMessage = bottomSheetLowerMessage;
        this.bottomSheetPager = bottomSheetPager;
        this.bottomSheetTabs = bottomSheetTabs;
        this.bottomSheetTopGuideline = bottomSheetTopGuideline;
        this.bottomSheetTouchRegion = bottomSheetTouchRegion;
        this.btnDismiss = btnDismiss;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.composeView = composeView;
        this.keyboardAccessoryViewContainer = keyboardAccessoryViewContainer;
        this.motionLayout = motionLayout;
        this.pageIndicator = pageIndicator;
        this.pageTitle = pageTitle;
        this.viewPager = viewPager;
        this.viewPagerContainer = viewPagerContainer;
        this.viewPagerDragHandle = viewPagerDragHandle;
    }

    /**
     * Abstract, so storing the value and requesting a rebind are left to the subclass.
     * getAppearance only returns mAppearance.
     */
    public abstract void setAppearance(@Nullable InputScreenAppearance appearance);

    @Nullable
    public InputScreenAppearance getAppearance() {
        return mAppearance;
    }

    public abstract void setBottomSheetAppearance(@Nullable BottomSheetAppearance bottomSheetAppearance);

    @Nullable
    public BottomSheetAppearance getBottomSheetAppearance() {
        return mBottomSheetAppearance;
    }

    /**
     * Accepts null, which matches the nullable boxed field that the getter returns.
     */
    public abstract void setBottomSheetExpanded(@Nullable Boolean bottomSheetExpanded);

    @Nullable
    public Boolean getBottomSheetExpanded() {
        return mBottomSheetExpanded;
    }

    public abstract void setFromListOrConfirm(@Nullable Boolean fromListOrConfirm);

    @Nullable
    public Boolean getFromListOrConfirm() {
        return mFromListOrConfirm;
    }

    public abstract void setViewModel(@Nullable Form2ViewModel viewModel);

    @Nullable
    public Form2ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        // Forwards to the four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater) {

        // Goes through the two-argument form, which inflates with no parent and does not attach.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the input pager layout and returns the binding associated with
        // it, optionally adding the result to root when attachToRoot is true.
        return ViewDataBinding.<FragmentForm2InputPagerBinding>inflateInternal(inflater, R.layout.fragment_form2_input_pager, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent and attach are fixed to null and false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentForm2InputPagerBinding>inflateInternal(inflater, R.layout.fragment_form2_input_pager, null, false, component);
    }

    public static FragmentForm2InputPagerBinding bind(@NonNull View view) {

        // Binds to an existing view with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentForm2InputPagerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having the input pager layout. The layout id is what selects
        // the binding type.
        return (FragmentForm2InputPagerBinding)bind(component, view, R.layout.fragment_form2_input_pager);
    }
}
