/*
 * Fills the text-input form item from an InputTextComponentInfo. setComponentInfo stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings then walks
 * componentInfo.appearance down to the error text, item title, margin, padding and background
 * shapes and pushes each value onto its view. mDirtyFlags, guarded by synchronized(this), decides
 * which groups run: bit 0x1 or 0x2 applies every value-driven attribute, while 0x2, set by
 * invalidateAll, also applies the fixed setGoneIfEmpty flags. The error text appearance styles the
 * error message and the info message alike.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.ViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;

public class ItemForm2InputTextComponentBindingImpl extends ItemForm2InputTextComponentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only blurView is located by id, at slot 4; mapBindings fills slots 0 to 3 without this
        // table.
        sViewsWithIds.put(R.id.blurView, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemForm2InputTextComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: 0 the root, 1 infoMessage, 2 textInputLayout, 3 errorMessage and 4
        // blurView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemForm2InputTextComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.Form2TextInputLayout) bindings[2]
            );
        // The tags on the bound views are cleared, and setRootTag then records this binding on the
        // root.
        this.errorMessage.setTag(null);
        this.infoMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass applies defaults and the setGoneIfEmpty flags even
        // before componentInfo arrives.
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
        // Only BR.componentInfo is accepted, and any other id returns false.
        if (BR.componentInfo == variableId) {
            setComponentInfo((li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo ComponentInfo) {
        // The field is stored before the bit is set, so the pass that requestRebind triggers reads
        // the new value.
        this.mComponentInfo = ComponentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentInfo);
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
            // The flags are copied and cleared under the lock, so a set that happens during this
            // pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or 0. When a link in the chain is null, everything that
        // depends on it keeps this default.
        java.lang.String componentInfoName = null;
        li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo.Appearance componentInfoAppearance = null;
        li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo componentInfo = mComponentInfo;
        li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance componentInfoAppearanceBackgroundTintShape = null;
        int componentInfoAppearanceMarginBottom = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance componentInfoAppearanceError = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance componentInfoAppearanceBackgroundShape = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance componentInfoAppearanceItemTitle = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance componentInfoAppearanceMargin = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance componentInfoAppearancePadding = null;
        int componentInfoAppearanceErrorTextAlignViewTextAlign = 0;
        int componentInfoAppearanceTextColor = 0;
        int componentInfoAppearanceTextWeightViewStyle = 0;
        int componentInfoAppearanceItemTitleColor = 0;
        int componentInfoAppearancePaddingBottom = 0;
        int componentInfoAppearancePaddingRight = 0;
        float componentInfoAppearanceTextSize = 0;
        int componentInfoAppearancePaddingTop = 0;
        int componentInfoAppearanceMarginTop = 0;
        int componentInfoAppearancePaddingLeft = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance componentInfoAppearanceText = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Align componentInfoAppearanceTextAlign = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Weight componentInfoAppearanceTextWeight = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a componentInfo whose appearance has a null error gives text size 0,
                // color 0, alignment 0 and style 0 for both messages. The name, margin and padding
                // are still read.
                if (componentInfo != null) {
                    // read componentInfo.appearance
                    componentInfoAppearance = componentInfo.getAppearance();
                    // read componentInfo.name
                    componentInfoName = componentInfo.getName();
                }


                if (componentInfoAppearance != null) {
                    // read componentInfo.appearance.backgroundTintShape
                    componentInfoAppearanceBackgroundTintShape = componentInfoAppearance.getBackgroundTintShape();
                    // read componentInfo.appearance.error
                    componentInfoAppearanceError = componentInfoAppearance.getError();
                    // read componentInfo.appearance.backgroundShape
                    componentInfoAppearanceBackgroundShape = componentInfoAppearance.getBackgroundShape();
                    // read componentInfo.appearance.itemTitle
                    componentInfoAppearanceItemTitle = componentInfoAppearance.getItemTitle();
                    // read componentInfo.appearance.margin
                    componentInfoAppearanceMargin = componentInfoAppearance.getMargin();
                    // read componentInfo.appearance.padding
                    componentInfoAppearancePadding = componentInfoAppearance.getPadding();
                }


                // The error appearance's text later styles both errorMessage and infoMessage.
                if (componentInfoAppearanceError != null) {
                    // read componentInfo.appearance.error.text
                    componentInfoAppearanceText = componentInfoAppearanceError.getText();
                }
                if (componentInfoAppearanceItemTitle != null) {
                    // read componentInfo.appearance.itemTitle.color
                    componentInfoAppearanceItemTitleColor = componentInfoAppearanceItemTitle.getColor();
                }

                if (componentInfoAppearanceMargin != null) {
                    // read componentInfo.appearance.margin.bottom
                    componentInfoAppearanceMarginBottom = componentInfoAppearanceMargin.getBottom();
                    // read componentInfo.appearance.margin.top
                    componentInfoAppearanceMarginTop = componentInfoAppearanceMargin.getTop();
                }
                if (componentInfoAppearancePadding != null) {
                    // read componentInfo.appearance.padding.bottom
                    componentInfoAppearancePaddingBottom = componentInfoAppearancePadding.getBottom();
                    // read componentInfo.appearance.padding.right
                    componentInfoAppearancePaddingRight = componentInfoAppearancePadding.getRight();
                    // read componentInfo.appearance.padding.top
                    componentInfoAppearancePaddingTop = componentInfoAppearancePadding.getTop();
                    // read componentInfo.appearance.padding.left
                    componentInfoAppearancePaddingLeft = componentInfoAppearancePadding.getLeft();
                }

                // Size is a float and goes straight to setTextSize. Color is an int that is passed
                // on to setTextColor.
                if (componentInfoAppearanceText != null) {
                    // read componentInfo.appearance.error.text.size
                    componentInfoAppearanceTextSize = componentInfoAppearanceText.getSize();
                    // read componentInfo.appearance.error.text.align
                    componentInfoAppearanceTextAlign = componentInfoAppearanceText.getAlign();
                    // read componentInfo.appearance.error.text.color
                    componentInfoAppearanceTextColor = componentInfoAppearanceText.getColor();
                    // read componentInfo.appearance.error.text.weight
                    componentInfoAppearanceTextWeight = componentInfoAppearanceText.getWeight();
                }

                // The align and weight enums are converted through getViewTextAlign and
                // getViewStyle into the ints the views take; a null enum leaves 0.
                if (componentInfoAppearanceTextAlign != null) {
                    // read componentInfo.appearance.error.text.align.viewTextAlign
                    componentInfoAppearanceErrorTextAlignViewTextAlign = componentInfoAppearanceTextAlign.getViewTextAlign();
                }
                if (componentInfoAppearanceTextWeight != null) {
                    // read componentInfo.appearance.error.text.weight.viewStyle
                    componentInfoAppearanceTextWeightViewStyle = componentInfoAppearanceTextWeight.getViewStyle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 17
            if (getBuildSdkInt() >= 17) {
                this.errorMessage.setTextAlignment(componentInfoAppearanceErrorTextAlignViewTextAlign);
                this.infoMessage.setTextAlignment(componentInfoAppearanceErrorTextAlignViewTextAlign);
            }
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.errorMessage, componentInfoAppearanceTextWeightViewStyle);
            // TextView.setTextSize(float) reads the value in scaled pixels (sp), so a size of 14f
            // shows as 14sp.
            this.errorMessage.setTextSize(componentInfoAppearanceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.errorMessage, componentInfoAppearanceTextColor, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.infoMessage, componentInfoAppearanceTextWeightViewStyle);
            this.infoMessage.setTextSize(componentInfoAppearanceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.infoMessage, componentInfoAppearanceTextColor, null, null);
            ViewBindingAdapterKt.setMarginsRelative2(this.mboundView0, null, componentInfoAppearanceMarginTop, null, componentInfoAppearanceMarginBottom);
            // The component's name becomes the floating hint. It is null when componentInfo is
            // null.
            this.textInputLayout.setHint(componentInfoName);
            // The four padding sides are applied one call at a time; each call sets only its own
            // side.
            ViewBindingAdapter.setPaddingLeft(this.textInputLayout, componentInfoAppearancePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.textInputLayout, componentInfoAppearancePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.textInputLayout, componentInfoAppearancePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.textInputLayout, componentInfoAppearancePaddingBottom);
            // ColorStateList.valueOf gives one colour for all states, so the hint colour does not
            // change on focus. It is 0 when there is no item title.
            this.textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(componentInfoAppearanceItemTitleColor));
            // Both shapes are passed even when null, and the adapter receives them together.
            li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt.setBackgroundShape(this.textInputLayout, componentInfoAppearanceBackgroundShape, componentInfoAppearanceBackgroundTintShape);
        }
        // This block runs only on a pass after invalidateAll. Its arguments are constant true, so
        // a change to componentInfo alone does not need to run it again.
        if ((dirtyFlags & 0x2L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setGoneIfEmpty(this.errorMessage, true);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setGoneIfEmpty(this.infoMessage, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
