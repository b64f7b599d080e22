/*
 * Binds a TextComponentInfo onto a layout whose root is a single TextView, setting its text,
 * padding, top and bottom margins, typeface, size, color, background shape and alignment.
 * setComponentInfo stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * 0x2 for a full refresh. executeBindings takes and clears the bits under the object's lock, reads
 * the info tree with a null check at each level, and applies every value whenever either bit is
 * set.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo;

import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemForm2TextComponentBindingImpl extends ItemForm2TextComponentBinding {

    /**
     * Dirty bits are accessed only under synchronized(this). The all-ones start value is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemForm2TextComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is tracked, at index 0, and it is the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemForm2TextComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );

        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the view gets the default values even before any component info
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, but executeBindings tests mask 0x3, so a
                // full pass still runs.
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
        // componentInfo is the only accepted variable, and other ids report false. A value of
        // another type fails the cast.
        if (BR.componentInfo == variableId) {
            setComponentInfo((TextComponentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentInfo(@Nullable TextComponentInfo ComponentInfo) {
        // Null is accepted and makes the next pass apply empty text, zero sizes and zero padding.
        this.mComponentInfo = ComponentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step. A setter that runs during the pass sets a new bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponentInfo ComponentInfo = mComponentInfo;
        // Every value keeps its null or zero default when a level above it is null. For example, a
        // null padding object writes 0 to all four sides.
        int AppearanceMarginGetBottom = 0;
        TextComponentInfo.Appearance ComponentInfoGetAppearance = null;
        int AppearanceMarginGetTop = 0;
        BackgroundShapeAppearance AppearanceBackgroundShape = null;
        MarginAppearance AppearanceMargin = null;
        String ComponentInfoText = null;
        int AppearancePaddingGetRight = 0;
        int AppearancePaddingGetBottom = 0;
        PaddingAppearance AppearancePadding = null;
        TextAppearance AppearanceText2 = null;
        TextAppearance.Weight AppearanceTextWeight = null;
        TextAppearance.Align AppearanceTextAlign = null;
        float AppearanceTextSize = 0f;
        int AppearanceTextColor = 0;
        int AppearanceWeightGetViewStyle = 0;
        int AppearancePaddingGetLeft = 0;
        int AppearancePaddingGetTop = 0;
        int AppearanceAlignGetViewTextAlign = 0;

        // Both bits lead to the same full read, because the layout has only this one variable.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ComponentInfo != null) {
                    // read componentInfo.text
                    ComponentInfoText = ComponentInfo.getText();
                    // read componentInfo.appearance
                    ComponentInfoGetAppearance = ComponentInfo.getAppearance();
                }

                if (ComponentInfoGetAppearance != null) {
                    // read componentInfo.appearance.text
                    AppearanceText2 = ComponentInfoGetAppearance.getText();
                    // read componentInfo.appearance.margin
                    AppearanceMargin = ComponentInfoGetAppearance.getMargin();
                    // read componentInfo.appearance.backgroundShape
                    AppearanceBackgroundShape = ComponentInfoGetAppearance.getBackgroundShape();
                    // read componentInfo.appearance.padding
                    AppearancePadding = ComponentInfoGetAppearance.getPadding();
                }

                if (AppearanceText2 != null) {
                    // read componentInfo.appearance.text.align
                    AppearanceTextAlign = AppearanceText2.getAlign();
                    // read componentInfo.appearance.text.size
                    AppearanceTextSize = AppearanceText2.getSize();
                    // read componentInfo.appearance.text.color
                    AppearanceTextColor = AppearanceText2.getColor();
                    // read componentInfo.appearance.text.weight
                    AppearanceTextWeight = AppearanceText2.getWeight();
                }

                // Only top and bottom margins are read. Left and right are passed as null to
                // setMarginsRelative2 below.
                if (AppearanceMargin != null) {
                    // read componentInfo.appearance.margin.bottom
                    AppearanceMarginGetBottom = AppearanceMargin.getBottom();
                    // read componentInfo.appearance.margin.top
                    AppearanceMarginGetTop = AppearanceMargin.getTop();
                }

                if (AppearancePadding != null) {
                    // read componentInfo.appearance.padding.left
                    AppearancePaddingGetLeft = AppearancePadding.getLeft();
                    // read componentInfo.appearance.padding.bottom
                    AppearancePaddingGetBottom = AppearancePadding.getBottom();
                    // read componentInfo.appearance.padding.right
                    AppearancePaddingGetRight = AppearancePadding.getRight();
                    // read componentInfo.appearance.padding.top
                    AppearancePaddingGetTop = AppearancePadding.getTop();
                }

                if (AppearanceTextAlign != null) {
                    // read componentInfo.appearance.text.align.viewTextAlign
                    AppearanceAlignGetViewTextAlign = AppearanceTextAlign.getViewTextAlign();
                }
                if (AppearanceTextWeight != null) {
                    // read componentInfo.appearance.text.weight.viewStyle
                    AppearanceWeightGetViewStyle = AppearanceTextWeight.getViewStyle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each side replaces only its own padding and reads the other three back from the
            // view. The steps can therefore run in any order without overwriting each other.
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, AppearancePaddingGetLeft);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, AppearancePaddingGetTop);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, AppearancePaddingGetRight);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, AppearancePaddingGetBottom);
            // A null text from a null component info is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.mboundView0, ComponentInfoText);
            TextViewBindingAdapterKt.setTypeFace(this.mboundView0, AppearanceWeightGetViewStyle);
            this.mboundView0.setTextSize(AppearanceTextSize);
            // Start and end are given as null while top and bottom come from the appearance, or 0
            // when it has no margin.
            ViewBindingAdapterKt.setMarginsRelative2(this.mboundView0, null, AppearanceMarginGetTop, null, AppearanceMarginGetBottom);
            TextViewBindingAdapterKt.setTextColor(this.mboundView0, AppearanceTextColor, null, null);
            // Fully qualified because the core package's ViewBindingAdapterKt is already imported
            // under the same simple name.
            li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt.setBackgroundShape(this.mboundView0,
                    AppearanceBackgroundShape, null);
            // api target 17
            if (getBuildSdkInt() >= 17) {

                    // setTextAlignment needs API 17. Older devices keep the view's existing
                    // alignment.
                    this.mboundView0.setTextAlignment(AppearanceAlignGetViewTextAlign);
            }
        }
    }
}
