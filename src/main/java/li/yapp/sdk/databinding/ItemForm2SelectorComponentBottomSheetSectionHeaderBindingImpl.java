/*
 * Puts the section header's values onto its views using dirty bits. Each setter stores its value,
 * sets one bit (0x1, 0x2 or 0x4), notifies listeners and requests a rebind. executeBindings takes
 * and clears the bits under the lock, computes values only for the groups that changed, and then
 * writes them to the views. Bit 0x8 is the full-refresh bit from invalidateAll and is part of
 * every mask. Unlike the item row, this binding reads only the border and the text color from the
 * appearance.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;

public class ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl extends ItemForm2SelectorComponentBottomSheetSectionHeaderBinding {

  public ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: slot 0 is the root LinearLayout, 1 is border and 2 is name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl(
      DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.border.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x8, which every group mask contains, so the next pass rewrites
        // every view.
        mDirtyFlags = 0x8L;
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

  /**
   * Returns false for unknown variable ids; an item row variable such as isSelected is not handled
   * here.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.showDivider == variableId) {
      setShowDivider((Boolean) variable);
    }
    else if (BR.appearance == variableId) {
      setAppearance((BottomSheetAppearance) variable);
    }
    else if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value first and then sets the flag under the lock, so a pass that sees the bit also
   * reads the new value.
   */
  public void setShowDivider(@Nullable Boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showDivider);
    super.requestRebind();
  }
  public void setAppearance(@Nullable BottomSheetAppearance Appearance) {
    this.mAppearance = Appearance;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.appearance);
    super.requestRebind();
  }
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    // Reading and clearing the flags together means a setter that runs during the pass triggers
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean showDivider = mShowDivider;
    BottomSheetAppearance appearance = mAppearance;
    java.lang.String text = mText;

    int appearanceAndBorderColor = 0;
    int borderVisibility = 0;
    int appearanceAndBorderWidth = 0;
    int appearanceAndTextColor = 0;

    // 0x9 is the showDivider bit or the full-refresh bit; a null showDivider unboxes to false and
    // hides the border.
    if ((dirtyFlags & 0x9L) != 0) {
      boolean showDividerUnboxed = safeUnbox(showDivider);
        if((dirtyFlags & 0x9L) != 0) {
          if(showDividerUnboxed) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
      }
      if(showDividerUnboxed) {
          borderVisibility = android.view.View.VISIBLE;
      } else {
          borderVisibility = android.view.View.GONE;
      }
    }
    // 0xa is the appearance bit or the full-refresh bit; a null appearance or border leaves width
    // and color at 0, which gives a zero-height line.
    if ((dirtyFlags & 0xaL) != 0) {
      LineAppearance appearanceBorder = null;
      TextAppearance appearanceText = null;
      if (appearance != null) {
        appearanceBorder = appearance.getBorder();
        appearanceText = appearance.getText();
      }
      if (appearanceBorder != null) {
        appearanceAndBorderWidth = appearanceBorder.getWidth();
        appearanceAndBorderColor = appearanceBorder.getColor();
      }
      if (appearanceText != null) {
        appearanceAndTextColor = appearanceText.getColor();
      }
    }

    if ((dirtyFlags & 0x9L) != 0) {
      this.border.setVisibility(borderVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      ViewBindingAdapterKt.setBackgroundColorInt(this.border, appearanceAndBorderColor);
      ViewBindingAdapterKt.setHeight(this.border, appearanceAndBorderWidth);
      // No selected color is passed, since a header has no selection state; text size and
      // alignment are not bound, so the layout's own values remain.
      TextViewBindingAdapterKt.setTextColor(this.name, appearanceAndTextColor, null, null);
    }
    // 0xc is the text bit or the full-refresh bit; a null text clears the header.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.name, text);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showDivider
      flag 1 (0x2L): appearance
      flag 2 (0x4L): text
      flag 3 (0x8L): null
    flag mapping end*/
}
