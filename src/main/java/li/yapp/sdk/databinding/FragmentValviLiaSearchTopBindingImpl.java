/*
 * Concrete data binding for the search-top screen with two variables. A SearchViewAppearance
 * styles the clear and search buttons, the list divider, the toolbar border and the title. A view
 * model receives clicks through three callbacks whose numeric ids route through
 * _internalCallbackOnClick. The dirty bits are 0x1 for appearance, 0x2 for the view model and 0x4
 * for invalidation. executeBindings restyles the views when 0x1 or 0x4 is set, and attaches the
 * click listeners only when 0x4 is set. Setting only the view model triggers no view update,
 * because the click handler reads mViewModel at the moment of the click.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentValviLiaSearchTopBindingImpl extends FragmentValviLiaSearchTopBinding implements OnClickListener.Listener {

    /**
     * fragment_container has no binding tag entry here and is found by id into slot 7 of the
     * 8-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 7);
    }
    /**
     * Each callback carries a source id that it reports back to _internalCallbackOnClick:
     * mCallback4 has 1, mCallback5 has 2 and mCallback6 has 3.
     */
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback5;

    public FragmentValviLiaSearchTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentValviLiaSearchTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping by the superclass parameter order: 5 is allClear, 7 is fragmentContainer, 6
        // is search, 4 is searchList, 1 is toolbar, 3 is toolbarBorder and 2 is toolbarTitle; slot
        // 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.allClear.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.search.setTag(null);
        this.searchList.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarBorder.setTag(null);
        this.toolbarTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The callbacks are built before invalidateAll, so the first pass that sets the listeners
        // finds them non-null.
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the invalidate bit, which selects
                // both the styling block (mask 0x5) and the listener block (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for BR.appearance or BR.viewModel and false for any other id; a value of the
     * wrong type throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((SearchViewAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((YLValviLiaSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppearance(SearchViewAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    public void setViewModel(YLValviLiaSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings (0x5 and 0x4), so the rebind this
            // requests changes no views. The new model still takes effect because clicks read
            // mViewModel when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // These defaults stand when appearance or a nested part is null: 0 for sizes, styles and
        // colors, and null for drawables.
        float appearanceSearchTextSize = 0f;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance appearance = mAppearance;
        int appearanceSearchTextStyle = 0;
        int appearanceAllClearTextColor = 0;
        int appearanceSearchTextColor = 0;
        int appearanceTitleFontSize = 0;
        int appearanceAllClearTextStyle = 0;
        android.graphics.drawable.Drawable appearanceAllClearBackground = null;
        android.graphics.drawable.Drawable appearanceSearchBackground = null;
        int appearanceBorderColor = 0;
        float appearanceAllClearTextSize = 0f;
        int appearanceTitleFontStyle = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.TextAppearance appearanceTitle = null;
        int appearanceTitleFontColor = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextButtonAppearance appearanceSearch = null;
        android.content.res.Resources appearanceGetSearchBackgroundResources = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextButtonAppearance appearanceAllClear = null;

        // 0x5 combines the appearance bit (0x1) and the invalidate bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (appearance != null) {
                    // read appearance.title
                    appearanceTitle = appearance.getTitle();
                    // read appearance.allClear
                    appearanceAllClear = appearance.getAllClear();
                    // read appearance.borderColor
                    appearanceBorderColor = appearance.getBorderColor();
                    // read appearance.search
                    appearanceSearch = appearance.getSearch();
                }
                if (appearanceTitle != null) {
                    // read appearance.title.fontColor
                    appearanceTitleFontColor = appearanceTitle.getFontColor();
                    // read appearance.title.fontStyle
                    appearanceTitleFontStyle = appearanceTitle.getFontStyle();
                    // read appearance.title.fontSize
                    appearanceTitleFontSize = appearanceTitle.getFontSize();
                }
            // Fetched outside the null checks, so it is read on every styling pass and passed to
            // the getters that need Resources.
            appearanceGetSearchBackgroundResources = getRoot().getContext().getResources();
                if (appearanceAllClear != null) {
                    // read appearance.allClear.background
                    appearanceAllClearBackground = appearanceAllClear.getBackground(appearanceGetSearchBackgroundResources);
                    // read appearance.allClear.textColor
                    appearanceAllClearTextColor = appearanceAllClear.getTextColor();
                    // read appearance.allClear.textStyle
                    appearanceAllClearTextStyle = appearanceAllClear.getTextStyle();
                    // read appearance.allClear.textSize
                    appearanceAllClearTextSize = appearanceAllClear.getTextSize(appearanceGetSearchBackgroundResources);
                }
                if (appearanceSearch != null) {
                    // read appearance.search.textColor
                    appearanceSearchTextColor = appearanceSearch.getTextColor();
                    // read appearance.search.background
                    appearanceSearchBackground = appearanceSearch.getBackground(appearanceGetSearchBackgroundResources);
                    // read appearance.search.textSize
                    appearanceSearchTextSize = appearanceSearch.getTextSize(appearanceGetSearchBackgroundResources);
                    // read appearance.search.textStyle
                    appearanceSearchTextStyle = appearanceSearch.getTextStyle();
                }
        }
        // Same mask as the read block, so with a null appearance every view gets the defaults; for
        // example, toolbarBorder gets a ColorDrawable of color 0.
        if ((dirtyFlags & 0x5L) != 0) {

            this.allClear.setBackground(appearanceAllClearBackground);
            this.allClear.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, appearanceAllClearTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.allClear, appearanceAllClearTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.allClear, appearanceAllClearTextColor, null, null);
            this.search.setBackground(appearanceSearchBackground);
            this.search.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, appearanceSearchTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.search, appearanceSearchTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.search, appearanceSearchTextColor, null, null);
            // The divider height comes from a dimension resource, not from the appearance, and the
            // cast drops the fraction (1.5 becomes 1); its color is the same borderColor used for
            // the toolbar border.
            li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt.setDivider(this.searchList, appearanceBorderColor, (int) this.searchList.getResources().getDimension(R.dimen.ec_connect_border_size), null, java.lang.Boolean.FALSE);
            this.toolbarBorder.setBackground(new ColorDrawable(appearanceBorderColor));
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.toolbarTitle, appearanceTitleFontStyle);
            // This single-argument setTextSize uses scaled-pixel units, unlike the pixel sizes set
            // on allClear and search, so fontSize is read as sp.
            this.toolbarTitle.setTextSize(appearanceTitleFontSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.toolbarTitle, appearanceTitleFontColor, null, null);
        }
        // Listeners are set only when the invalidate bit is present, which means on the first pass
        // after construction or after invalidateAll; they are not re-set on later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.allClear.setOnClickListener(mCallback5);
            this.search.setOnClickListener(mCallback6);
            this.toolbar.setOnClickListener(mCallback4);
        }
    }
    /**
     * sourceId is the id given to the OnClickListener that fired.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        YLValviLiaSearchViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Ids match the listeners set in executeBindings: 3 comes from search, 1 from toolbar
            // and 2 from allClear.
            switch(sourceId) {
                case 3: {
                    YLValviLiaSearchViewModel viewModel_3 = viewModel;

                    viewModel_3.onSearchClick();
                    break;
                }
                case 1: {
                    YLValviLiaSearchViewModel viewModel_1 = viewModel;

                    viewModel_1.onSoftwareKeyboardCloseRequest();
                    break;
                }
                case 2: {
                    YLValviLiaSearchViewModel viewModel_2 = viewModel;

                    viewModel_2.onClearClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
