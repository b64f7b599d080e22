/*
 * Binds a SelectComponentInfo to a placeholder row made of a FrameLayout, an ImageView and the
 * placeholderText TextView. Setters and invalidateAll record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes a snapshot of those bits, reads the
 * placeholder text and the appearance values from the component, and pushes them into the views.
 * The flags are only touched inside synchronized(this) blocks, so a setter that runs while a pass
 * is binding sets a fresh bit and schedules another pass instead of being lost.
 */
package li.yapp.sdk.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;


import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

public class ItemForm2SelectorComponentPlaceholderBindingImpl extends ItemForm2SelectorComponentPlaceholderBinding  {

    // views
    public final FrameLayout mboundView0;
    /**
     * Icon view at binding index 2, which gets the placeholder icon URL through loadImage; index 0
     * is the FrameLayout that takes the margins and the background.
     */
    public final ImageView mboundView2;

    public ItemForm2SelectorComponentPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root for the 3 tagged views of the layout and returns them by index: 0
        // the FrameLayout, 1 placeholderText, 2 the icon ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemForm2SelectorComponentPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is tracked, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );

        this.mboundView0 = (FrameLayout) bindings[0];
        // Each tag used to find a view is cleared once the view is captured, so the views carry no
        // leftover binding tags.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.placeholderText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even before any
        // component info is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind. It replaces the flags instead of adding to them,
            // because a full pass already covers the componentInfo bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the componentInfo variable is known here; any other id returns false so the caller
        // can tell the value was not applied.
        if (BR.componentInfo == variableId) {
            setComponentInfo((SelectComponentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentInfo(SelectComponentInfo ComponentInfo) {
        this.mComponentInfo = ComponentInfo;
        synchronized(this) {
            // Sets bit 0x1 before requesting a rebind, so that executeBindings sees the change in
            // its 0x3 test.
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
            // Copies and clears the flags in one locked step; a setter that runs after this sets
            // its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeholder = null;
        int appearanceElementPaddingTop = 0;
        PaddingAppearance appearanceElementPadding = null;
        Uri appearanceHolderIconUrl = null;
        int appearanceElementPaddingLeft = 0;
        int appearanceElementPaddingBottom = 0;
        float appearanceTextSize = 0;
        SelectComponentInfo.Appearance appearance = null;
        BackgroundShapeAppearance appearancePlaceHolderBackground = null;
        SelectComponentInfo componentInfo = mComponentInfo;
        TextAppearance.Align appearanceTextAlign = null;
        int viewBindingAdapterKtTextAlignAppearanceTextAlignViewTextAlign = 0;
        int appearanceElementPaddingRight = 0;
        TextAppearance.Weight appearanceTextWeight = null;
        int viewBindingAdapterKtTypeFaceAppearanceTextWeightViewStyle = 0;
        TextAppearance appearanceText = null;
        int appearancePlaceholderTextColor = 0;

        // Mask 0x3 covers both the componentInfo bit and the full-rebind bit, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each read is guarded by a null check on its parent. If componentInfo is null,
                // everything keeps the defaults above: null text, zero margins, text size 0, color
                // 0, and alignment and style 0.
                if (componentInfo != null) {
                    // read componentInfo.appearance
                    appearance = componentInfo.getAppearance();
                    // read componentInfo.placeholder
                    placeholder = componentInfo.getPlaceholder();
                }

                if (appearance != null) {
                    // read componentInfo.appearance.elementPadding
                    appearanceElementPadding = appearance.getElementPadding();
                    // read componentInfo.appearance.placeholderTextColor
                    appearancePlaceholderTextColor = appearance.getPlaceholderTextColor();
                    // read componentInfo.appearance.text
                    appearanceText = appearance.getText();
                    // read componentInfo.appearance.placeHolderIconUrl
                    appearanceHolderIconUrl = appearance.getPlaceHolderIconUrl();
                    // read componentInfo.appearance.placeHolderBackground
                    appearancePlaceHolderBackground = appearance.getPlaceHolderBackground();
                }

                if (appearanceElementPadding != null) {
                    // read componentInfo.appearance.elementPadding.top
                    appearanceElementPaddingTop = appearanceElementPadding.getTop();
                    // read componentInfo.appearance.elementPadding.bottom
                    appearanceElementPaddingBottom = appearanceElementPadding.getBottom();
                    // read componentInfo.appearance.elementPadding.left
                    appearanceElementPaddingLeft = appearanceElementPadding.getLeft();
                    // read componentInfo.appearance.elementPadding.right
                    appearanceElementPaddingRight = appearanceElementPadding.getRight();
                }

                if (appearanceText != null) {
                    // read componentInfo.appearance.text.align
                    appearanceTextAlign = appearanceText.getAlign();
                    // read componentInfo.appearance.text.size
                    appearanceTextSize = appearanceText.getSize();
                    // read componentInfo.appearance.text.weight
                    appearanceTextWeight = appearanceText.getWeight();
                }

                // read (componentInfo.appearance.text.align != null) ? componentInfo.appearance.text.align.viewTextAlign : 0
                viewBindingAdapterKtTextAlignAppearanceTextAlignViewTextAlign = appearanceTextAlign != null ? appearanceTextAlign.getViewTextAlign() : 0;
                // read (componentInfo.appearance.text.weight != null) ? componentInfo.appearance.text.weight.viewStyle : 0
                viewBindingAdapterKtTypeFaceAppearanceTextWeightViewStyle = appearanceTextWeight != null ? appearanceTextWeight.getViewStyle() : 0;
        }
        // Views are written only in the same 0x3 case, after all values have been read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The appearance's elementPadding is applied as the four margins of the FrameLayout,
            // not as padding inside it.
            MarginBindingAdapter.setMarginLeft(this.mboundView0, appearanceElementPaddingLeft);
            MarginBindingAdapter.setMarginTop(this.mboundView0, appearanceElementPaddingTop);
            MarginBindingAdapter.setMarginRight(this.mboundView0, appearanceElementPaddingRight);
            MarginBindingAdapter.setMarginBottom(this.mboundView0, appearanceElementPaddingBottom);
            // The placeholder background shape goes on the whole FrameLayout, and the third
            // argument is left null.
            ViewBindingAdapterKt.setBackgroundShape(this.mboundView0, appearancePlaceHolderBackground, null);
            ImageViewBindingAdapterKt.loadImage(this.mboundView2, appearanceHolderIconUrl);
            TextViewBindingAdapter.setText(this.placeholderText, placeholder);
            TextViewBindingAdapterKt.setTypeFace(this.placeholderText, viewBindingAdapterKtTypeFaceAppearanceTextWeightViewStyle);
            this.placeholderText.setTextSize(appearanceTextSize);
            TextViewBindingAdapterKt.setTextColor(this.placeholderText, appearancePlaceholderTextColor, null, null);
            // setTextAlignment exists from API 17 on, so older devices skip alignment and keep the
            // view's default.
            if (getBuildSdkInt() >= 17) {
                this.placeholderText.setTextAlignment(viewBindingAdapterKtTextAlignAppearanceTextAlignViewTextAlign);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): componentInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
