package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem;

/**
 * Binds a drill-down row of the product search screen: the title, the selected value (its initial
 * text when nothing is chosen) and the arrow, styled from the row's appearance. A tap goes to the
 * item, and a row with nothing to choose from is not clickable.
 */
public class ItemValviLiaSearchDrillDownBindingImpl extends ItemValviLiaSearchDrillDownBinding {

    /**
     * The layout's views carry no binding tags, so they are found by id; the root is the item
     * container.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.arrow, 3);
    }

    public ItemValviLiaSearchDrillDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemValviLiaSearchDrillDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SearchDrillDownItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchDrillDownItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchDrillDownItem item = mItem;
        if ((dirtyFlags & 0x3L) == 0 || item == null) {
            return;
        }
        SearchDrillDownInfo info = item.getDrillDownInfo();
        SearchViewAppearance.SearchParameterComponent.DrillDown appearance = info.getAppearance();
        boolean selectable = info.getSelectable();

        TextViewBindingAdapter.setText(this.title, info.getTitle());
        this.title.setTextColor(appearance.getTitleColor());
        this.title.setTextSize(appearance.getTitleSize());
        this.title.setTypeface(null, appearance.getTitleStyle());

        TextViewBindingAdapter.setText(this.value, info.getValue());
        this.value.setTextColor(appearance.getValueColor());
        this.value.setTextSize(appearance.getValueSize());
        this.value.setTypeface(null, appearance.getValueStyle());

        this.arrow.setColorFilter(appearance.getArrowIconColor());
        this.arrow.setVisibility(selectable ? View.VISIBLE : View.INVISIBLE);

        this.itemContainer.setEnabled(selectable);
        this.itemContainer.setOnClickListener(selectable ? v -> item.onDrillDownItemClick() : null);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
