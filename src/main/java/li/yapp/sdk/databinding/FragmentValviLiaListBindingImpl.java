/*
 * Fills the product list screen views from a ListAppearance and a YLValviLiaListViewModel, and
 * routes button clicks back to that view model. The setters, and the two observed LiveData values
 * (free word and total count), each set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, reads only the values that the set bits affect, and
 * applies them to the views, so a change of appearance restyles the views without touching their
 * data. The cart, filter and upward-arrow buttons share _internalCallbackOnClick through three
 * OnClickListener instances that carry source ids 1, 2 and 3. mDirtyFlags is the one piece of
 * state that every method shares, and all writes to it happen inside synchronized(this).
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;


import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentValviLiaListBindingImpl extends FragmentValviLiaListBinding implements OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding expression to slots 9 to 13 of the bindings array, so
     * mapBindings can place them. Slots 0 to 8 are the views with bindings, found through the tags
     * set in the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 9);
        sViewsWithIds.put(R.id.header_background, 10);
        sViewsWithIds.put(R.id.header_image, 11);
        sViewsWithIds.put(R.id.list, 12);
        sViewsWithIds.put(R.id.loading_screen, 13);
    }
    /**
     * Created once in the constructor with source id 1 and attached to the cart button during the
     * first full bind pass; the other two listeners use ids 2 and 3.
     */
    @NonNull
    public final OnClickListener cartButtonListener;
    @NonNull
    public final OnClickListener filterButtonListener;
    @NonNull
    public final OnClickListener upwardsArrowListener;

    public FragmentValviLiaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, one more than the highest slot index 13 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentValviLiaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData registrations, ids 0 and 1, made in
        // executeBindings. Each argument takes its view from a fixed slot; for example, slot 0 is
        // the root container and slot 12 is the RecyclerView.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views, which frees each view's
        // tag for other use.
        this.cartButton.setTag(null);
        this.container.setTag(null);
        this.countHeader.setTag(null);
        this.filterButton.setTag(null);
        this.freeWordEdit.setTag(null);
        this.itemListHeader.setTag(null);
        this.listContainer.setTag(null);
        this.refreshLayout.setTag(null);
        this.upwardsArrow.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // listeners
        cartButtonListener = new OnClickListener(this, 1);
        filterButtonListener = new OnClickListener(this, 2);
        upwardsArrowListener = new OnClickListener(this, 3);
        // Runs last, after every field has been assigned, so that the first bind pass finds all
        // views and listeners in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because each block in executeBindings
                // tests a mask that includes 0x10 (0x14, 0x19, 0x1a, 0x18 and 0x10), so this
                // single bit selects every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and change handlers use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((ListAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((YLValviLiaListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable ListAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x14, so a new appearance restyles the views but does
            // not re-read any view model data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.appearance);
        // requestRebind schedules a pass instead of binding at once, so several setter calls in a
        // row lead to a single executeBindings run.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable YLValviLiaListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19, 0x1a and 0x18, so a new view model re-reads the free
            // word, the total count and the refresh listener, and moves the LiveData observers to
            // the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFreeWord((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalCountView((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFreeWord(androidx.lifecycle.LiveData<java.lang.String> ViewModelFreeWord, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true tells the base class to schedule a
        // rebind, and bit 0x1 limits that pass to the free-word blocks (mask 0x19).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCountView(MutableLiveData<java.lang.String> ViewModelTotalCountView, int fieldId) {
        // Same as for the free word, but bit 0x2 selects the total-count blocks (mask 0x1a).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives during the
        // pass sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works with one instance even
        // if a setter runs at the same time.
        li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance appearance = mAppearance;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFreeWord = null;
        java.lang.String viewModelFreeWordString = null;
        java.lang.String viewModelTotalCountViewString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalCountView = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        // These defaults are what the views receive whenever a source or one of its nested objects
        // is null: false, 0, 0f or null. A null appearance, for example, gives a ColorDrawable of
        // colour 0 and leaves the count header and toolbar visible.
        boolean appearanceItemCountAppearanceHidden = false;
        int appearanceToolBarAppearanceFilterIconLabelColor = 0;
        int searchTextBoxAppearanceSearchTextColor = 0;
        java.lang.String appearanceToolBarAppearanceFilterIconLabelText = null;
        android.graphics.drawable.Drawable editTextBackgroundDrawable = null;
        int searchTextBoxAppearanceSearchIconColor = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance.ToolBarAppearance appearanceToolBarAppearance = null;
        float appearanceToolBarAppearanceSearchTextBoxAppearanceSearchTextSizeFloat = 0f;
        int appearanceToolBarAppearanceFilterIconAppearanceColor = 0;
        int appearanceBackgroundColor = 0;
        int txtSearchTextBoxAppearanceSearchTextStyle = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextBoxAppearance appearanceToolBarAppearanceSearchTextBoxAppearance = null;
        java.lang.String appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderText = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance.ItemCountAppearance appearanceItemCountAppearance = null;
        int searchTextBoxAppearancePlaceholderTextColor = 0;
        int txtSearchTextBoxAppearancePlaceholderTextSize = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance appearanceToolBarAppearanceFilterIconAppearance = null;
        int txtSearchTextBoxAppearancePlaceholderTextStyle = 0;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel viewModel = mViewModel;
        boolean appearanceToolBarAppearanceHidden = false;
        int appearanceItemCountAppearanceTextColor = 0;

        // Mask 0x14 means the appearance was replaced (0x4) or every binding is invalid (0x10).
        if ((dirtyFlags & 0x14L) != 0) {


                // Each level of nesting is null-checked separately; if the toolbar appearance is
                // null, every toolbar, search-box and filter-icon value keeps its default.
                if (appearance != null) {
                    // read appearance.getItemCountAppearance()
                    appearanceItemCountAppearance = appearance.getItemCountAppearance();
                    // read appearance.getBackgroundColor()
                    appearanceBackgroundColor = appearance.getBackgroundColor();
                    // read appearance.getToolBarAppearance()
                    appearanceToolBarAppearance = appearance.getToolBarAppearance();
                }


                if (appearanceItemCountAppearance != null) {
                    // read appearance.getItemCountAppearance().getTextColor()
                    appearanceItemCountAppearanceTextColor = appearanceItemCountAppearance.getTextColor();
                    // read appearance.getItemCountAppearance().getHidden()
                    appearanceItemCountAppearanceHidden = appearanceItemCountAppearance.getHidden();
                }


                if (appearanceToolBarAppearance != null) {
                    // read appearance.getToolBarAppearance().getFilterIconLabelColor()
                    appearanceToolBarAppearanceFilterIconLabelColor = appearanceToolBarAppearance.getFilterIconLabelColor();
                    // read appearance.getToolBarAppearance().getSearchTextBoxAppearance()
                    appearanceToolBarAppearanceSearchTextBoxAppearance = appearanceToolBarAppearance.getSearchTextBoxAppearance();
                    // read appearance.getToolBarAppearance().getFilterIconLabelText()
                    appearanceToolBarAppearanceFilterIconLabelText = appearanceToolBarAppearance.getFilterIconLabelText();
                    // read appearance.getToolBarAppearance().getHidden()
                    appearanceToolBarAppearanceHidden = appearanceToolBarAppearance.getHidden();
                    // read appearance.getToolBarAppearance().getFilterIconAppearance()
                    appearanceToolBarAppearanceFilterIconAppearance = appearanceToolBarAppearance.getFilterIconAppearance();
                }


                // The search text size and the box background need Resources, which are taken from
                // the root view's context.
                if (appearanceToolBarAppearanceSearchTextBoxAppearance != null) {
                    // read appearance.getToolBarAppearance().getSearchTextBoxAppearance().getPlaceholderTextStyle()
                    txtSearchTextBoxAppearancePlaceholderTextStyle = appearanceToolBarAppearanceSearchTextBoxAppearance.getPlaceholderTextStyle();
                    // read appearance.getToolBarAppearance().getSearchTextBoxAppearance().getPlaceholderTextSize()
                    txtSearchTextBoxAppearancePlaceholderTextSize = appearanceToolBarAppearanceSearchTextBoxAppearance.getPlaceholderTextSize();
                    // read appearance.getToolBarAppearance().getSearchTextBoxAppearance().getSearchTextStyle()
                    txtSearchTextBoxAppearanceSearchTextStyle = appearanceToolBarAppearanceSearchTextBoxAppearance.getSearchTextStyle();
                    // read appearance.getToolBarAppearance().getSearchTextBoxAppearance().getSearchTextSize()
                    appearanceToolBarAppearanceSearchTextBoxAppearanceSearchTextSizeFloat = appearanceToolBarAppearanceSearchTextBoxAppearance.getSearchTextSize(getRoot().getContext().getResources());
                    // read appearance.getToolBarAppearance().getSearchTextBoxAppearance().getSearchTextColor()
                    searchTextBoxAppearanceSearchTextColor = appearanceToolBarAppearanceSearchTextBoxAppearance.getSearchTextColor();
                    // read appearance.getToolBarAppearance().getSearchTextBoxAppearance().getBoxBackground()
                    editTextBackgroundDrawable = appearanceToolBarAppearanceSearchTextBoxAppearance.getBoxBackground(getRoot().getContext().getResources());
                    // read appearance.getToolBarAppearance().getSearchTextBoxAppearance().getSearchIconColor()
                    searchTextBoxAppearanceSearchIconColor = appearanceToolBarAppearanceSearchTextBoxAppearance.getSearchIconColor();
                    // read appearance.getToolBarAppearance().getSearchTextBoxAppearance().getPlaceholderText()
                    appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderText = appearanceToolBarAppearanceSearchTextBoxAppearance.getPlaceholderText();
                    // read appearance.getToolBarAppearance().getSearchTextBoxAppearance().getPlaceholderTextColor()
                    searchTextBoxAppearancePlaceholderTextColor = appearanceToolBarAppearanceSearchTextBoxAppearance.getPlaceholderTextColor();
                }


                if (appearanceToolBarAppearanceFilterIconAppearance != null) {
                    // read appearance.getToolBarAppearance().getFilterIconAppearance().getColor()
                    appearanceToolBarAppearanceFilterIconAppearanceColor = appearanceToolBarAppearanceFilterIconAppearance.getColor();
                }
        }
        // Mask 0x19 means the free-word value changed (0x1), the view model was replaced (0x8) or
        // a full pass is running (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFreeWord()
                    viewModelFreeWord = viewModel.getFreeWord();
                }
                // Observes the LiveData under local id 0. Registering null, when there is no view
                // model, removes any earlier observer, so an old view model's LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelFreeWord);


                if (viewModelFreeWord != null) {
                    // read viewModel.getFreeWord().getValue()
                    viewModelFreeWordString = viewModelFreeWord.getValue();
                }
        }
        // Mask 0x1a combines the total-count value (0x2), a new view model (0x8) and a full pass
        // (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTotalCountView()
                    viewModelTotalCountView = viewModel.getTotalCountView();
                }
                updateLiveDataRegistration(1, viewModelTotalCountView);


                if (viewModelTotalCountView != null) {
                    // read viewModel.getTotalCountView().getValue()
                    viewModelTotalCountViewString = viewModelTotalCountView.getValue();
                }
        }
        // The refresh listener is not observable, so it is re-read only when the view model is
        // replaced or on a full pass (mask 0x18).
        if ((dirtyFlags & 0x18L) != 0) {



                // read viewModel != null ? viewModel.getRefreshListener() : null
                viewModelRefreshListener = ((viewModel) != null) ? viewModel.getRefreshListener() : null;
        }
        // Only a full pass sets 0x10, so the three click listeners and the fixed grapheme limit of
        // 40 on the search field are applied once and not on later updates.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cartButton.setOnClickListener(cartButtonListener);
            this.filterButton.setOnClickListener(filterButtonListener);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setMaxGraphemeCluster(this.freeWordEdit, 40);
            this.upwardsArrow.setOnClickListener(upwardsArrowListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The count header shows the total-count LiveData value, or null text when the view
            // model or its LiveData is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countHeader, viewModelTotalCountViewString);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Appearance values are applied as a group, so replacing the appearance restyles the
            // count header, filter button, search field, toolbar row and list background in one
            // pass.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.bindingSetIsGone(this.countHeader, appearanceItemCountAppearanceHidden);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.countHeader, appearanceItemCountAppearanceTextColor, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterButton, appearanceToolBarAppearanceFilterIconLabelText);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setDrawableTintForApp(this.filterButton, appearanceToolBarAppearanceFilterIconAppearanceColor);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.filterButton, appearanceToolBarAppearanceFilterIconLabelColor, null, null);
            this.freeWordEdit.setBackground(editTextBackgroundDrawable);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setDrawableTintForAndroid(this.freeWordEdit, searchTextBoxAppearanceSearchIconColor);
            this.freeWordEdit.setHintTextColor(searchTextBoxAppearancePlaceholderTextColor);
            // size is in pixels (unit 0)
            this.freeWordEdit.setTextSize(0, appearanceToolBarAppearanceSearchTextBoxAppearanceSearchTextSizeFloat);
            // A single adapter call takes the search text style together with the placeholder
            // text, size and style, so the hint is styled from one set of values.
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setTextStyleHint(this.freeWordEdit, txtSearchTextBoxAppearanceSearchTextStyle, appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderText, txtSearchTextBoxAppearancePlaceholderTextSize, txtSearchTextBoxAppearancePlaceholderTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.freeWordEdit, searchTextBoxAppearanceSearchTextColor, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.bindingSetIsGone(this.itemListHeader, appearanceToolBarAppearanceHidden);
            // A new ColorDrawable is created on each appearance pass; its colour is 0 if the
            // appearance is null.
            this.listContainer.setBackground(new ColorDrawable(appearanceBackgroundColor));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs after the styling block, so text from the free-word LiveData is set on a field
            // whose text size and colour are already applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeWordEdit, viewModelFreeWordString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model the listener passed is null.
            li.yapp.sdk.core.presentation.view.util.binding.SwipeRefreshLayoutBindingAdapterKt.bindingOnRefreshListener(this.refreshLayout, viewModelRefreshListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel viewModel = mViewModel;
        // viewModel
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != null;
                if (viewModelJavaLangObjectNull1) {

                    viewModel.onClickCart();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != null;
                if (viewModelJavaLangObjectNull) {

                    viewModel1.onClickFilter();
                }
                break;
            }
            case 3: {
                // viewModel
                li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = (viewModel2) != null;
                if (viewModelJavaLangObjectNull2) {

                    viewModel2.onClickUpwardArrow();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.freeWord
        flag 1 (0x2L): viewModel.totalCountView
        flag 2 (0x4L): appearance
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
