/*
 * Binds a BottomSheetAppearance.Empty value onto a layout made of a root LinearLayout, one
 * TextView and one Button, copying text and button styling onto the two views. Setting the
 * appearance sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object's lock, walks the appearance tree with a null check at each level, and
 * pushes the results through platform setters and the project's binding adapters. Bit 0x1 means a
 * new appearance and bit 0x2 a full refresh, which also turns on outline clipping for the button.
 */
package li.yapp.sdk.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

public class ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl extends ItemForm2ShopSelectorComponentBottomSheetEmptyBinding {

    /**
     * Dirty bits are read and written only inside synchronized(this), so a setter on one thread
     * cannot lose a bit that a rebind on another thread is clearing. The starting all-ones value
     * is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's three tagged views into an array: index 0 is the root
        // LinearLayout, 1 the text view and 2 the button, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );

        // The tags were only needed to find the views, and the views are now held in fields.
        this.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are styled even if setAppearance is never
        // called. With a null appearance every value falls back to null or zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops 0x1, but nothing is lost, because the 0x3 mask in
                // executeBindings matches 0x2 and runs every binding.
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
        // appearance is the only variable this layout accepts. Any other id returns false so the
        // caller knows nothing was set. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.appearance == variableId) {
            setAppearance((BottomSheetAppearance.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable BottomSheetAppearance.Empty Appearance) {
        // Null is allowed and resets the styling to the zero and null defaults on the next pass.
        // The field is written before the bit is set, so the pass that the bit triggers sees the
        // new value.
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit and causes another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomSheetAppearance.Empty Appearance = mAppearance;
        // These defaults are still applied when any level of the tree is null. For example, a
        // missing text appearance leaves size 0f and color 0, and both are written to the text
        // view.
        ButtonAppearance AppearanceButton = null;
        TextAppearance AppearanceText = null;
        TextAppearance AppearanceButtonText = null;
        BackgroundShapeAppearance AppearanceButtonBackground = null;
        Uri AppearanceButtonIconUrl = null;
        TextAppearance.Weight AppearanceTextWeight = null;
        TextAppearance.Align AppearanceTextAlign = null;
        int AppearanceTextColor = 0;
        float AppearanceTextSize = 0f;
        TextAppearance.Weight AppearanceButtonTextWeight = null;
        TextAppearance.Align AppearanceButtonTextAlign = null;
        int AppearanceButtonTextColor = 0;
        float AppearanceButtonTextSize = 0f;
        int AppearanceTextAlignViewTextAlign = 0;
        int AppearanceTextWeightViewStyle = 0;
        int AppearanceButtonTextAlignViewTextAlign = 0;
        int AppearanceButtonTextWeightViewStyle = 0;

        // True both after setAppearance (0x1) and after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (Appearance != null) {
                    // read appearance.button
                    AppearanceButton = Appearance.getButton();
                    // read appearance.text
                    AppearanceText = Appearance.getText();
                }

                if (AppearanceButton != null) {
                    // read appearance.button.text
                    AppearanceButtonText = AppearanceButton.getText();
                    // read appearance.button.background
                    AppearanceButtonBackground = AppearanceButton.getBackground();
                    // read appearance.button.iconUrl
                    AppearanceButtonIconUrl = AppearanceButton.getIconUrl();
                }

                if (AppearanceText != null) {
                    // read appearance.text.color
                    AppearanceTextColor = AppearanceText.getColor();
                    // read appearance.text.align
                    AppearanceTextAlign = AppearanceText.getAlign();
                    // read appearance.text.size
                    AppearanceTextSize = AppearanceText.getSize();
                    // read appearance.text.weight
                    AppearanceTextWeight = AppearanceText.getWeight();
                }

                if (AppearanceButtonText != null) {
                    // read appearance.button.text.weight
                    AppearanceButtonTextWeight = AppearanceButtonText.getWeight();
                    // read appearance.button.text.size
                    AppearanceButtonTextSize = AppearanceButtonText.getSize();
                    // read appearance.button.text.color
                    AppearanceButtonTextColor = AppearanceButtonText.getColor();
                    // read appearance.button.text.align
                    AppearanceButtonTextAlign = AppearanceButtonText.getAlign();
                }

                // Alignment and weight objects are turned into int values here, which
                // setTextAlignment and setTypeFace below consume.
                if (AppearanceTextAlign != null) {
                    // read appearance.text.align.viewTextAlign
                    AppearanceTextAlignViewTextAlign = AppearanceTextAlign.getViewTextAlign();
                }
                if (AppearanceTextWeight != null) {
                    // read appearance.text.weight.viewStyle
                    AppearanceTextWeightViewStyle = AppearanceTextWeight.getViewStyle();
                }
                if (AppearanceButtonTextWeight != null) {
                    // read appearance.button.text.weight.viewStyle
                    AppearanceButtonTextWeightViewStyle = AppearanceButtonTextWeight.getViewStyle();
                }
                if (AppearanceButtonTextAlign != null) {
                    // read appearance.button.text.align.viewTextAlign
                    AppearanceButtonTextAlignViewTextAlign = AppearanceButtonTextAlign.getViewTextAlign();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 17
            if (getBuildSdkInt() >= 17) {

                this.button.setTextAlignment(AppearanceButtonTextAlignViewTextAlign);
                this.mboundView1.setTextAlignment(AppearanceTextAlignViewTextAlign);
            }

            TextViewBindingAdapterKt.setTypeFace(this.button, AppearanceButtonTextWeightViewStyle);
            this.button.setTextSize(AppearanceButtonTextSize);
            // A null icon URI is passed on like any other value. The adapter's five remaining
            // parameters are given as null.
            TextViewBindingAdapterKt.setDrawableStartUri(this.button, AppearanceButtonIconUrl, null, null, null, null, null);
            TextViewBindingAdapterKt.setTextColor(this.button, AppearanceButtonTextColor, null, null);
            ViewBindingAdapterKt.setBackgroundShape(this.button, AppearanceButtonBackground, null);
            TextViewBindingAdapterKt.setTypeFace(this.mboundView1, AppearanceTextWeightViewStyle);
            this.mboundView1.setTextSize(AppearanceTextSize);
            TextViewBindingAdapterKt.setTextColor(this.mboundView1, AppearanceTextColor, null, null);
        }
        // Only invalidateAll sets 0x2, so clip-to-outline is applied on a full refresh and not on
        // every appearance change. setClipToOutline needs API 21.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.button.setClipToOutline(true);
            }
        }
    }
}
