/*
 * Binds the PR search screen's views to a YLPrSearchViewModel. Eight LiveData values drive the
 * search text, the result count text, three text and icon colors and the background, and they also
 * decide whether the cancel button, the count text and the progress overlay are visible. Click,
 * focus, touch and editor-action events go back to the view model. setViewModel, invalidateAll and
 * the onChange handlers record each change as a bit in mDirtyFlags. executeBindings later takes
 * and clears those bits under the object lock, rereads only the affected LiveData, moves the
 * observers and writes the matching views.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

public class ActivityPrSearchBindingImpl extends ActivityPrSearchBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener, li.yapp.sdk.generated.callback.OnFocusChangeListener.Listener, li.yapp.sdk.generated.callback.OnTouchListener.Listener, li.yapp.sdk.generated.callback.OnEditorActionListener.Listener {

    /**
     * Gives the slots in the bindings array (6 to 9) for views that take no binding expression.
     * Slots 0 to 5 are filled by mapBindings without an entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_container, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.result_list, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback2;
    /**
     * Each callback object is built with a source id: mCallback1 gets 1, mCallback3 gets 2,
     * mCallback2 gets 3, mCallback4 gets 4 and mCallback5 gets 5. The _internalCallback methods
     * compare that id, not the field name, to pick the view model action.
     */
    public final li.yapp.sdk.generated.callback.OnEditorActionListener mCallback1;
    public final li.yapp.sdk.generated.callback.OnFocusChangeListener mCallback3;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback4;
    public final li.yapp.sdk.generated.callback.OnTouchListener mCallback5;
    // Inverse Binding Event Handlers
    public final SearchTextChangeListener androidTextAttrChanged = new SearchTextChangeListener(this, 0);

    /**
     * Collects ten views into slots 0 to 9 and hands the array to the private constructor, which
     * casts each slot to its view type.
     */
    public ActivityPrSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPrSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields and matches the LiveData registration slots
        // 0 to 7 used in executeBindings. Slots 1 to 9 are passed in the order the superclass
        // constructor takes its view fields, and slot 0 is kept here as mboundView0.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Every view that carries a binding expression has its tag reset to null once it has been
        // captured.
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarContainer.setTag(null);
        this.resultCountText.setTag(null);
        this.searchBarIcon.setTag(null);
        this.searchBarText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
        mCallback3 = new li.yapp.sdk.generated.callback.OnFocusChangeListener(this, 2);
        mCallback5 = new li.yapp.sdk.generated.callback.OnTouchListener(this, 5);
        mCallback1 = new li.yapp.sdk.generated.callback.OnEditorActionListener(this, 1);
        mCallback4 = new li.yapp.sdk.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200, so the first pass
        // installs the listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit and is part of every mask tested in
                // executeBindings (0x311, 0x302, 0x304 and so on), so it alone refreshes every
                // view. It is assigned, not ORed in, so any other pending bits are dropped, but
                // the full refresh covers them anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that executeBindings has not yet consumed, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised. Any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x100 belongs to every data mask, so a new
        // view model, or a null one, makes the next pass reread all eight LiveData and move each
        // observer registration to the new sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and each handler sets the dirty bit 1 << slot. For example, slot 4 (result data) sets
        // 0x10. Slots outside 0 to 7 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetHistoryData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelResultCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCancelButtonTextColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelResultData((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelSearchBarIconColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelResultCountTextColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetHistoryData(androidx.lifecycle.LiveData ViewModelGetHistoryData, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty and returns true; any other
        // field id returns false and sets nothing. The other seven handlers below follow the same
        // rule for their own bits 0x2 to 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCount(androidx.lifecycle.MutableLiveData ViewModelResultCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelButtonTextColor(androidx.lifecycle.MutableLiveData ViewModelCancelButtonTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultData(androidx.lifecycle.LiveData ViewModelResultData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchBarIconColor(androidx.lifecycle.MutableLiveData ViewModelSearchBarIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCountTextColor(androidx.lifecycle.MutableLiveData ViewModelResultCountTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.MutableLiveData ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared inside the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Input bits are 0x1 history data, 0x2 result count, 0x4 search text, 0x8 cancel button
        // color, 0x10 result data, 0x20 icon color, 0x40 count text color, 0x80 background color,
        // 0x100 view model and 0x200 full refresh. Bits from 0x400 to 0x20000 are set only in the
        // local copy and record which side of each condition was taken.
        YLPrSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelResultCountGetValue = null;
        java.lang.String viewModelResultCountGetValuePrSearchResultCount = null;
        androidx.lifecycle.LiveData viewModelGetHistoryData = null;
        YLPrSearchViewModel.Action viewModelGetHistoryDataGetValue = null;
        androidx.lifecycle.LiveData viewModelCancelButtonTextColor = null;
        boolean viewModelGetHistoryDataGetValueInProgress = false;
        androidx.lifecycle.LiveData viewModelSearchText = null;
        androidx.lifecycle.LiveData viewModelResultData = null;
        androidx.lifecycle.LiveData viewModelSearchBarIconColor = null;
        java.lang.Integer viewModelSearchBarIconColorGetValue = null;
        androidx.lifecycle.LiveData viewModelResultCount = null;
        int viewModelResultDataGetValueDoneViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.ColorDrawable viewModelBackgroundColorDrawable = null;
        java.lang.Integer viewModelCancelButtonTextColorGetValue = null;
        androidx.lifecycle.LiveData viewModelResultCountTextColor = null;
        boolean viewModelGetHistoryDataGetValueInProgressViewModelResultDataGetValueInProgress = false;
        boolean viewModelResultDataGetValueInProgress = false;
        boolean viewModelResultDataGetValueDone = false;
        YLPrSearchViewModel.Action viewModelResultDataGetValue = null;
        int viewModelCancelButtonTextColorGetValue1 = 0;
        java.lang.Integer viewModelResultCountTextColorGetValue = null;
        int viewModelResultCountTextColorGetValue1 = 0;
        int viewModelResultDataGetValueDoneViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelResultDataGetValueDoneNot = false;
        java.lang.Integer viewModelBackgroundColorGetValue = null;
        int viewModelGetHistoryDataGetValueInProgressViewModelResultDataGetValueInProgressViewVISIBLEView = 0;
        java.lang.String viewModelSearchTextGetValue = null;
        androidx.lifecycle.LiveData viewModelBackgroundColor = null;
        int viewModelSearchBarIconColorGetValue1 = 0;

        // 0x3ff is the union of the ten input bits. Each block below tests its own data bit
        // together with 0x300, so a new view model or a full refresh recomputes everything.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x311 combines full refresh, view model, result data and history data. The progress
            // overlay depends on both the history state and the result state, so a change to
            // either one reruns this history half.
            if ((dirtyFlags & 0x311L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHistoryData()
                        viewModelGetHistoryData = viewModel.getHistoryData();
                    }
                    // Registering slot 0 with the current LiveData, or with null when there is no
                    // view model, moves the observer so that later emissions reach onFieldChange
                    // as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelGetHistoryData);


                    if (viewModelGetHistoryData != null) {
                        // read viewModel.getHistoryData().getValue()
                        viewModelGetHistoryDataGetValue = (YLPrSearchViewModel.Action) viewModelGetHistoryData.getValue();
                    }

                    // A null value (no view model, no LiveData or nothing emitted yet) is not
                    // InProgress, so it counts as idle.
                    viewModelGetHistoryDataGetValueInProgress = (viewModelGetHistoryDataGetValue) == (YLPrSearchViewModel.Action.InProgress);
                // 0x20000 means history alone makes the overlay visible. 0x10000 sends control to
                // the later block that reads the result data.
                if((dirtyFlags & 0x311L) != 0) {
                    if(viewModelGetHistoryDataGetValueInProgress) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0x302 covers full refresh, view model and result count. The formatted text is
            // rebuilt each time this block runs.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getResultCount()
                        viewModelResultCount = viewModel.getResultCount();
                    }
                    updateLiveDataRegistration(1, viewModelResultCount);


                    // The raw count string, even when null, becomes the format argument of the
                    // pr_search_result_count resource string. The formatted string, not the raw
                    // value, is what reaches resultCountText.
                    if (viewModelResultCount != null) {
                        // read viewModel.getResultCount().getValue()
                        viewModelResultCountGetValue = (java.lang.String) viewModelResultCount.getValue();
                    }


                    // read resultCountText.getResources().getString(R.string.pr_search_result_count, viewModel.getResultCount().getValue())
                    viewModelResultCountGetValuePrSearchResultCount = this.resultCountText.getResources().getString(R.string.pr_search_result_count, viewModelResultCountGetValue);
            }
            // 0x304 covers the search text, which is later written into searchBarText.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchText()
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateLiveDataRegistration(2, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.getSearchText().getValue()
                        viewModelSearchTextGetValue = (java.lang.String) viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCancelButtonTextColor()
                        viewModelCancelButtonTextColor = viewModel.getCancelButtonTextColor();
                    }
                    updateLiveDataRegistration(3, viewModelCancelButtonTextColor);


                    // safeUnbox turns a missing Integer into 0 instead of throwing, so a color
                    // that has not been emitted yet reaches the view as 0.
                    if (viewModelCancelButtonTextColor != null) {
                        // read viewModel.getCancelButtonTextColor().getValue()
                        viewModelCancelButtonTextColorGetValue = (java.lang.Integer) viewModelCancelButtonTextColor.getValue();
                    }


                    // read safeUnbox(viewModel.getCancelButtonTextColor().getValue())
                    viewModelCancelButtonTextColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancelButtonTextColorGetValue);
            }
            // 0x310 covers full refresh, view model and result data, and feeds only the visibility
            // of the cancel button and the count text.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getResultData()
                        viewModelResultData = viewModel.getResultData();
                    }
                    updateLiveDataRegistration(4, viewModelResultData);


                    if (viewModelResultData != null) {
                        // read viewModel.getResultData().getValue()
                        viewModelResultDataGetValue = (YLPrSearchViewModel.Action) viewModelResultData.getValue();
                    }

                    // For example, result Done makes the count text VISIBLE and the cancel button
                    // INVISIBLE, while InProgress or null does the reverse. Neither view is set to
                    // GONE, so both always keep their layout space.
                    viewModelResultDataGetValueDone = (viewModelResultDataGetValue) == (YLPrSearchViewModel.Action.Done);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelResultDataGetValueDone) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.getResultData().getValue() == Done ? View.VISIBLE : View.INVISIBLE
                    viewModelResultDataGetValueDoneViewVISIBLEViewINVISIBLE = ((viewModelResultDataGetValueDone) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    viewModelResultDataGetValueDoneNot = !viewModelResultDataGetValueDone;
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelResultDataGetValueDoneNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.getResultData().getValue() != Done ? View.VISIBLE : View.INVISIBLE
                    viewModelResultDataGetValueDoneViewINVISIBLEViewVISIBLE = ((viewModelResultDataGetValueDoneNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x320 covers the search bar icon tint. A missing value unboxes to 0 below.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchBarIconColor()
                        viewModelSearchBarIconColor = viewModel.getSearchBarIconColor();
                    }
                    updateLiveDataRegistration(5, viewModelSearchBarIconColor);


                    if (viewModelSearchBarIconColor != null) {
                        // read viewModel.getSearchBarIconColor().getValue()
                        viewModelSearchBarIconColorGetValue = (java.lang.Integer) viewModelSearchBarIconColor.getValue();
                    }


                    // read safeUnbox(viewModel.getSearchBarIconColor().getValue())
                    viewModelSearchBarIconColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchBarIconColorGetValue);
            }
            // 0x340 covers the result count text color, unboxed the same way as the other colors.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getResultCountTextColor()
                        viewModelResultCountTextColor = viewModel.getResultCountTextColor();
                    }
                    updateLiveDataRegistration(6, viewModelResultCountTextColor);


                    if (viewModelResultCountTextColor != null) {
                        // read viewModel.getResultCountTextColor().getValue()
                        viewModelResultCountTextColorGetValue = (java.lang.Integer) viewModelResultCountTextColor.getValue();
                    }


                    // read safeUnbox(viewModel.getResultCountTextColor().getValue())
                    viewModelResultCountTextColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultCountTextColorGetValue);
            }
            // A null background color goes through safeUnbox to new ColorDrawable(0), which is a
            // fully transparent background.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBackgroundColor()
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateLiveDataRegistration(7, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.getBackgroundColor().getValue()
                        viewModelBackgroundColorGetValue = (java.lang.Integer) viewModelBackgroundColor.getValue();
                    }


                    // read safeUnbox(viewModel.getBackgroundColor().getValue())
                    viewModelBackgroundColorDrawable = new android.graphics.drawable.ColorDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundColorGetValue));
            }
        }
        // the result data is only consulted when the history is not in progress
        if ((dirtyFlags & 0x10000L) != 0) {

                // This path also runs when result data itself did not change, for example when
                // only the history dropped out of InProgress. In that case the result value and
                // its slot 4 registration are read here instead of in the 0x310 block.
                if (viewModel != null) {
                    // read viewModel.getResultData()
                    viewModelResultData = viewModel.getResultData();
                }
                updateLiveDataRegistration(4, viewModelResultData);


                if (viewModelResultData != null) {
                    // read viewModel.getResultData().getValue()
                    viewModelResultDataGetValue = (YLPrSearchViewModel.Action) viewModelResultData.getValue();
                }

                // read viewModel.getResultData().getValue() == InProgress
                viewModelResultDataGetValueInProgress = (viewModelResultDataGetValue) == (YLPrSearchViewModel.Action.InProgress);
        }
        // History InProgress shows the overlay without reading result data. History not InProgress
        // and result InProgress also shows it. When neither is in progress, including when both
        // are null, the overlay is GONE and leaves the layout.
        if ((dirtyFlags & 0x311L) != 0) {

                // read viewModel.getHistoryData().getValue() == InProgress || viewModel.getResultData().getValue() == InProgress
                viewModelGetHistoryDataGetValueInProgressViewModelResultDataGetValueInProgress = ((viewModelGetHistoryDataGetValueInProgress) ? (true) : (viewModelResultDataGetValueInProgress));
            if((dirtyFlags & 0x311L) != 0) {
                if(viewModelGetHistoryDataGetValueInProgressViewModelResultDataGetValueInProgress) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (history or result in progress) ? View.VISIBLE : View.GONE
                viewModelGetHistoryDataGetValueInProgressViewModelResultDataGetValueInProgressViewVISIBLEView = ((viewModelGetHistoryDataGetValueInProgressViewModelResultDataGetValueInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, not when the view model is swapped. Each
        // callback reads mViewModel when the event happens, so a replaced view model still
        // receives the events.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cancelButton.setOnClickListener(mCallback2);
            this.progressBarContainer.setOnTouchListener(mCallback5);
            this.resultCountText.setOnClickListener(mCallback4);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setEditorActionListener(this.searchBarText, mCallback1);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setFocusChanedListener(this.searchBarText, mCallback3);
            // Only the last argument, androidTextAttrChanged, is non-null. Edits in searchBarText
            // are therefore reported only through that listener, and the before, on and after
            // hooks stay empty.
            TextViewBindingAdapter.setTextWatcher(this.searchBarText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, androidTextAttrChanged);
        }
        // The two visibilities come from the 0x310 block and are always opposite to each other.
        if ((dirtyFlags & 0x310L) != 0) {

            this.cancelButton.setVisibility(viewModelResultDataGetValueDoneViewINVISIBLEViewVISIBLE);
            this.resultCountText.setVisibility(viewModelResultDataGetValueDoneViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Only the unboxed int color is supplied. The two trailing adapter arguments are
            // passed as null.
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.cancelButton, viewModelCancelButtonTextColorGetValue1, null, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView0.setBackground(viewModelBackgroundColorDrawable);
        }
        if ((dirtyFlags & 0x311L) != 0) {

            this.progressBarContainer.setVisibility(viewModelGetHistoryDataGetValueInProgressViewModelResultDataGetValueInProgressViewVISIBLEView);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.resultCountText, viewModelResultCountGetValuePrSearchResultCount);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.resultCountText, viewModelResultCountTextColorGetValue1, null, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // setImageTintList exists only from API 21. On older builds this binding leaves the
            // icon untinted, and the color value is not used.
            if (getBuildSdkInt() >= 21) {
                this.searchBarIcon.setImageTintList(android.content.res.ColorStateList.valueOf(viewModelSearchBarIconColorGetValue1));
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content already matches, so
            // when the user's own edit comes back through the view model it does not reset the
            // text or cursor.
            TextViewBindingAdapter.setText(this.searchBarText, viewModelSearchTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelOnCancelClickJavaLangObjectNull = false;



        // Source 3 is the cancel button and source 4 the result count text, matching the ids given
        // when the callbacks were built. Each branch reads mViewModel when the click arrives and
        // does nothing while it is null. Any other id is ignored.
        if (sourceId == 3) {
            viewModel = mViewModel;
            // viewModel != null
            viewModelOnCancelClickJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOnCancelClickJavaLangObjectNull) {


                viewModel.onCancelClick();
            }
        }
        else if (sourceId == 4) {
            viewModel = mViewModel;
            // viewModel != null
            viewModelOnCancelClickJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOnCancelClickJavaLangObjectNull) {


                viewModel.onResultCountClick();
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // methodToInvoke != null
        boolean methodToInvokeJavaLangObjectNull = false;
        // methodToInvoke.onSearchAction(callbackArg_1, callbackArg_2)
        boolean methodToInvokeOnSearchActionCallbackArg_1CallbackArg_2;
        // methodToInvoke
        li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel methodToInvoke = mViewModel;



        // methodToInvoke != null
        methodToInvokeJavaLangObjectNull = (methodToInvoke) != (null);
        // With a view model present, onSearchAction decides whether the editor action is consumed.
        // Without one, false lets the editor apply its default handling. sourceId is not checked
        // because searchBarText is the only editor-action source.
        if (methodToInvokeJavaLangObjectNull) {


            // methodToInvoke.onSearchAction(callbackArg_1, callbackArg_2)
            methodToInvokeOnSearchActionCallbackArg_1CallbackArg_2 = methodToInvoke.onSearchAction(callbackArg_1, callbackArg_2);
            return methodToInvokeOnSearchActionCallbackArg_1CallbackArg_2;
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // methodToInvoke != null
        boolean methodToInvokeJavaLangObjectNull = false;
        // methodToInvoke
        li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel methodToInvoke = mViewModel;



        // methodToInvoke != null
        methodToInvokeJavaLangObjectNull = (methodToInvoke) != (null);
        // Only the new focus state is forwarded. The view and sourceId are ignored because
        // searchBarText is the only focus source.
        if (methodToInvokeJavaLangObjectNull) {


            methodToInvoke.onFocusChanged(callbackArg_1);
        }
    }
    /**
     * sourceId and the event are not inspected. Returning true keeps touches from reaching the
     * views under progressBarContainer while it is visible.
     */
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // touches on the progress overlay are always consumed
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
