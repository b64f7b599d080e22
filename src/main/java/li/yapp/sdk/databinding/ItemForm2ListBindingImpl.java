package li.yapp.sdk.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;

/**
 * Binds one row of the form's answer list: the required / multiple-selection / read-only labels
 * (not on sub rows), the item name, the entered value and the edit button. The error message and
 * the row background are set by ErrorListObserver.
 */
public class ItemForm2ListBindingImpl extends ItemForm2ListBinding {

    /**
     * The layout's views carry no binding tags, so every one is found by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labels_container, 1);
        sViewsWithIds.put(R.id.label_required, 2);
        sViewsWithIds.put(R.id.label_multiple_selection, 3);
        sViewsWithIds.put(R.id.label_message_for_readonly, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.btn_edit, 6);
        sViewsWithIds.put(R.id.input_value, 7);
        sViewsWithIds.put(R.id.error_message, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.sub_components, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemForm2ListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemForm2ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.appearance == variableId) {
            setAppearance((ListScreenAppearance) variable);
        }
        else if (BR.componentInfo == variableId) {
            setComponentInfo((InputComponentInfo) variable);
        }
        else if (BR.isSubComponent == variableId) {
            setIsSubComponent((Boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable ListScreenAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setComponentInfo(@Nullable InputComponentInfo ComponentInfo) {
        this.mComponentInfo = ComponentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.componentInfo);
        super.requestRebind();
    }
    @Override
    public void setIsSubComponent(@Nullable Boolean IsSubComponent) {
        this.mIsSubComponent = IsSubComponent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSubComponent);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
        ListScreenAppearance appearance = mAppearance;
        InputComponentInfo componentInfo = mComponentInfo;
        boolean isSubComponent = ViewDataBinding.safeUnbox(mIsSubComponent);
        View.OnClickListener onClickListener = mOnClickListener;
        Context context = getRoot().getContext();

        if ((dirtyFlags & 0x1fL) == 0) {
            return;
        }
        // Labels are shown on the main row only.
        boolean required = componentInfo != null && componentInfo.getRequired();
        boolean multipleSelection = componentInfo instanceof SelectComponentInfo
                && ((SelectComponentInfo) componentInfo).getMultipleSelection();
        boolean readonly = componentInfo != null && componentInfo.getReadonly();
        this.labelsContainer.setVisibility(!isSubComponent && (required || multipleSelection || readonly) ? View.VISIBLE : View.GONE);
        this.labelRequired.setVisibility(required ? View.VISIBLE : View.GONE);
        this.labelMultipleSelection.setVisibility(multipleSelection ? View.VISIBLE : View.GONE);
        this.labelMessageForReadonly.setVisibility(readonly ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.labelRequired, context.getString(R.string.form2_list_label_required));
        TextViewBindingAdapter.setText(this.labelMultipleSelection, context.getString(R.string.form2_list_label_multiple_selection));
        TextViewBindingAdapter.setText(this.labelMessageForReadonly, context.getString(R.string.form2_info_message_readonly));

        String displayText = componentInfo != null ? componentInfo.getDisplayText(context) : "";
        TextViewBindingAdapter.setText(this.name, componentInfo != null ? componentInfo.getName() : null);
        TextViewBindingAdapter.setText(this.inputValue, displayText);
        this.inputValue.setVisibility(displayText.isEmpty() ? View.GONE : View.VISIBLE);

        // The edit button is shown only when the row can be tapped.
        this.btnEdit.setVisibility(!isSubComponent && onClickListener != null ? View.VISIBLE : View.GONE);
        this.btnEdit.setOnClickListener(onClickListener);
        this.mboundView0.setOnClickListener(onClickListener);
        this.mboundView0.setClickable(onClickListener != null);

        if (appearance != null) {
            applyText(this.name, appearance.getItemName());
            applyText(this.inputValue, appearance.getItemValue());
            applyText(this.labelRequired, appearance.getRequiredLabelText());
            applyText(this.labelMultipleSelection, appearance.getMultipleSelectionLabelText());
            applyText(this.labelMessageForReadonly, appearance.getError().getText());
            li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt.setBackgroundShape(this.labelRequired, appearance.getRequiredLabelBackground(), null);
            li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt.setBackgroundShape(this.labelMultipleSelection, appearance.getMultipleSelectionLabelBackground(), null);
            TextViewBindingAdapter.setText(this.btnEdit, appearance.getEditButtonString());
            applyText(this.btnEdit, appearance.getEditButtonText());
            MarginAppearance margin = appearance.getMargin();
            ViewBindingAdapterKt.setMargin(this.mboundView0, null, margin.getTop(), null, margin.getBottom());
            PaddingAppearance padding = appearance.getPadding();
            this.mboundView0.setPadding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom());
        }
    }

    private static void applyText(android.widget.TextView view, @Nullable TextAppearance text) {
        if (text == null) {
            return;
        }
        TextViewBindingAdapterKt.setTypeFace(view, text.getWeight().getViewStyle());
        view.setTextSize(text.getSize());
        TextViewBindingAdapterKt.setTextColor(view, text.getColor(), null, null);
        view.setTextAlignment(text.getAlign().getViewTextAlign());
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): componentInfo
        flag 2 (0x4L): isSubComponent
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
