/*
 * Binds a form input pager screen's views to five variables and to three LiveData values read from
 * a view model, and sends four button clicks back to that view model. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. Observed LiveData changes set their
 * own bits through onFieldChange. executeBindings takes and clears the bits, recomputes only the
 * values whose masks overlap them, then writes those values to views. Bit 0x100, set by
 * invalidateAll, is in every mask tested against the incoming bits, so it forces a full pass.
 */
package li.yapp.sdk.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.IndicatorAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Implementing the Listener lets the four OnClickListener fields forward clicks here, each tagged
 * with its source id.
 */
public class FragmentForm2InputPagerBindingImpl extends FragmentForm2InputPagerBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than bound by expression; each id maps to its slot in the
     * bindings array, 14 to 27, and the constructor passes those slots to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.motion_layout, 14);
        sViewsWithIds.put(R.id.view_pager_container, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
        sViewsWithIds.put(R.id.view_pager_drag_handle, 17);
        sViewsWithIds.put(R.id.keyboard_accessory_view_container, 18);
        sViewsWithIds.put(R.id.bottom_sheet_dummy, 19);
        sViewsWithIds.put(R.id.bottom_sheet, 20);
        sViewsWithIds.put(R.id.background_dim_blur, 21);
        sViewsWithIds.put(R.id.background_dim, 22);
        sViewsWithIds.put(R.id.bottom_sheet_top_guideline, 23);
        sViewsWithIds.put(R.id.bottom_sheet_touch_region, 24);
        sViewsWithIds.put(R.id.bottom_sheet_content, 25);
        sViewsWithIds.put(R.id.bottom_sheet_pager, 26);
        sViewsWithIds.put(R.id.bottom_sheet_drag_handle, 27);
    }
    // views
    @NonNull
    public final ImageView nextButtonIcon;
    @NonNull
    public final ImageView backButtonIcon;
    @NonNull
    public final TextView backButtonText;
    @NonNull
    public final TextView nextButtonText;
    // listeners
    public final OnClickListener mCallback1;
    /**
     * The source id each listener carries is set in the constructor and does not match the number
     * in its field name. mCallback1 carries 3 and mCallback3 carries 1, so pair them by id.
     */
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback2;

    /**
     * Maps the inflated view tree into a 28-slot array, indices 0 to 27, and hands it to the
     * private constructor.
     */
    public FragmentForm2InputPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentForm2InputPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local slots; it matches LiveData slots 0 to 2 in
        // onFieldChange. The cast entries are passed as the superclass's view arguments.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[22]
            , (eightbitlab.com.blurview.BlurView) bindings[21]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Space) bindings[27]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (li.yapp.sdk.core.presentation.view.customview.InterceptDispatchTouchEventLayout) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[14]
            , (li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (li.yapp.sdk.core.presentation.view.customview.InterceptDispatchTouchEventLayout) bindings[15]
            , (android.widget.Space) bindings[17]
            );
        // Clearing the tags after mapping leaves each bound view with no layout tag.
        this.bottomSheetKnob.setTag(null);
        this.bottomSheetLowerMessage.setTag(null);
        this.bottomSheetTabs.setTag(null);
        this.btnDismiss.setTag(null);
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        this.composeView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // These four views are held as fields of this class, taken from slots 10, 6, 7 and 9.
        this.nextButtonIcon = (ImageView) bindings[10];
        this.nextButtonIcon.setTag(null);
        this.backButtonIcon = (ImageView) bindings[6];
        this.backButtonIcon.setTag(null);
        this.backButtonText = (TextView) bindings[7];
        this.backButtonText.setTag(null);
        this.nextButtonText = (TextView) bindings[9];
        this.nextButtonText.setTag(null);
        this.pageIndicator.setTag(null);
        this.pageTitle.setTag(null);
        // Attaches this binding to the root view so it can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 3);
        // Click source ids map as follows: next button 3, dismiss button 1, previous button 2,
        // lower message 4.
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first full bind; without it the views keep their layout values until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x100 rather than OR-ing it, dropping any pending bits. Those bits
                // are not needed, because 0x100 alone makes the next pass recompute and rewrite
                // every view, including the one-time listener setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, whether it came from a setter, a LiveData
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reached through onFieldChange for slot 0. Only a whole-value change (BR._all) marks bit 0x1
     * and reports that a rebind is needed; any other field id is ignored.
     */
    private boolean onChangeLiveDataPageTitle(LiveData<java.lang.String> LiveDataPageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, the next button label, marking bit 0x2.
     */
    private boolean onChangeLiveDataNextButtonLabel(LiveData<java.lang.String> LiveDataNextButtonLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, the pages list, marking bit 0x4; that bit drives the page indicator
     * count.
     */
    private boolean onChangeLiveDataPages(LiveData<java.util.List<java.lang.Object>> LiveDataPages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter and returns false for an id this layout
        // does not declare. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.bottomSheetExpanded == variableId) {
            setBottomSheetExpanded((Boolean) variable);
        }
        else if (BR.fromListOrConfirm == variableId) {
            setFromListOrConfirm((Boolean) variable);
        }
        else if (BR.bottomSheetAppearance == variableId) {
            setBottomSheetAppearance((BottomSheetAppearance) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((InputScreenAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((Form2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheetExpanded(@Nullable Boolean BottomSheetExpanded) {
        // Every setter follows the same order: store the field, mark its bit under the lock,
        // notify property observers, then request a rebind. bottomSheetExpanded uses bit 0x8.
        this.mBottomSheetExpanded = BottomSheetExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bottomSheetExpanded);
        super.requestRebind();
    }
    @Override
    public void setFromListOrConfirm(@Nullable Boolean FromListOrConfirm) {
        // Bit 0x10 feeds the dismiss button visibility (mask 0x110) and the compose view
        // visibility (mask 0x158).
        this.mFromListOrConfirm = FromListOrConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fromListOrConfirm);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetAppearance(@Nullable BottomSheetAppearance BottomSheetAppearance) {
        // Bit 0x20 drives only the knob background and the selected tab indicator color.
        this.mBottomSheetAppearance = BottomSheetAppearance;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bottomSheetAppearance);
        super.requestRebind();
    }
    @Override
    public void setAppearance(@Nullable InputScreenAppearance Appearance) {
        // Bit 0x40 is in both the 0x140 appearance mask and the 0x158 mask, because the
        // close-for-step-mode flag also comes from this appearance.
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable Form2ViewModel ViewModel) {
        // Bit 0x80 makes the next pass re-read all three LiveData values, so the observers move to
        // the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 title, 1 next label, 2 pages. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataPageTitle((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveDataNextButtonLabel((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveDataPages((LiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are: 0x1 title, 0x2 next label, 0x4 pages, 0x8 bottomSheetExpanded, 0x10
        // fromListOrConfirm, 0x20 bottomSheetAppearance, 0x40 appearance, 0x80 viewModel, 0x100
        // full invalidation. They are taken and cleared under the lock. A change that arrives
        // while views are being written therefore sets fresh bits and causes another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals once means the whole pass uses one consistent set, even
        // if a setter runs meanwhile.
        Boolean bottomSheetExpanded = mBottomSheetExpanded;
        Boolean fromListOrConfirm = mFromListOrConfirm;
        BottomSheetAppearance bottomSheetAppearance = mBottomSheetAppearance;
        InputScreenAppearance appearance = mAppearance;
        Form2ViewModel viewModel = mViewModel;
        boolean notFromListOrConfirm;
        int btnDismissVisibility;
        // Mask 0x158 covers full invalidation, appearance, fromListOrConfirm and
        // bottomSheetExpanded, which are all the inputs of the dismiss button and compose view
        // visibility.
        if ((dirtyFlags & 0x158L) != 0) {
            boolean safeUnboxFromListOrConfirm = ViewDataBinding.safeUnbox(fromListOrConfirm);
            if ((dirtyFlags & 0x110L) != 0) {
                dirtyFlags |= safeUnboxFromListOrConfirm ? 1048576L : 524288L;
            }
            notFromListOrConfirm = !safeUnboxFromListOrConfirm;
            // Bit 0x10000000 is set here only when fromListOrConfirm is false or null. It later
            // gates the read of showCloseButtonForStepMode.
            if ((dirtyFlags & 0x158L) != 0) {
                if (notFromListOrConfirm) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // Example: fromListOrConfirm null unboxes to false, so when bit 0x10 or 0x100 is dirty
            // the dismiss button becomes GONE. When it is true, the button is VISIBLE.
            btnDismissVisibility = (dirtyFlags & 0x110L) != 0 && !safeUnboxFromListOrConfirm ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never written to views, because each view update that uses them
            // sits behind the same mask.
            btnDismissVisibility = 0;
            notFromListOrConfirm = false;
        }
        int selectedTabBackground;
        BackgroundShapeAppearance knob;
        // With no bottom sheet appearance, the knob shape is null and the tab indicator color is
        // 0.
        if ((dirtyFlags & 0x120L) != 0 && bottomSheetAppearance != null) {
            selectedTabBackground = bottomSheetAppearance.getSelectedTabBackground();
            knob = bottomSheetAppearance.getKnob();
        } else {
            knob = null;
            selectedTabBackground = 0;
        }
        // 0x140 is the appearance bit or full invalidation; every value computed in this block is
        // written to views only under that same mask.
        long appearanceDirtyFlags = dirtyFlags & 0x140L;
        int backButtonTextAlign;
        int pageTitleAlign;
        IndicatorAppearance indicator;
        int pageIndicatorVisibility;
        String backButtonString;
        int nextButtonTextStyle;
        int nextButtonTextColor;
        Uri nextButtonIconUrl;
        int pageTitleStyle;
        float pageTitleSize;
        int pageTitleColor;
        int nextButtonTextAlign;
        float backButtonTextSize;
        int backButtonTextColor;
        float nextButtonTextSize;
        int backButtonIconVisibility;
        int backButtonTextMargin;
        float btnNextPadding;
        int closeButtonTextColor;
        Uri backButtonIconUrl;
        int nextButtonTextMargin;
        int backButtonTextStyle;
        float btnPrevPadding;
        BackgroundShapeAppearance nextButtonBackground;
        BackgroundShapeAppearance backButtonBackground;
        int nextButtonIconVisibility;
        if (appearanceDirtyFlags != 0) {
            ButtonAppearance backButton;
            ButtonAppearance nextButton;
            TextAppearance title;
            boolean showIndicator;
            // With no appearance, every value falls back to null, 0 or false. The icons and page
            // indicator end up GONE, and colors and sizes become 0.
            if (appearance != null) {
                backButton = appearance.getBackButton();
                closeButtonTextColor = appearance.getCloseButtonTextColor();
                nextButton = appearance.getNextButton();
                title = appearance.getTitle();
                indicator = appearance.getIndicator();
                showIndicator = appearance.getShowIndicator();
                backButtonString = appearance.getBackButtonString();
            } else {
                backButton = null;
                closeButtonTextColor = 0;
                nextButton = null;
                title = null;
                indicator = null;
                showIndicator = false;
                backButtonString = null;
            }
            if (appearanceDirtyFlags != 0) {
                dirtyFlags |= showIndicator ? 262144L : 131072L;
            }
            TextAppearance backButtonTextAppearance;
            if (backButton != null) {
                backButtonIconUrl = backButton.getIconUrl();
                backButtonTextAppearance = backButton.getText();
                backButtonBackground = backButton.getBackground();
            } else {
                backButtonIconUrl = null;
                backButtonBackground = null;
                backButtonTextAppearance = null;
            }
            // The indicator shows only when the appearance asks for it, so a null appearance hides
            // it.
            pageIndicatorVisibility = showIndicator ? View.VISIBLE : View.GONE;
            TextAppearance nextButtonTextAppearance;
            boolean smallText;
            if (nextButton != null) {
                nextButtonBackground = nextButton.getBackground();
                nextButtonTextAppearance = nextButton.getText();
                nextButtonIconUrl = nextButton.getIconUrl();
                smallText = nextButton.isSmallText();
            } else {
                smallText = false;
                nextButtonBackground = null;
                nextButtonTextAppearance = null;
                nextButtonIconUrl = null;
            }
            if ((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= smallText ? 16781312L : 8390656L;
            }
            TextAppearance.Weight titleWeight;
            TextAppearance.Align titleAlign;
            if (title != null) {
                titleWeight = title.getWeight();
                pageTitleSize = title.getSize();
                pageTitleColor = title.getColor();
                titleAlign = title.getAlign();
            } else {
                pageTitleSize = 0.0F;
                titleAlign = null;
                titleWeight = null;
                pageTitleColor = 0;
            }
            // An icon counts as present when its URL is non-null. That single test drives both the
            // icon's visibility and the gap between the text and the icon.
            boolean hasBackButtonIcon = backButtonIconUrl != null;
            boolean hasNextButtonIcon = nextButtonIconUrl != null;
            // smallText picks one of two dimensions, which is later applied as equal start and end
            // margins on both navigation buttons. getDimension returns a pixel value for the
            // current display.
            btnNextPadding = btnNext.getResources()
                    .getDimension(smallText ? R.dimen.form2_next_back_button_small_text_margin
                    : R.dimen.form2_next_back_button_normal_text_margin);
            btnPrevPadding = btnPrev.getResources()
                    .getDimension(smallText ? R.dimen.form2_next_back_button_small_text_margin
                    : R.dimen.form2_next_back_button_normal_text_margin);
            if ((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= hasBackButtonIcon ? 67109888L : 33554944L;
            }
            if ((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= hasNextButtonIcon ? 81920L : 40960L;
            }
            TextAppearance.Weight backButtonWeight;
            TextAppearance.Align backButtonAlign;
            if (backButtonTextAppearance != null) {
                backButtonWeight = backButtonTextAppearance.getWeight();
                backButtonTextSize = backButtonTextAppearance.getSize();
                backButtonTextColor = backButtonTextAppearance.getColor();
                backButtonAlign = backButtonTextAppearance.getAlign();
            } else {
                backButtonTextSize = 0.0F;
                backButtonWeight = null;
                backButtonAlign = null;
                backButtonTextColor = 0;
            }
            TextAppearance.Weight nextButtonWeight;
            TextAppearance.Align nextButtonAlign;
            if (nextButtonTextAppearance != null) {
                nextButtonTextSize = nextButtonTextAppearance.getSize();
                nextButtonWeight = nextButtonTextAppearance.getWeight();
                nextButtonAlign = nextButtonTextAppearance.getAlign();
                nextButtonTextColor = nextButtonTextAppearance.getColor();
            } else {
                nextButtonTextSize = 0.0F;
                nextButtonTextColor = 0;
                nextButtonWeight = null;
                nextButtonAlign = null;
            }
            // Weights and alignments turn into view values through their own getters; a missing
            // one gives 0.
            pageTitleStyle = titleWeight != null ? titleWeight.getViewStyle() : 0;
            pageTitleAlign = titleAlign != null ? titleAlign.getViewTextAlign() : 0;
            backButtonIconVisibility = hasBackButtonIcon ? View.VISIBLE : View.GONE;
            // text keeps a gap to the icon only when the button shows one
            float backButtonTextMarginPx = hasBackButtonIcon
                    ? backButtonText.getResources().getDimension(R.dimen.form2_navigation_button_icon_text_margin)
                    : 0.0F;
            float nextButtonTextMarginPx = hasNextButtonIcon
                    ? nextButtonText.getResources().getDimension(R.dimen.form2_navigation_button_icon_text_margin)
                    : 0.0F;
            if (hasNextButtonIcon) {
                nextButtonIconVisibility = View.VISIBLE;
            } else {
                nextButtonIconVisibility = View.GONE;
            }
            backButtonTextStyle = backButtonWeight != null ? backButtonWeight.getViewStyle() : 0;
            backButtonTextAlign = backButtonAlign != null ? backButtonAlign.getViewTextAlign() : 0;
            nextButtonTextStyle = nextButtonWeight != null ? nextButtonWeight.getViewStyle() : 0;
            nextButtonTextAlign = nextButtonAlign != null ? nextButtonAlign.getViewTextAlign() : 0;
            // Casting truncates the pixel size; for example, 10.5 becomes 10.
            backButtonTextMargin = (int) backButtonTextMarginPx;
            nextButtonTextMargin = (int) nextButtonTextMarginPx;
        } else {
            // Placeholders only: nothing from this branch is written, because the view updates
            // also require 0x140.
            btnNextPadding = 0.0F;
            btnPrevPadding = 0.0F;
            nextButtonTextSize = 0.0F;
            pageTitleSize = 0.0F;
            backButtonTextSize = 0.0F;
            backButtonBackground = null;
            closeButtonTextColor = 0;
            nextButtonBackground = null;
            nextButtonIconVisibility = 0;
            nextButtonTextMargin = 0;
            backButtonTextMargin = 0;
            backButtonTextStyle = 0;
            backButtonIconUrl = null;
            backButtonTextAlign = 0;
            pageTitleAlign = 0;
            indicator = null;
            pageIndicatorVisibility = 0;
            backButtonString = null;
            nextButtonTextStyle = 0;
            nextButtonTextColor = 0;
            nextButtonIconUrl = null;
            pageTitleStyle = 0;
            pageTitleColor = 0;
            nextButtonTextAlign = 0;
            backButtonTextColor = 0;
            backButtonIconVisibility = 0;
        }
        String nextButtonLabel;
        int pageCount;
        String pageTitleText;
        // 0x187 covers the view model, the three LiveData bits and full invalidation. Each inner
        // mask narrows this to one LiveData plus the view model and full invalidation, so a title
        // change does not re-read the pages.
        if ((dirtyFlags & 0x187L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData LiveDataPageTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    LiveDataPageTitle = viewModel.getTitle();
                } else {
                    LiveDataPageTitle = null;
                }
                // Observes the title LiveData in slot 0 so that its changes reach
                // onChangeLiveDataPageTitle. A null argument, when no view model is set, removes
                // the slot's registration.
                updateLiveDataRegistration(0, LiveDataPageTitle);
                if (LiveDataPageTitle != null) {
                    // Reads the current value directly, so a LiveData with no value yet gives a
                    // null title.
                    pageTitleText = (String) LiveDataPageTitle.getValue();
                } else {
                    pageTitleText = null;
                }
            } else {
                pageTitleText = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData LiveDataNextButtonLabel;
                if (viewModel != null) {
                    // read viewModel.nextButtonLabel
                    LiveDataNextButtonLabel = viewModel.getNextButtonLabel();
                } else {
                    LiveDataNextButtonLabel = null;
                }
                // Slot 1 observes the next button label in the same way.
                updateLiveDataRegistration(1, LiveDataNextButtonLabel);
                if (LiveDataNextButtonLabel != null) {
                    nextButtonLabel = (String) LiveDataNextButtonLabel.getValue();
                } else {
                    nextButtonLabel = null;
                }
            } else {
                nextButtonLabel = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData LiveDataPages;
                if (viewModel != null) {
                    // read viewModel.pages
                    LiveDataPages = viewModel.getPages();
                } else {
                    LiveDataPages = null;
                }
                // Slot 2 observes the pages list, and only its size is used here.
                updateLiveDataRegistration(2, LiveDataPages);
                List LiveDataPagesGetValue;
                if (LiveDataPages != null) {
                    LiveDataPagesGetValue = (List) LiveDataPages.getValue();
                } else {
                    LiveDataPagesGetValue = null;
                }
                // A missing view model, LiveData or list each gives a page count of 0.
                if (LiveDataPagesGetValue != null) {
                    pageCount = LiveDataPagesGetValue.size();
                } else {
                    pageCount = 0;
                }
            } else {
                pageCount = 0;
            }
        } else {
            nextButtonLabel = null;
            pageCount = 0;
            pageTitleText = null;
        }
        boolean showCloseButtonForStepMode;
        // The appearance flag is read only when bit 0x10000000 was set above, meaning
        // fromListOrConfirm is not true.
        if ((dirtyFlags & 0x10000000L) != 0 && appearance != null) {
            showCloseButtonForStepMode = appearance.getShowCloseButtonForStepMode();
        } else {
            showCloseButtonForStepMode = false;
        }
        long stepModeDirtyFlags = dirtyFlags & 0x158L;
        if (stepModeDirtyFlags != 0) {
            // With the read above, the flag ends up true only when fromListOrConfirm is not true
            // and the appearance enables the close button for step mode.
            if (!notFromListOrConfirm) {
                showCloseButtonForStepMode = false;
            }
            if (stepModeDirtyFlags != 0) {
                if (showCloseButtonForStepMode) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            showCloseButtonForStepMode = false;
        }
        boolean bottomSheetCollapsed;
        // Bit 0x40000000 is set only when that flag is true. A null bottomSheetExpanded unboxes to
        // false and counts as collapsed.
        if ((dirtyFlags & 0x40000000L) != 0) {
            bottomSheetCollapsed = !ViewDataBinding.safeUnbox(bottomSheetExpanded);
        } else {
            bottomSheetCollapsed = false;
        }
        long composeViewDirtyFlags = dirtyFlags & 0x158L;
        int composeViewVisibility;
        if (composeViewDirtyFlags != 0) {
            // The compose view therefore shows only when all three hold: not from list or confirm,
            // close button for step mode enabled, and sheet not expanded. Example: false, true and
            // false gives VISIBLE; setting bottomSheetExpanded to true gives GONE.
            if (!showCloseButtonForStepMode) {
                bottomSheetCollapsed = false;
            }
            if (composeViewDirtyFlags != 0) {
                dirtyFlags |= bottomSheetCollapsed ? 4194304L : 2097152L;
            }
            composeViewVisibility = bottomSheetCollapsed ? View.VISIBLE : View.GONE;
        } else {
            composeViewVisibility = 0;
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The knob shape and tab indicator color are written together under the bottom sheet
            // appearance mask.
            ViewBindingAdapterKt.setBackgroundShape(this.bottomSheetKnob, knob, null);
            this.bottomSheetTabs.setSelectedTabIndicatorColor(selectedTabBackground);
        }
        // Only full invalidation reaches this block. Listeners and fixed settings are applied on
        // the first pass and after invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.bottomSheetLowerMessage.setOnClickListener(mCallback4);
            this.btnDismiss.setOnClickListener(mCallback3);
            this.btnNext.setOnClickListener(mCallback1);
            this.btnPrev.setOnClickListener(mCallback2);
            TextViewBindingAdapterKt.setGoneIfEmpty(this.backButtonText, true);
            TextViewBindingAdapterKt.setGoneIfEmpty(this.nextButtonText, true);
            // Outline clipping needs API 21 or later.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.btnNext.setClipToOutline(true);
                this.btnPrev.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Written under 0x110, which guarantees the value was computed in the 0x158 block
            // above.
            this.btnDismiss.setVisibility(btnDismissVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // All appearance-derived values are written together. loadImage gets a null URL when a
            // button has no icon.
            TextViewBindingAdapterKt.setTextColor(this.btnDismiss, closeButtonTextColor, null, null);
            MarginBindingAdapter.setStartMargin(this.btnNext, btnNextPadding);
            MarginBindingAdapter.setEndMargin(this.btnNext, btnNextPadding);
            ViewBindingAdapterKt.setBackgroundShape(this.btnNext, nextButtonBackground, null);
            MarginBindingAdapter.setStartMargin(this.btnPrev, btnPrevPadding);
            MarginBindingAdapter.setEndMargin(this.btnPrev, btnPrevPadding);
            ViewBindingAdapterKt.setBackgroundShape(this.btnPrev, backButtonBackground, null);
            this.nextButtonIcon.setVisibility(nextButtonIconVisibility);
            ImageViewBindingAdapterKt.loadImage(this.nextButtonIcon, nextButtonIconUrl);
            this.backButtonIcon.setVisibility(backButtonIconVisibility);
            ImageViewBindingAdapterKt.loadImage(this.backButtonIcon, backButtonIconUrl);
            // The back label comes from the appearance, while the next label comes from the view
            // model in the 0x182 step below.
            TextViewBindingAdapter.setText(this.backButtonText, backButtonString);
            TextViewBindingAdapterKt.setTypeFace(this.backButtonText, backButtonTextStyle);
            this.backButtonText.setTextSize(backButtonTextSize);
            // The icon gap goes in the first margin argument for the back text and in the third
            // for the next text.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMargin(this.backButtonText, backButtonTextMargin, null, null, null);
            TextViewBindingAdapterKt.setTextColor(this.backButtonText, backButtonTextColor, null, null);
            TextViewBindingAdapterKt.setTypeFace(this.nextButtonText, nextButtonTextStyle);
            this.nextButtonText.setTextSize(nextButtonTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMargin(this.nextButtonText, null, null, nextButtonTextMargin, null);
            TextViewBindingAdapterKt.setTextColor(this.nextButtonText, nextButtonTextColor, null, null);
            this.pageIndicator.setVisibility(pageIndicatorVisibility);
            this.pageIndicator.setAppearance(indicator);
            TextViewBindingAdapterKt.setTypeFace(this.pageTitle, pageTitleStyle);
            this.pageTitle.setTextSize(pageTitleSize);
            TextViewBindingAdapterKt.setTextColor(this.pageTitle, pageTitleColor, null, null);
            // setTextAlignment needs API 17 or later; below that, the alignment values are not
            // applied.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.backButtonText.setTextAlignment(backButtonTextAlign);
                this.nextButtonText.setTextAlignment(nextButtonTextAlign);
                this.pageTitle.setTextAlignment(pageTitleAlign);
            }
        }
        if ((dirtyFlags & 0x158L) != 0) {
            // Written under the same mask that computed it in the visibility chain above.
            this.composeView.setVisibility(composeViewVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Runs when the label LiveData, the view model or everything is dirty.
            TextViewBindingAdapter.setText(this.nextButtonText, nextButtonLabel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The indicator count follows the size of the pages list and is refreshed when the
            // pages or the view model change.
            this.pageIndicator.setCount(pageCount);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.pageTitle, pageTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id maps to one view model action, and a click with no view model set is
        // ignored. mViewModel is read once into a local, so the null check and the call use the
        // same object.
        switch(sourceId) {
            // Id 3, from mCallback1 on the next button, advances to the next input.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                Form2ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moveToNextInput();
                }
                break;
            }
            // Id 1, from mCallback3 on the dismiss button, dismisses the input.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                Form2ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismissInput();
                }
                break;
            }
            // Id 4, from mCallback4 on the lower message, collapses the bottom sheet.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                Form2ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.collapseBottomSheet()
                    viewModel.collapseBottomSheet();
                }
                break;
            }
            // Id 2, from mCallback2 on the previous button, goes back one input.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                Form2ViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moveToPrevInput();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
