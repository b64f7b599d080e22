/*
 * Concrete data binding that applies a single SearchMultipleSelectionInfo variable to a
 * multiple-selection search screen. That variable styles the background, the clear and OK buttons,
 * the list divider, the toolbar border and the toolbar title. Construction collects the layout's
 * views into an indexed array, wires them into the superclass fields, clears their tags and marks
 * everything dirty. setInfo and setVariable set a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits, reads every appearance value behind null checks, and writes all
 * of them to the views. mDirtyFlags is shared between the setters and executeBindings and is
 * guarded by synchronized(this).
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class FragmentValviLiaSearchMultipleSelectionBindingImpl extends FragmentValviLiaSearchMultipleSelectionBinding {

    /**
     * Views found by id rather than by binding tag: toolbar goes to slot 7 and loading to slot 8
     * of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }

    public FragmentValviLiaSearchMultipleSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the array size: the root and tagged views fill slots 0 to 6, and the two id-mapped
        // views fill slots 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentValviLiaSearchMultipleSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means there are no observable local fields. Each cast picks a fixed array slot, so the
        // order here must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags now that mapBindings has used them to locate these views.
        this.background.setTag(null);
        this.clear.setTag(null);
        this.list.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ok.setTag(null);
        this.toolbarBorder.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, after every field is wired, so that the first bind sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so it replaces the all-ones initial value (and any
                // pending bits) with just the invalidate bit; 0x2 lies inside the 0x3 mask, so
                // every view is still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it came from setInfo or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.info, so the caller can tell that the variable does
     * not belong to this layout; a value of the wrong type throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo Info) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads mInfo after taking the flags.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        // Schedules executeBindings rather than running it now, so several setter calls can
        // collapse into a single pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as
        // unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step, so a setter that runs during the
        // pass sets a fresh bit and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when info or any nested part is null: 0 for sizes, styles and
        // colors, and null for text and drawables.
        float appearanceClearTextSize = 0f;
        java.lang.String appearanceTitleTextString = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo info = mInfo;
        float appearanceOkTextSize = 0f;
        android.graphics.drawable.Drawable appearanceClearBackground = null;
        int appearanceTitleTextStyle = 0;
        int appearanceListDividerHeight = 0;
        int appearanceOkTextColor = 0;
        int appearanceClearTextStyle = 0;
        int appearanceTitleTextColor = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.Background appearanceBackground = null;
        int appearanceOkTextStyle = 0;
        int appearanceBackgroundColor = 0;
        android.graphics.drawable.Drawable appearanceOkBackground = null;
        int appearanceClearTextColor = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance appearance = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.Title appearanceTitle = null;
        android.content.res.Resources infoGetAppearanceClearResources = null;
        int appearanceTitleBorderWidth = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextButtonAppearance appearanceOk = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List appearanceList = null;
        int appearanceTitleBorderColor = 0;
        int appearanceListDividerColor = 0;
        float appearanceTitleTextSize = 0f;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextButtonAppearance appearanceClear = null;

        // 0x3 combines the info bit (0x1) and the invalidate bit (0x2); either one forces all
        // values to be re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.appearance
                    appearance = info.getAppearance();
                    // read info.title
                    appearanceTitleTextString = info.getTitle();
                }
                if (appearance != null) {
                    // read info.appearance.ok
                    appearanceOk = appearance.getOk();
                    // read info.appearance.clear
                    appearanceClear = appearance.getClear();
                    // read info.appearance.title
                    appearanceTitle = appearance.getTitle();
                    // read info.appearance.background
                    appearanceBackground = appearance.getBackground();
                    // read info.appearance.list
                    appearanceList = appearance.getList();
                }
            // Fetched outside the null checks, so it is read on every pass. The getters that take
            // it receive the root context's Resources.
            infoGetAppearanceClearResources = getRoot().getContext().getResources();
                // Each nested object is checked separately, so a missing ok part leaves only the
                // OK button's values at their defaults.
                if (appearanceOk != null) {
                    // read info.appearance.ok.textStyle
                    appearanceOkTextStyle = appearanceOk.getTextStyle();
                    // read info.appearance.ok.textSize
                    appearanceOkTextSize = appearanceOk.getTextSize(infoGetAppearanceClearResources);
                    // read info.appearance.ok.background
                    appearanceOkBackground = appearanceOk.getBackground(infoGetAppearanceClearResources);
                    // read info.appearance.ok.textColor
                    appearanceOkTextColor = appearanceOk.getTextColor();
                }
                if (appearanceClear != null) {
                    // read info.appearance.clear.textSize
                    appearanceClearTextSize = appearanceClear.getTextSize(infoGetAppearanceClearResources);
                    // read info.appearance.clear.background
                    appearanceClearBackground = appearanceClear.getBackground(infoGetAppearanceClearResources);
                    // read info.appearance.clear.textColor
                    appearanceClearTextColor = appearanceClear.getTextColor();
                    // read info.appearance.clear.textStyle
                    appearanceClearTextStyle = appearanceClear.getTextStyle();
                }
                if (appearanceTitle != null) {
                    // read info.appearance.title.textStyle
                    appearanceTitleTextStyle = appearanceTitle.getTextStyle();
                    // read info.appearance.title.borderWidth
                    appearanceTitleBorderWidth = appearanceTitle.getBorderWidth(infoGetAppearanceClearResources);
                    // read info.appearance.title.textSize
                    appearanceTitleTextSize = appearanceTitle.getTextSize(infoGetAppearanceClearResources);
                    // read info.appearance.title.borderColor
                    appearanceTitleBorderColor = appearanceTitle.getBorderColor();
                    // read info.appearance.title.textColor
                    appearanceTitleTextColor = appearanceTitle.getTextColor();
                }
                if (appearanceBackground != null) {
                    // read info.appearance.background.color
                    appearanceBackgroundColor = appearanceBackground.getColor();
                }
                if (appearanceList != null) {
                    // read info.appearance.list.dividerColor
                    appearanceListDividerColor = appearanceList.getDividerColor();
                    // read info.appearance.list.dividerHeight
                    appearanceListDividerHeight = appearanceList.getDividerHeight(infoGetAppearanceClearResources);
                }
        }
        // Same mask as the read block, so views are always written after values are read; with a
        // null info, for example, the background becomes a ColorDrawable of color 0 and the title
        // text becomes null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.background.setBackground(new ColorDrawable(appearanceBackgroundColor));
            this.clear.setBackground(appearanceClearBackground);
            // The size is applied in pixels (COMPLEX_UNIT_PX), so appearanceClearTextSize is taken
            // as a pixel value.
            this.clear.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, appearanceClearTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.clear, appearanceClearTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.clear, appearanceClearTextColor, null, null);
            // Divider color and height both come from info.appearance.list, with 0 for both when
            // that part is missing.
            li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt.setDivider(this.list, appearanceListDividerColor, appearanceListDividerHeight, null, null);
            this.ok.setBackground(appearanceOkBackground);
            this.ok.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, appearanceOkTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.ok, appearanceOkTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.ok, appearanceOkTextColor, null, null);
            // The border's color and its height come from the title appearance, not from the list.
            this.toolbarBorder.setBackground(new ColorDrawable(appearanceTitleBorderColor));
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setHeight(this.toolbarBorder, appearanceTitleBorderWidth);
            // Uses the library text adapter instead of calling setText directly; the title text
            // comes from info.getTitle, not from the appearance.
            TextViewBindingAdapter.setText(this.toolbarTitle, appearanceTitleTextString);
            this.toolbarTitle.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, appearanceTitleTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.toolbarTitle, appearanceTitleTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.toolbarTitle, appearanceTitleTextColor, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
