/*
 * Concrete binding for the category-child screen: it pushes the view model's title LiveData and
 * its appearance colors, sizes and border into the views, and routes back-button clicks to the
 * view model. Changes are tracked in mDirtyFlags: bit 0x1 when the title LiveData reports a
 * change, 0x2 when a view model is set, and 0x4 for a full refresh. Setters and change callbacks
 * only set bits and request a rebind, and executeBindings later reads and clears the bits in one
 * locked step and updates only the views those bits cover. The flag bits are guarded by
 * synchronizing on this.
 */
package li.yapp.sdk.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentValviLiaCategoryChildBindingImpl extends FragmentValviLiaCategoryChildBinding implements OnClickListener.Listener {

    /**
     * Only title_container is mapped by id, to slot 5 of the six-slot bindings array; the other
     * slots are filled from the layout's own tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final OnClickListener mCallback13;

    /**
     * mapBindings fills an array of 6 views that the private constructor unpacks by index.
     */
    public FragmentValviLiaCategoryChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Slot order is 0 root, 1 childTitle, 2 backButton, 3 toolbarBorder, 4 list, 5 titleContainer;
     * the 1 passed to super is the one observed field, the title LiveData in slot 0.
     */
    private FragmentValviLiaCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.backButton.setTag(null);
        this.childTitle.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBorder.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // The field starts with all bits set, and this resets it to the full-refresh bit so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing is enough, because 0x4 passes the 0x6 and 0x7
                // tests in executeBindings, so every view is rebound.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, which tells the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLValviLiaCategoryChildViewModel ViewModel) {
        // The model is stored before the flag is raised, so a pass triggered by this flag reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the categoryTitle LiveData registered in
        // executeBindings; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryTitle((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryTitle(MutableLiveData ViewModelCategoryTitle, int fieldId) {
        // Only BR._all marks the title dirty; any other field id returns false and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryTitleGet = null;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel viewModel = mViewModel;
        LiveData viewModelCategoryTitle = null;
        android.content.res.Resources androidxDatabindingViewDataBindingGetRootGetContextGetResources = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance viewModelAppearance = null;
        SearchSelectionAppearance.Background viewModelAppearanceBackground = null;
        SearchSelectionAppearance.Back viewModelAppearanceBack = null;
        SearchSelectionAppearance.Title viewModelAppearanceTitle = null;
        int viewModelAppearanceBackgroundColor = 0;
        int viewModelAppearanceBackColor = 0;
        int viewModelAppearanceTitleTextColor = 0;
        int viewModelAppearanceTitleBorderColor = 0;
        int viewModelAppearanceTitleTextStyle = 0;
        float viewModelAppearanceTitleTextSize = 0.0F;
        int viewModelAppearanceTitleBorderWidth = 0;

        // Resources are needed only for appearance sizes, which are read under the same 0x6
        // condition.
        if ((dirtyFlags & 0x6L) != 0) {

                androidxDatabindingViewDataBindingGetRootGetContextGetResources = getRoot().getContext().getResources();
        }

        // Any dirty bit re-reads the title, so a new view model, a title change and a full refresh
        // all refresh the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categoryTitle
                    viewModelCategoryTitle = viewModel.getCategoryTitle();
                }
            // Moves observer slot 0 onto the current model's LiveData, or clears it when there is
            // none, so later title changes set bit 0x1.
            updateLiveDataRegistration(0, viewModelCategoryTitle);


            if (viewModelCategoryTitle != null) {
                // read viewModel.categoryTitle.getValue()
                viewModelCategoryTitleGet = (java.lang.String) viewModelCategoryTitle.getValue();
            }

            // A title-only change (flags 0x1; 0x1 & 0x6 is 0) skips all of this, and the
            // appearance views keep their previous values.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appearance
                        viewModelAppearance = viewModel.getAppearance();
                    }


                    if (viewModelAppearance != null) {
                        // read viewModel.appearance.background, back and title
                        viewModelAppearanceBackground = viewModelAppearance.getBackground();
                        viewModelAppearanceBack = viewModelAppearance.getBack();
                        viewModelAppearanceTitle = viewModelAppearance.getTitle();
                    }

                    // Each missing part leaves its value at 0; with a null view model the
                    // background and border become ColorDrawable(0), the text size is 0 px and the
                    // border height is 0.
                    if (viewModelAppearanceBackground != null) {
                        viewModelAppearanceBackgroundColor = viewModelAppearanceBackground.getColor();
                    }
                    if (viewModelAppearanceBack != null) {
                        viewModelAppearanceBackColor = viewModelAppearanceBack.getColor();
                    }
                    if (viewModelAppearanceTitle != null) {
                        viewModelAppearanceTitleTextColor = viewModelAppearanceTitle.getTextColor();
                        viewModelAppearanceTitleBorderColor = viewModelAppearanceTitle.getBorderColor();
                        viewModelAppearanceTitleTextStyle = viewModelAppearanceTitle.getTextStyle();
                        viewModelAppearanceTitleTextSize = viewModelAppearanceTitle.getTextSize(androidxDatabindingViewDataBindingGetRootGetContextGetResources);
                        viewModelAppearanceTitleBorderWidth = viewModelAppearanceTitle.getBorderWidth(androidxDatabindingViewDataBindingGetRootGetContextGetResources);
                    }
            }
        }
        // The listener is set only on a full refresh; it reads mViewModel when clicked, so a new
        // view model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapterKt.setTint(this.backButton, viewModelAppearanceBackColor);
            // unit 0 is pixels
            this.childTitle.setTextSize(0, viewModelAppearanceTitleTextSize);
            TextViewBindingAdapterKt.setTypeFace(this.childTitle, viewModelAppearanceTitleTextStyle);
            TextViewBindingAdapterKt.setTextColor(this.childTitle, viewModelAppearanceTitleTextColor, null, null);
            // The title border color and width also style the list divider and, below, the toolbar
            // border, so one appearance value drives all three.
            RecyclerViewBindingAdapterKt.setDivider(this.list, viewModelAppearanceTitleBorderColor, viewModelAppearanceTitleBorderWidth, null, null);
            this.mboundView0.setBackground(new ColorDrawable(viewModelAppearanceBackgroundColor));
            this.toolbarBorder.setBackground(new ColorDrawable(viewModelAppearanceTitleBorderColor));
            ViewBindingAdapterKt.setHeight(this.toolbarBorder, viewModelAppearanceTitleBorderWidth);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.childTitle, viewModelCategoryTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time; with no view model set, the click does nothing.
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
