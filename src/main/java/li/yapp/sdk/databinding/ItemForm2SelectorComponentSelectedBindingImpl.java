/*
 * Implements the selected-item row binding: it shows the group name and the chosen text, styles
 * both from a SelectComponentInfo.Appearance, and shows or hides the remove button. Each setter
 * stores its value, sets one bit in mDirtyFlags (groupName 0x1, text 0x2, appearance 0x4, readonly
 * 0x8, full rebind 0x10) and asks for a rebind. executeBindings takes and clears those bits under
 * the lock, computes only the values whose inputs changed, and writes only the affected views.
 * Higher bits from 0x20 to 0x400 are set only on the local copy, to record which side of a
 * conditional was taken during that pass.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;


import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

public class ItemForm2SelectorComponentSelectedBindingImpl extends ItemForm2SelectorComponentSelectedBinding  {

    // views
    public final LinearLayout mboundView2;

    /**
     * Five tagged views are collected: 0 the root LinearLayout, 1 groupNameView, 2 the styled
     * container, 3 textView, 4 btnRemove.
     */
    public ItemForm2SelectorComponentSelectedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemForm2SelectorComponentSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );

        this.btnRemove.setTag(null);
        this.groupNameView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The container at index 2 takes the background shape and the left and right margins; the
        // top and bottom margins go to textView instead.
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Starts with every value dirty so that the first pass sets visibility, text and style
        // even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit, and it is included in every mask that executeBindings
            // tests (0x11, 0x12, 0x14, 0x1c).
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The readonly value must be a non-null Boolean, since the cast
        // value is unboxed for setReadonly.
        if (BR.groupName == variableId) {
            setGroupName((java.lang.String) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((SelectComponentInfo.Appearance) variable);
        }
        else if (BR.readonly == variableId) {
            setReadonly((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(SelectComponentInfo.Appearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // Appearance feeds both the styling block (mask 0x14) and the remove-button visibility
            // (mask 0x1c), so this one bit triggers both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setGroupName(java.lang.String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupName);
        super.requestRebind();
    }
    @Override
    public void setReadonly(boolean Readonly) {
        this.mReadonly = Readonly;
        synchronized(this) {
            // Readonly affects only the remove-button visibility, which is tested by mask 0x1c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.readonly);
        super.requestRebind();
    }
    @Override
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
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
            // Takes a snapshot and then clears the flags under the lock. The fields are read after
            // this, so a value set after the snapshot arrives with a new bit and a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupName = mGroupName;
        java.lang.String text = mText;
        SelectComponentInfo.Appearance appearance = mAppearance;
        boolean readonly = mReadonly;
        int groupNameViewVisibility = 0;
        int appearanceClearButtonColor = 0;
        BackgroundShapeAppearance appearanceBackground = null;
        TextAppearance appearanceGroup = null;
        TextAppearance appearanceText = null;
        PaddingAppearance appearanceElementPadding = null;
        float appearanceGroupSize = 0;
        TextAppearance.Weight appearanceGroupWeight = null;
        TextAppearance.Align appearanceGroupAlign = null;
        int appearanceGroupColor = 0;
        int appearanceTextColor = 0;
        TextAppearance.Align appearanceTextAlign = null;
        float appearanceTextSize = 0;
        TextAppearance.Weight appearanceTextWeight = null;
        int appearanceElementPaddingLeft = 0;
        int appearanceElementPaddingTop = 0;
        int appearanceElementPaddingBottom = 0;
        int appearanceElementPaddingRight = 0;
        int viewBindingAdapterKtTypeFaceAppearanceGroupWeight = 0;
        int viewBindingAdapterKtTextAlignAppearanceGroupAlignViewTextAlign = 0;
        int viewBindingAdapterKtTextAlignAppearanceTextAlign = 0;
        int viewBindingAdapterKtTypeFaceAppearanceTextWeight = 0;
        boolean notReadonly = false;
        boolean appearanceEnableClearButton = false;
        int btnRemoveVisibility = 0;

        // Group name visibility is recomputed when groupName changes or on a full rebind. A null
        // or empty name gives GONE, while a name such as Size gives VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {

                // read TextUtils.isEmpty(groupName)
                boolean groupNameEmpty = TextUtils.isEmpty(groupName);
            if((dirtyFlags & 0x11L) != 0) {
                if(groupNameEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read TextUtils.isEmpty(groupName) ? View.GONE : View.VISIBLE
                groupNameViewVisibility = (groupNameEmpty) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Appearance values start at null or zero. With no appearance, the row gets text
                // size 0, color 0, zero margins, a null background, and alignment and style 0.
                if (appearance != null) {
                    // read appearance.group
                    appearanceGroup = appearance.getGroup();
                    // read appearance.clearButtonColor
                    appearanceClearButtonColor = appearance.getClearButtonColor();
                    // read appearance.background
                    appearanceBackground = appearance.getBackground();
                    // read appearance.text
                    appearanceText = appearance.getText();
                    // read appearance.elementPadding
                    appearanceElementPadding = appearance.getElementPadding();
                }

                // Group and text styles are read separately, so one can be missing while the other
                // still applies.
                if (appearanceGroup != null) {
                    // read appearance.group.size
                    appearanceGroupSize = appearanceGroup.getSize();
                    // read appearance.group.weight
                    appearanceGroupWeight = appearanceGroup.getWeight();
                    // read appearance.group.align
                    appearanceGroupAlign = appearanceGroup.getAlign();
                    // read appearance.group.color
                    appearanceGroupColor = appearanceGroup.getColor();
                }

                if (appearanceText != null) {
                    // read appearance.text.color
                    appearanceTextColor = appearanceText.getColor();
                    // read appearance.text.align
                    appearanceTextAlign = appearanceText.getAlign();
                    // read appearance.text.size
                    appearanceTextSize = appearanceText.getSize();
                    // read appearance.text.weight
                    appearanceTextWeight = appearanceText.getWeight();
                }

                if (appearanceElementPadding != null) {
                    // read appearance.elementPadding.left
                    appearanceElementPaddingLeft = appearanceElementPadding.getLeft();
                    // read appearance.elementPadding.top
                    appearanceElementPaddingTop = appearanceElementPadding.getTop();
                    // read appearance.elementPadding.bottom
                    appearanceElementPaddingBottom = appearanceElementPadding.getBottom();
                    // read appearance.elementPadding.right
                    appearanceElementPaddingRight = appearanceElementPadding.getRight();
                }

                // read (appearance.group.weight != null) ? appearance.group.weight.viewStyle : 0
                viewBindingAdapterKtTypeFaceAppearanceGroupWeight = appearanceGroupWeight != null ? appearanceGroupWeight.getViewStyle() : 0;
                // read (appearance.group.align != null) ? appearance.group.align.viewTextAlign : 0
                viewBindingAdapterKtTextAlignAppearanceGroupAlignViewTextAlign = appearanceGroupAlign != null ? appearanceGroupAlign.getViewTextAlign() : 0;
                // read (appearance.text.align != null) ? appearance.text.align.viewTextAlign : 0
                viewBindingAdapterKtTextAlignAppearanceTextAlign = appearanceTextAlign != null ? appearanceTextAlign.getViewTextAlign() : 0;
                // read (appearance.text.weight != null) ? appearance.text.weight.viewStyle : 0
                viewBindingAdapterKtTypeFaceAppearanceTextWeight = appearanceTextWeight != null ? appearanceTextWeight.getViewStyle() : 0;
        }
        // Mask 0x1c fires on appearance, readonly or a full rebind, since the clear button depends
        // on both inputs.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read !readonly
                notReadonly = !readonly;
            if((dirtyFlags & 0x1cL) != 0) {
                if(notReadonly) {
                        // 0x400 marks the not-readonly branch; only in that case is
                        // enableClearButton read in the next block.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // Reads enableClearButton only when the row is editable and an appearance is set;
                // otherwise the value stays false.
                if (appearance != null) {
                    // read appearance.enableClearButton
                    appearanceEnableClearButton = appearance.getEnableClearButton();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // read !readonly ? appearance.enableClearButton : false
                if (!notReadonly) {
                    // Readonly always wins. For example, readonly false with enableClearButton
                    // true gives VISIBLE, readonly true gives GONE, and readonly false with a null
                    // appearance also gives GONE.
                    appearanceEnableClearButton = false;
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(appearanceEnableClearButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read appearanceEnableClearButton ? View.VISIBLE : View.GONE
                btnRemoveVisibility = (appearanceEnableClearButton) ? View.VISIBLE : View.GONE;
        }
        // Styling is written only when appearance changed or on a full rebind, so text or
        // group-name updates do not reapply fonts, sizes and colors.
        if ((dirtyFlags & 0x14L) != 0) {

            if(getBuildSdkInt() >= 21) {
                // setImageTintList needs API 21, so devices below that skip the tint.
                // ColorStateList.valueOf applies the one clearButtonColor to every state.
                this.btnRemove.setImageTintList(ColorStateList.valueOf(appearanceClearButtonColor));
            }
            // Text alignment needs API 17, so both text views skip it below that level.
            if(getBuildSdkInt() >= 17) {
                this.groupNameView.setTextAlignment(viewBindingAdapterKtTextAlignAppearanceGroupAlignViewTextAlign);
                this.textView.setTextAlignment(viewBindingAdapterKtTextAlignAppearanceTextAlign);
            }
            TextViewBindingAdapterKt.setTypeFace(this.groupNameView, viewBindingAdapterKtTypeFaceAppearanceGroupWeight);
            this.groupNameView.setTextSize(appearanceGroupSize);
            TextViewBindingAdapterKt.setTextColor(this.groupNameView, appearanceGroupColor, null, null);
            // elementPadding is split: left and right become margins of the container, while top
            // and bottom become margins of textView.
            MarginBindingAdapter.setMarginLeft(this.mboundView2, appearanceElementPaddingLeft);
            MarginBindingAdapter.setMarginRight(this.mboundView2, appearanceElementPaddingRight);
            ViewBindingAdapterKt.setBackgroundShape(this.mboundView2, appearanceBackground, null);
            MarginBindingAdapter.setMarginTop(this.textView, appearanceElementPaddingTop);
            MarginBindingAdapter.setMarginBottom(this.textView, appearanceElementPaddingBottom);
            TextViewBindingAdapterKt.setTypeFace(this.textView, viewBindingAdapterKtTypeFaceAppearanceTextWeight);
            this.textView.setTextSize(appearanceTextSize);
            TextViewBindingAdapterKt.setTextColor(this.textView, appearanceTextColor, null, null);
        }
        // Visibility is set in its own block, so a readonly change alone does not restyle the row.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnRemove.setVisibility(btnRemoveVisibility);
        }
        // The text and the visibility of the group name are set together, both from the same
        // groupName snapshot.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.groupNameView, groupName);
            this.groupNameView.setVisibility(groupNameViewVisibility);
        }
        // Mask 0x12 means the text of textView is refreshed only when text changed or on a full
        // rebind.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): groupName
        flag 1 (0x2L): text
        flag 2 (0x4L): appearance
        flag 3 (0x8L): readonly
        flag 4 (0x10L): null
        flag 5 (0x20L): appearanceEnableClearButton ? View.VISIBLE : View.GONE
        flag 6 (0x40L): appearanceEnableClearButton ? View.VISIBLE : View.GONE
        flag 7 (0x80L): TextUtils.isEmpty(groupName) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(groupName) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): !readonly ? appearance.enableClearButton : false
        flag 10 (0x400L): !readonly ? appearance.enableClearButton : false
    flag mapping end*/
}
