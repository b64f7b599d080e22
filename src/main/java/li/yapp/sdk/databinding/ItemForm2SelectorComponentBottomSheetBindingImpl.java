/*
 * Puts the selector row's bound values onto its views in two phases. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies listeners and requests a rebind. Later, executeBindings
 * takes and clears the flags under the lock, computes view values only for the groups whose bits
 * are set, and then applies them. Bit 0x10 is the full-refresh bit that invalidateAll writes, and
 * every group mask includes it. No observable fields are tracked, so changes made inside an item
 * or appearance object only show once its setter or invalidateAll is called again.
 */
package li.yapp.sdk.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;

public class ItemForm2SelectorComponentBottomSheetBindingImpl extends ItemForm2SelectorComponentBottomSheetBinding {

  public ItemForm2SelectorComponentBottomSheetBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped: slot 0 is the root ConstraintLayout, 1 is border, 2 is name, 3 is
    // description and 4 is check, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private ItemForm2SelectorComponentBottomSheetBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags of the captured views; setRootTag then ties the root view to this binding.
    this.border.setTag(null);
    this.check.setTag(null);
    this.description.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first binding pass writes every view, including the
    // defaults that come from null variables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: any single bits are replaced, which is fine because 0x10 alone
        // satisfies every group mask in executeBindings.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending means any bit is set, whether from a setter or from invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for ids this layout does not declare; a known id given a value of the wrong type
   * throws ClassCastException from the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isSelected == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (BR.item == variableId) {
      setItem((SelectComponentInfo.Item) variable);
    }
    else if (BR.showDivider == variableId) {
      setShowDivider((Boolean) variable);
    }
    else if (BR.appearance == variableId) {
      setAppearance((BottomSheetAppearance) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value before setting the flag under the lock, so a binding pass that sees bit 0x1
   * also reads the new value; the notify and the rebind request happen outside the lock.
   */
  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }
  public void setItem(@Nullable SelectComponentInfo.Item Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setShowDivider(@Nullable Boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showDivider);
    super.requestRebind();
  }
  public void setAppearance(@Nullable BottomSheetAppearance Appearance) {
    this.mAppearance = Appearance;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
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
    // Reading and clearing the flags in one locked step means a setter that runs during this pass
    // sets a fresh bit and causes another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the lock is released; a value newer than the snapshot is shown now
    // and shown again on the next pass.
    Boolean isSelected = mIsSelected;
    SelectComponentInfo.Item item = mItem;
    Boolean showDivider = mShowDivider;
    BottomSheetAppearance appearance = mAppearance;

    // These defaults stand for null inputs: with appearance null, the colors stay 0 and the text
    // sizes stay 0f.
    boolean isSelectedUnboxed = false;
    int checkVisibility = 0;
    java.lang.String itemDescription = null;
    java.lang.String itemName = null;
    int descriptionVisibility = 0;
    int borderVisibility = 0;
    int appearanceSelectedTextColor = 0;
    int appearanceAndBorderColor = 0;
    int appearanceAndBorderWidth = 0;
    int appearanceAndTextColor = 0;
    float appearanceAndTextSize = 0f;
    int appearanceAndTextAlignViewTextAlign = 0;
    int appearanceAndTextWeightViewStyle = 0;
    int appearanceAndSecondaryTextColor = 0;
    float appearanceAndSecondaryTextSize = 0f;
    int appearanceAndSecondaryTextAlignViewTextAlign = 0;
    int appearanceAndSecondaryTextWeightViewStyle = 0;

    // Mask 0x11 means the isSelected bit or the full-refresh bit; safeUnbox turns null into false.
    if ((dirtyFlags & 0x11L) != 0) {
      isSelectedUnboxed = safeUnbox(isSelected);
      if ((dirtyFlags & 0x11L) != 0) {
        if (isSelectedUnboxed) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      if (isSelectedUnboxed) {
        checkVisibility = android.view.View.VISIBLE;
      } else {
        // INVISIBLE still takes up the icon's space in the layout, unlike GONE, so the check area
        // keeps its size when the row is not selected.
        checkVisibility = android.view.View.INVISIBLE;
      }
    }
    // A null item leaves both texts null; TextUtils.isEmpty treats null and "" alike, so the
    // description "" gives GONE and "Red" gives VISIBLE.
    if ((dirtyFlags & 0x12L) != 0) {
      if (item != null) {
        itemDescription = item.getDescription();
        itemName = item.getName();
      }
      boolean descriptionEmpty = TextUtils.isEmpty(itemDescription);
      if ((dirtyFlags & 0x12L) != 0) {
        if (descriptionEmpty) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }
      if (descriptionEmpty) {
        descriptionVisibility = android.view.View.GONE;
      } else {
        descriptionVisibility = android.view.View.VISIBLE;
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Null is treated as false, so the divider is GONE until showDivider is set to true.
      boolean showDividerUnboxed = safeUnbox(showDivider);
      if ((dirtyFlags & 0x14L) != 0) {
        if (showDividerUnboxed) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      if (showDividerUnboxed) {
        borderVisibility = android.view.View.VISIBLE;
      } else {
        borderVisibility = android.view.View.GONE;
      }
    }
    // Each level is checked for null in turn. For example, an appearance whose getText() returns
    // null leaves the name with color 0 and size 0f, while the border values are still read.
    if ((dirtyFlags & 0x18L) != 0) {
      LineAppearance appearanceBorder = null;
      TextAppearance appearanceText = null;
      TextAppearance appearanceSecondaryText = null;
      if (appearance != null) {
        appearanceSelectedTextColor = appearance.getSelectedTextColor();
        appearanceBorder = appearance.getBorder();
        appearanceText = appearance.getText();
        appearanceSecondaryText = appearance.getSecondaryText();
      }
      if (appearanceBorder != null) {
        appearanceAndBorderColor = appearanceBorder.getColor();
        appearanceAndBorderWidth = appearanceBorder.getWidth();
      }
      TextAppearance.Align appearanceTextAlign = null;
      TextAppearance.Weight appearanceTextWeight = null;
      if (appearanceText != null) {
        appearanceAndTextColor = appearanceText.getColor();
        appearanceTextAlign = appearanceText.getAlign();
        appearanceAndTextSize = appearanceText.getSize();
        appearanceTextWeight = appearanceText.getWeight();
      }
      TextAppearance.Align appearanceSecondaryTextAlign = null;
      TextAppearance.Weight appearanceSecondaryTextWeight = null;
      if (appearanceSecondaryText != null) {
        appearanceSecondaryTextAlign = appearanceSecondaryText.getAlign();
        appearanceAndSecondaryTextColor = appearanceSecondaryText.getColor();
        appearanceAndSecondaryTextSize = appearanceSecondaryText.getSize();
        appearanceSecondaryTextWeight = appearanceSecondaryText.getWeight();
      }
      if (appearanceTextAlign != null) {
        appearanceAndTextAlignViewTextAlign = appearanceTextAlign.getViewTextAlign();
      }
      if (appearanceTextWeight != null) {
        appearanceAndTextWeightViewStyle = appearanceTextWeight.getViewStyle();
      }
      if (appearanceSecondaryTextAlign != null) {
        appearanceAndSecondaryTextAlignViewTextAlign = appearanceSecondaryTextAlign.getViewTextAlign();
      }
      if (appearanceSecondaryTextWeight != null) {
        appearanceAndSecondaryTextWeightViewStyle = appearanceSecondaryTextWeight.getViewStyle();
      }
    }

    // The apply phase uses the same masks as the compute phase, so a view is written only when its
    // inputs changed or a full refresh was requested.
    if ((dirtyFlags & 0x14L) != 0) {
      this.border.setVisibility(borderVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ViewBindingAdapterKt.setBackgroundColorInt(this.border, appearanceAndBorderColor);
      // The border width becomes the divider view's height, so the line is as thick as the border
      // width.
      ViewBindingAdapterKt.setHeight(this.border, appearanceAndBorderWidth);
      // The check icon is tinted with the selected text color, so it matches the selected text.
      ImageViewBindingAdapterKt.setTint(this.check, appearanceSelectedTextColor);
      TextViewBindingAdapterKt.setTypeFace(this.description, appearanceAndSecondaryTextWeightViewStyle);
      this.description.setTextSize(appearanceAndSecondaryTextSize);
      // Passes both the normal color and the selected color to the adapter; the view's selected
      // state is set separately from isSelected further down.
      TextViewBindingAdapterKt.setTextColor(this.description, appearanceAndSecondaryTextColor, appearanceSelectedTextColor, null);
      TextViewBindingAdapterKt.setTypeFace(this.name, appearanceAndTextWeightViewStyle);
      this.name.setTextSize(appearanceAndTextSize);
      TextViewBindingAdapterKt.setTextColor(this.name, appearanceAndTextColor, appearanceSelectedTextColor, null);
    // setTextAlignment exists from API 17, so on older builds the alignment values are computed
    // but not applied.
    if(getBuildSdkInt() >= 17) {
      this.description.setTextAlignment(appearanceAndSecondaryTextAlignViewTextAlign);
      this.name.setTextAlignment(appearanceAndTextAlignViewTextAlign);
    }
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.check.setVisibility(checkVisibility);
      // Selected state is set on both text views, so color handling that depends on state can
      // follow the row's selection.
      this.description.setSelected(isSelectedUnboxed);
      this.name.setSelected(isSelectedUnboxed);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // A null item clears both texts, and the description is hidden in the same step.
      TextViewBindingAdapter.setText(this.description, itemDescription);
      this.description.setVisibility(descriptionVisibility);
      TextViewBindingAdapter.setText(this.name, itemName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSelected
      flag 1 (0x2L): item
      flag 2 (0x4L): showDivider
      flag 3 (0x8L): appearance
      flag 4 (0x10L): null
    flag mapping end*/
}
