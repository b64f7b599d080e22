/*
 * Binds the free-word search screen. It styles the search box, cancel button, delete icon,
 * empty-state messages and history list from a FreeWordSearchViewAppearance, and it copies four
 * LiveData values of the view model onto visibilities, padding and the search text. Setters and
 * LiveData change notices only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. Clicks
 * on the root, delete icon and cancel button, and editor actions in the search field, go through
 * numbered callbacks to the current view model and are dropped while it is null.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;

/**
 * Implements both callback listener interfaces so the four callback objects can forward events, by
 * source id, into _internalCallbackOnClick and _internalCallbackOnEditorAction.
 */
public class FragmentValviLiaFreeWordSearchBindingImpl extends FragmentValviLiaFreeWordSearchBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener, li.yapp.sdk.generated.callback.OnEditorActionListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final SearchTextChangeListener searchTextAttrListener = new SearchTextChangeListener(this,  2 );
    /**
     * Callback ids: 1 is the root click, 2 the search field editor action, 3 the delete icon and 4
     * the cancel button; each id selects a case in the dispatch methods below.
     */
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;
    public final li.yapp.sdk.generated.callback.OnEditorActionListener mCallback2;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback3;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback4;
    /**
     * Pending-change bits, read and written only inside synchronized(this). Bits 0x1 to 0x20
     * follow the flag mapping at the end of the class, and 0x40 requests a full rebind. The
     * initial -1L is replaced by 0x40 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentValviLiaFreeWordSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 10 tagged views of the layout into an array indexed 0 to 9; no
        // id table is passed, so the views are located by their tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private FragmentValviLiaFreeWordSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding can observe, matching slots 0 to 3 in
        // onFieldChange; each array index is handed to the superclass field for that view.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, so they are not left on the
        // views.
        this.cancel.setTag(null);
        this.deleteIcon.setTag(null);
        this.emptyMessageFixed.setTag(null);
        this.emptyMessageFromApi.setTag(null);
        this.emptyView.setTag(null);
        this.historyLabel.setTag(null);
        this.historyList.setTag(null);
        this.historyTopDivider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchText.setTag(null);
        // Associates the root view with this binding so the binding can be looked up again from
        // the root.
        setRootTag(root);
        // listeners
        mCallback4 = new li.yapp.sdk.generated.callback.OnClickListener(this, 4);
        mCallback2 = new li.yapp.sdk.generated.callback.OnEditorActionListener(this, 2);
        mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with the full-rebind bit, so every view is set up even before
        // any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings,
                // so it alone forces every section to run, and other pending bits would add
                // nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter. The cast throws ClassCastException
     * for an object of another type, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance Appearance) {
        // The field is stored first and then bit 0x10 is set, so only the appearance section and
        // the views it styles are redone; notifyPropertyChanged tells observers of this binding
        // that appearance changed.
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel ViewModel) {
        // Bit 0x20 makes executeBindings re-read all four LiveData values from the new model and
        // move each observer registration to them; with null, the registrations are dropped and
        // each view gets its default value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes; a true result marks the
     * binding for a rebind. The slots come from the updateLiveDataRegistration calls in
     * executeBindings: 0 emptyMessageVisible, 1 searchText, 2 deleteIconVisibility, 3
     * searchTextEditPaddingEnd.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteIconVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchTextEditPaddingEnd((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot marks nothing, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMessageVisible, int fieldId) {
        // LiveData changes arrive with BR._all, which marks bit 0x1; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reruns only the searchText section and its setText call.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteIconVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDeleteIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reruns only the delete icon visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTextEditPaddingEnd(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSearchTextEditPaddingEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reruns only the padding-end update.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots the bits and clears them under the lock. A change that arrives during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works on the same objects
        // even if a setter runs meanwhile.
        li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance appearance = mAppearance;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel viewModel = mViewModel;
        // Every value starts at null, 0 or false, and those defaults are what get applied when the
        // appearance, the view model or a LiveData value is null.
        java.lang.String viewModelSearchTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchText = null;
        java.lang.String emptyText = null;
        int historyTextColor = 0;
        int emptyViewVisibility = 0;
        int deleteIconVisibility = 0;
        java.lang.String searchTextPlaceholderText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyMessageVisible = null;
        java.lang.Boolean viewModelEmptyMessageVisibleValue = null;
        boolean emptyMessageVisibleValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDeleteIconVisibility = null;
        int historyListDividerHeight = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSearchTextEditPaddingEnd = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextBoxAppearance appearanceSearch = null;
        android.graphics.drawable.Drawable searchTextBoxBackground = null;
        int historyListDividerColor = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance.History appearanceHistory = null;
        int searchTextPlaceholderTextSize = 0;
        int historyLabelVisibility = 0;
        float searchTextSearchTextSize = 0;
        int searchTextPlaceholderTextColor = 0;
        android.content.res.Resources rootContextResources = null;
        int appearanceSearchSearchTextStyle = 0;
        int searchIconColor = 0;
        int appearanceSearchCancelTextColor = 0;
        int historyTopDividerVisibility = 0;
        int appearanceSearchSearchTextColor = 0;
        int historyLabelColor = 0;
        int deleteIconColor = 0;
        int searchTextPlaceholderTextStyle = 0;
        int searchTextEditPaddingEndValue = 0;
        java.lang.Integer viewModelDeleteIconVisibilityValue = null;
        java.lang.Integer viewModelSearchTextEditPaddingEndValue = null;

        // 0x50 is the appearance bit 0x10 or the full-rebind bit 0x40. With a null appearance
        // every styling value keeps its default; for example, colors are applied as 0 and the box
        // background as null.
        if ((dirtyFlags & 0x50L) != 0) {

                // Resources are needed only here, because the divider height, search text size and
                // box background are resolved through them.
                rootContextResources = getRoot().getContext().getResources();

                if (appearance != null) {
                    // read appearance.empty_text
                    emptyText = appearance.getEmptyText();
                    // read appearance.history
                    appearanceHistory = appearance.getHistory();
                    // read appearance.search
                    appearanceSearch = appearance.getSearch();
                }


                if (appearanceHistory != null) {
                    // read appearance.history.DividerHeight(rootContextResources)
                    historyListDividerHeight = appearanceHistory.getDividerHeight(rootContextResources);
                    // read appearance.history.TextColor
                    historyTextColor = appearanceHistory.getTextColor();
                    // read appearance.history.LabelColor
                    historyLabelColor = appearanceHistory.getLabelColor();
                    // read appearance.history.DividerColor
                    historyListDividerColor = appearanceHistory.getDividerColor();
                }


                if (appearanceSearch != null) {
                    // read appearance.search.SearchTextStyle
                    appearanceSearchSearchTextStyle = appearanceSearch.getSearchTextStyle();
                    // read appearance.search.PlaceholderText
                    searchTextPlaceholderText = appearanceSearch.getPlaceholderText();
                    // read appearance.search.PlaceholderTextSize
                    searchTextPlaceholderTextSize = appearanceSearch.getPlaceholderTextSize();
                    // read appearance.search.SearchTextColor
                    appearanceSearchSearchTextColor = appearanceSearch.getSearchTextColor();
                    // read appearance.search.SearchTextSize(rootContextResources)
                    searchTextSearchTextSize = appearanceSearch.getSearchTextSize(rootContextResources);
                    // read appearance.search.PlaceholderTextColor
                    searchTextPlaceholderTextColor = appearanceSearch.getPlaceholderTextColor();
                    // read appearance.search.BoxBackground(rootContextResources)
                    searchTextBoxBackground = appearanceSearch.getBoxBackground(rootContextResources);
                    // read appearance.search.CancelTextColor
                    appearanceSearchCancelTextColor = appearanceSearch.getCancelTextColor();
                    // read appearance.search.PlaceholderTextStyle
                    searchTextPlaceholderTextStyle = appearanceSearch.getPlaceholderTextStyle();
                    // read appearance.search.SearchIconColor
                    searchIconColor = appearanceSearch.getSearchIconColor();
                    // read appearance.search.DeleteIconColor
                    deleteIconColor = appearanceSearch.getDeleteIconColor();
                }
        }
        // 0x6f covers the four LiveData bits, the view model bit 0x20 and the full-rebind bit
        // 0x40. Each inner mask pairs one LiveData bit with 0x60, so a new view model refreshes
        // all four sections while a single LiveData change refreshes only its own.
        if ((dirtyFlags & 0x6fL) != 0) {


            // For example, a change to emptyMessageVisible sets 0x1; 0x1 & 0x61 is nonzero while
            // 0x1 & 0x62 is zero, so only this section runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmptyMessageVisible()
                        viewModelEmptyMessageVisible = viewModel.getEmptyMessageVisible();
                    }
                    // Registers this binding as observer of the LiveData in slot 0, replacing any
                    // earlier registration; a null argument just removes the previous one.
                    updateLiveDataRegistration(0, viewModelEmptyMessageVisible);


                    if (viewModelEmptyMessageVisible != null) {
                        // read viewModel.getEmptyMessageVisible().getValue()
                        viewModelEmptyMessageVisibleValue = viewModelEmptyMessageVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEmptyMessageVisible().getValue())
                    emptyMessageVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibleValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(emptyMessageVisibleValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // the empty view is shown in place of the history header
                    emptyViewVisibility = ((emptyMessageVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // The history label and its top divider share one state: while the empty
                    // message shows, both are INVISIBLE, which hides them but keeps their layout
                    // space. A null LiveData value unboxes to false, so the history header is
                    // shown.
                    historyLabelVisibility = ((emptyMessageVisibleValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    historyTopDividerVisibility = ((emptyMessageVisibleValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchText()
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // Slot 1 tracks the search text, so updates the view model makes to the text
                    // are pushed back into the field.
                    updateLiveDataRegistration(1, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.getSearchText().getValue()
                        viewModelSearchTextValue = viewModelSearchText.getValue();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDeleteIconVisibility()
                        viewModelDeleteIconVisibility = viewModel.getDeleteIconVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelDeleteIconVisibility);


                    // The value is used directly as a View visibility. A null value unboxes to 0,
                    // which equals View.VISIBLE, so the delete icon shows by default.
                    if (viewModelDeleteIconVisibility != null) {
                        // read viewModel.getDeleteIconVisibility().getValue()
                        viewModelDeleteIconVisibilityValue = viewModelDeleteIconVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDeleteIconVisibility().getValue())
                    deleteIconVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteIconVisibilityValue);
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchTextEditPaddingEnd()
                        viewModelSearchTextEditPaddingEnd = viewModel.getSearchTextEditPaddingEnd();
                    }
                    updateLiveDataRegistration(3, viewModelSearchTextEditPaddingEnd);


                    // A null padding value unboxes to 0.
                    if (viewModelSearchTextEditPaddingEnd != null) {
                        // read viewModel.getSearchTextEditPaddingEnd().getValue()
                        viewModelSearchTextEditPaddingEndValue = viewModelSearchTextEditPaddingEnd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSearchTextEditPaddingEnd().getValue())
                    searchTextEditPaddingEndValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchTextEditPaddingEndValue);
            }
        }
        // Only a full rebind (0x40) installs listeners and search-field behavior, since none of it
        // depends on a variable; the constructor's invalidateAll triggers the first such pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cancel.setOnClickListener(mCallback4);
            this.deleteIcon.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback1);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setDisplayKeyboardWhenGettingFocus(this.searchText, true);
            // This callback carries id 2 and ends in _internalCallbackOnEditorAction.
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setEditorActionListener(this.searchText, mCallback2);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setMaxGraphemeCluster(this.searchText, 40);
            // In the androidx adapter the last argument is the attribute-changed listener, so each
            // edit of the field is reported to searchTextAttrListener; the three null arguments
            // add no before, on or after text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, null, null, null, searchTextAttrListener);
        }
        // Applies the values read in the appearance section. It uses the same 0x50 mask, so every
        // value applied here was read in this pass.
        if ((dirtyFlags & 0x50L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.cancel, appearanceSearchCancelTextColor, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setTint(this.deleteIcon, deleteIconColor);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.emptyMessageFixed, historyTextColor, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyMessageFromApi, emptyText);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.emptyMessageFromApi, historyTextColor, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.historyLabel, historyLabelColor, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt.setDivider(this.historyList, historyListDividerColor, historyListDividerHeight, null, null);
            // The top divider reuses the list divider color and height so it matches the list's
            // dividers; a new ColorDrawable is created on each appearance pass.
            this.historyTopDivider.setBackground(new android.graphics.drawable.ColorDrawable(historyListDividerColor));
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setHeight(this.historyTopDivider, historyListDividerHeight);
            this.searchText.setBackground(searchTextBoxBackground);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setDrawableTintForAndroid(this.searchText, searchIconColor);
            this.searchText.setHintTextColor(searchTextPlaceholderTextColor);
            // The size from getSearchTextSize(resources) is taken as raw pixels by this call, with
            // no further scaling.
            this.searchText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, searchTextSearchTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setTextStyleHint(this.searchText, appearanceSearchSearchTextStyle, searchTextPlaceholderText, searchTextPlaceholderTextSize, searchTextPlaceholderTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.searchText, appearanceSearchSearchTextColor, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.deleteIcon.setVisibility(deleteIconVisibility);
        }
        // All three visibilities come from the single Boolean read above, so the empty view and
        // history header change in the same pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
            this.historyLabel.setVisibility(historyLabelVisibility);
            this.historyTopDivider.setVisibility(historyTopDividerVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            MarginBindingAdapter.setEditPaddingEnd(this.searchText, searchTextEditPaddingEndValue);
        }
        // The androidx setText adapter returns early when the text is unchanged, so echoing back
        // the value just typed does not reset the cursor or fire the watcher again.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, viewModelSearchTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel viewModel = mViewModel;



        // Click ids 1, 3 and 4 come from the root, delete icon and cancel callbacks; id 2 is an
        // editor action and does not reach this switch. Each case drops the click when the local
        // view model is null.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTextDeleteClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackgroundClick();
                }
                break;
            }
        }
    }
    /**
     * Returns the view model's answer for the action id callbackArg_1. With no view model it
     * returns false, which tells the platform the action was not consumed. The TextView and
     * KeyEvent arguments are not used.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel viewModel = mViewModel;
        // viewModel.onEditorAction(callbackArg_1)
        boolean viewModelOnEditorActionCallbackArg1 = false;

        if (viewModel != null) {
            // read viewModel.onEditorAction(callbackArg_1)
            viewModelOnEditorActionCallbackArg1 = viewModel.onEditorAction(callbackArg_1);
        }
        return viewModelOnEditorActionCallbackArg1;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessageVisible
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel.deleteIconVisibility
        flag 3 (0x8L): viewModel.searchTextEditPaddingEnd
        flag 4 (0x10L): appearance
        flag 5 (0x20L): viewModel
    flag mapping end*/
}
