/*
 * Styles a selector component from SelectComponentInfo.Appearance and sets its focusability from
 * readonly. Each variable has its own dirty bit, plus 0x4 for a full pass. executeBindings applies
 * the error text style to both message views and vertical margins to the root layout. It also
 * applies gone-if-empty once on the full pass, and the container's focusability when readonly
 * changes or on a full pass.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;

public class ItemForm2SelectorComponentBindingImpl extends ItemForm2SelectorComponentBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemForm2SelectorComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views fill slots 0 to 3; there is no id-only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemForm2SelectorComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the error message, slot 2 the info message, slot 3 the selected-items
        // container.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.errorMessage.setTag(null);
        this.infoMessage.setTag(null);
        // The root layout in slot 0 is kept here because the base class does not expose it;
        // executeBindings sets its margins.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance) variable);
        }
        else if (BR.readonly == variableId) {
            // The variable is cast to Boolean and unboxed, so passing null throws
            // NullPointerException.
            setReadonly((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which is part of mask 0x6, so only focusability is recomputed.
     */
    public void setReadonly(boolean Readonly) {
        this.mReadonly = Readonly;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.readonly);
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
        float eventArgsAppearanceErrorTextSize = 0.0f;
        // Both variables are read once into locals, so a pass works from one consistent pair of
        // values.
        li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance eventArgsAppearance = mAppearance;
        int eventArgsAppearanceErrorTextColor = 0;
        int eventArgsAppearanceErrorTextWeightViewStyle = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance eventArgsAppearanceError = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance eventArgsAppearanceErrorText = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Align eventArgsAppearanceErrorTextAlign = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Weight eventArgsAppearanceErrorTextWeight = null;
        boolean eventArgsReadonly = mReadonly;
        li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance eventArgsAppearanceMargin = null;
        int eventArgsAppearanceMarginTop = 0;
        int eventArgsAppearanceMarginBottom = 0;
        int eventArgsAppearanceErrorTextAlignViewTextAlign = 0;

        // Mask 0x5 is the appearance bit 0x1 or the full-pass bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null appearance leaves the margins at 0 and all error text values at their
                // null or 0 defaults.
                if (eventArgsAppearance != null) {
                    // read eventArgs.appearance.error
                    eventArgsAppearanceError = eventArgsAppearance.getError();
                    // read eventArgs.appearance.margin
                    eventArgsAppearanceMargin = eventArgsAppearance.getMargin();
                }


            if ((eventArgsAppearanceMargin) != (null)) {
                // read eventArgs.appearance.margin.bottom
                eventArgsAppearanceMarginBottom = eventArgsAppearanceMargin.getBottom();
                // read eventArgs.appearance.margin.top
                eventArgsAppearanceMarginTop = eventArgsAppearanceMargin.getTop();
            }


            // Each link of error, then text, then align and weight is null-checked, so a missing
            // error still yields size 0 and color 0 rather than an exception.
            if ((eventArgsAppearanceError) != (null)) {
                // read eventArgs.appearance.error.text
                eventArgsAppearanceErrorText = eventArgsAppearanceError.getText();
            }


            if ((eventArgsAppearanceErrorText) != (null)) {
                // read eventArgs.appearance.error.text.size
                eventArgsAppearanceErrorTextSize = eventArgsAppearanceErrorText.getSize();
                // read eventArgs.appearance.error.text.align
                eventArgsAppearanceErrorTextAlign = eventArgsAppearanceErrorText.getAlign();
                // read eventArgs.appearance.error.text.color
                eventArgsAppearanceErrorTextColor = eventArgsAppearanceErrorText.getColor();
                // read eventArgs.appearance.error.text.weight
                eventArgsAppearanceErrorTextWeight = eventArgsAppearanceErrorText.getWeight();
            }


            // A null align or weight leaves 0 for setTextAlignment and setTypeFace.
            if ((eventArgsAppearanceErrorTextAlign) != (null)) {
                // read eventArgs.appearance.error.text.align.viewTextAlign
                eventArgsAppearanceErrorTextAlignViewTextAlign = eventArgsAppearanceErrorTextAlign.getViewTextAlign();
            }


            if ((eventArgsAppearanceErrorTextWeight) != (null)) {
                // read eventArgs.appearance.error.text.weight.viewStyle
                eventArgsAppearanceErrorTextWeightViewStyle = eventArgsAppearanceErrorTextWeight.getViewStyle();
            }

        }

        boolean eventArgsReadonlyBooleanTrue = false;

        // Mask 0x6 is the readonly bit 0x2 or the full-pass bit 0x4; for example, readonly true
        // gives false, so the container cannot take focus.
        if ((dirtyFlags & 0x6L) != 0) {



                // read !eventArgs.readonly
                eventArgsReadonlyBooleanTrue = !eventArgsReadonly;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The info message reuses the error text appearance, so both views always share
            // alignment, typeface, size and color.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.errorMessage.setTextAlignment(eventArgsAppearanceErrorTextAlignViewTextAlign);
                this.infoMessage.setTextAlignment(eventArgsAppearanceErrorTextAlignViewTextAlign);
            }
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.errorMessage, eventArgsAppearanceErrorTextWeightViewStyle);
            this.errorMessage.setTextSize(eventArgsAppearanceErrorTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.errorMessage, eventArgsAppearanceErrorTextColor, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.infoMessage, eventArgsAppearanceErrorTextWeightViewStyle);
            this.infoMessage.setTextSize(eventArgsAppearanceErrorTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.infoMessage, eventArgsAppearanceErrorTextColor, null, null);
            // Start and end are passed as null while only top and bottom come from the margin
            // appearance, both 0 when the margin is missing.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginsRelative2(this.mboundView0, null, eventArgsAppearanceMarginTop, null, eventArgsAppearanceMarginBottom);
        }
        // The gone-if-empty flag is a constant true, so it is applied only on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setGoneIfEmpty(this.errorMessage, true);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setGoneIfEmpty(this.infoMessage, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Focusable and focusable-in-touch-mode are set together from the negated readonly
            // value.
            this.selectedItems.setFocusable(eventArgsReadonlyBooleanTrue);
            this.selectedItems.setFocusableInTouchMode(eventArgsReadonlyBooleanTrue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): readonly
        flag 2 (0x4L): null
    flag mapping end*/
}
