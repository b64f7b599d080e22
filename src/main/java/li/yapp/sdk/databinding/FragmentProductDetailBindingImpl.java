/*
 * Concrete binding for the product detail layout. It maps the inflated views into a slot array for
 * the parent constructor, records pending work as bits in mDirtyFlags, and sends clicks on the
 * modal image and the info title to the view model. The constructor ends with invalidateAll, so
 * the first executeBindings installs both click listeners. Later setViewModel calls only set bit
 * 0x2 and request a rebind, because the click handlers read mViewModel only when a click happens.
 * The included toolbar binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding implements OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes toolbar_product_detail. Its binding is placed in slot 3 of the
     * 13-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0, new String[] {"toolbar_product_detail"}, new int[] {3}, new int[] {R.layout.toolbar_product_detail});
    }
    /**
     * Maps plain view ids to slots 4 to 12. Slots 1 and 2 are not listed here; the constructor's
     * casts show they hold the modal view and the info title.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.view_pager, 4);
        VIEWS_BY_ID.put(R.id.upwardsarrow, 5);
        VIEWS_BY_ID.put(R.id.downwardsarrow, 6);
        VIEWS_BY_ID.put(R.id.info, 7);
        VIEWS_BY_ID.put(R.id.info_background, 8);
        VIEWS_BY_ID.put(R.id.scroll_view, 9);
        VIEWS_BY_ID.put(R.id.info_inner, 10);
        VIEWS_BY_ID.put(R.id.info_table, 11);
        VIEWS_BY_ID.put(R.id.info_summary, 12);
    }
    // listeners
    public final OnClickListener mCallback1;
    /**
     * Both listeners are built once in the constructor with source ids 1 and 2, and those ids
     * choose the branch in _internalCallbackOnClick.
     */
    public final OnClickListener mCallback2;

    public FragmentProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array, guided by INCLUDES and
        // VIEWS_BY_ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_BY_ID));
    }
    private FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, which
        // onFieldChange handles as id 0. Each slot feeds one parameter; for example, slot 6 is
        // downwardsarrow and slot 3 is the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TableLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[9]
            , (li.yapp.sdk.databinding.ToolbarProductDetailBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.jfeinstein.jazzyviewpager.JazzyViewPager) bindings[4]
            );
        // Clears the tags on the info title, the root and the modal view once mapping has found
        // them.
        this.infoTitle.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.modalView.setTag(null);
        // Registers the toolbar as a contained binding so that its changes reach this binding's
        // rebind cycle.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first binding pass, with bit 0x4 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x4 alone. 0x4 is the
            // bit executeBindings tests before attaching listeners.
            mDirtyFlags = 4L;
        }
        // The toolbar is invalidated as well so that its bindings also run again.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 and 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, and a wrong object type
        // throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((YLProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable YLProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. Listeners are not reattached, because
            // clicks look up mViewModel when they fire.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contained toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((li.yapp.sdk.databinding.ToolbarProductDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(li.yapp.sdk.databinding.ToolbarProductDetailBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 is set only by invalidateAll. Listeners are therefore attached on the first pass
        // and after each full invalidation, not when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.infoTitle.setOnClickListener(mCallback2);
            this.modalView.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback1 on modalView, and 2 from mCallback2 on infoTitle.
        switch(sourceId) {
            case 1: {
                YLProductDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onModalViewClick();
                }
                break;
            }
            case 2: {
                YLProductDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As in case 1, a null view model drops the click.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onInnerInfoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
