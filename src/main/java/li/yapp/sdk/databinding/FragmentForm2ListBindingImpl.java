/*
 * Binds the form list screen's back button and related views to a ListScreenAppearance, and sends
 * back-button clicks to the view model. Setters record a change in mDirtyFlags (0x1 for the
 * appearance, 0x2 for the view model, 0x4 for a full invalidation) and schedule a rebind.
 * executeBindings later copies and clears that mask under the same lock, then applies only the
 * blocks whose bits are set. The appearance drives margins, background shape, label text and
 * style, icon loading and the ComposeView's visibility. The view model is read only when btnPrev
 * is clicked.
 */
package li.yapp.sdk.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;


public class FragmentForm2ListBindingImpl extends FragmentForm2ListBinding implements OnClickListener.Listener {

  /**
   * Maps recycler_view's id to slot 5 of the array that mapBindings fills, which the private
   * constructor then casts to the RecyclerView.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.recycler_view, 5);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true before any binding pass. Every
   * read and write of this mask is done while holding this object's lock.
   */
  public long mDirtyFlags = -1L;

  public final ImageView iconImage;

  public final TextView txtPrev;

  /**
   * Routes btnPrev clicks to _internalCallbackOnClick with source id 1.
   */
  public final OnClickListener mCallback1;

  public FragmentForm2ListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the size of the view array mapBindings fills, slots 0 to 5; null means the layout has
    // no included layouts to map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }

  private FragmentForm2ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are registered, which is why onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ComposeView) bindings[4]
        , (RecyclerView) bindings[5]
        );
    // These views were located through their layout tags during mapping, so the tags are cleared
    // once the references are held.
    this.btnPrev.setTag(null);
    this.composeView.setTag(null);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    this.iconImage = (ImageView) bindings[2];
    this.iconImage.setTag(null);
    this.txtPrev = (TextView) bindings[3];
    this.txtPrev.setTag(null);
    // Links the root view to this binding so the data binding library can find this binding again
    // from the view.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Sets the mask to 0x4. That bit passes both the 0x4 test and the 0x5 test in executeBindings,
    // so the first pass does the one-time setup and applies the appearance too.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // The view model is read at click time, so a later setViewModel takes effect without a rebind.
    // If it is null, the click does nothing, and sourceId is not consulted because there is only
    // one callback.
    Form2ViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
      viewModel.moveToPrevScreen(true);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so earlier bits are replaced by 0x4. This still reapplies
      // everything, since 0x4 also satisfies the 0x5 tests.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left since executeBindings last cleared the mask means a rebind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids other than appearance and viewModel, so a caller can tell the variable
    // is not part of this layout. A value of the wrong type fails the cast with
    // ClassCastException.
    if (BR.appearance == variableId) {
      setAppearance((ListScreenAppearance) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((Form2ViewModel) variable);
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
      // Bit 0x1 marks the appearance as changed; together with 0x4 it selects the styling block in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.appearance);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable Form2ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model. No block in executeBindings tests it, because the view model
      // is used only by the click callback.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change is ever reported as handled.
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock, so a setter firing during this pass re-marks
    // its bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String appearanceBackButtonString = null;
    int appearanceCloseButtonEnabled5Background = 0;
    boolean appearanceBackButtonIsSmallText = false;
    int appearanceBackButtonTextColor = 0;
    boolean appearanceCloseButtonEnabled = false;
    Uri appearanceBackButtonIconUrl = null;
    float appearanceBackButtonMarginFloat = 0f;
    BackgroundShapeAppearance appearanceBackButtonBackground30 = null;
    TextAppearance.Weight appearanceBackButtonTextWeight = null;
    int appearanceBackButtonTextAlignViewTextAlign = 0;
    float appearanceBackButtonTextMarginFloat = 0f;
    int appearanceBackButtonTextMarginInt = 0;
    ButtonAppearance appearanceBackButton = null;
    int appearanceBackButtonIsSmallTextMarginDimen = 0;
    int appearanceBackButtonTextWeightViewStyle = 0;
    float appearanceBackButtonTextSize = 0f;
    // The appearance is read once into a local, so every read in this pass sees the same object
    // even if a setter runs meanwhile.
    ListScreenAppearance appearance = mAppearance;
    TextAppearance.Align appearanceBackButtonTextAlign = null;
    int appearanceBackButtonIconUrlViewVisibility = 0;
    TextAppearance appearanceBackButtonText = null;

    // Runs when the appearance changed (0x1) or everything was invalidated (0x4). With a null
    // appearance, all the locals keep their defaults: close button and icon GONE, text size 0,
    // color 0, no icon margin.
    if ((dirtyFlags & 0x5L) != 0) {


        if (appearance != null) {
          // read appearance.closeButtonEnabled
          appearanceCloseButtonEnabled = appearance.getCloseButtonEnabled();
          // read appearance.backButton
          appearanceBackButton = appearance.getBackButton();
          // read appearance.backButtonString
          appearanceBackButtonString = appearance.getBackButtonString();
        }
      if((dirtyFlags & 0x5L) != 0) {
        if(appearanceCloseButtonEnabled) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // read appearance.closeButtonEnabled ? View.VISIBLE : View.GONE
        appearanceCloseButtonEnabled5Background = ((appearanceCloseButtonEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


        // If backButton is null, the icon URL stays null (icon hidden, text margin 0), and
        // isSmallText stays false, which selects the normal-text margin dimension.
        if (appearanceBackButton != null) {
          // read appearance.backButton.iconUrl
          appearanceBackButtonIconUrl = appearanceBackButton.getIconUrl();
          // read appearance.backButton.isSmallText
          appearanceBackButtonIsSmallText = appearanceBackButton.isSmallText();
          // read appearance.backButton.text
          appearanceBackButtonText = appearanceBackButton.getText();
          // read appearance.backButton.background
          appearanceBackButtonBackground30 = appearanceBackButton.getBackground();
        }

        // read appearance.backButton.iconUrl != null ? View.VISIBLE : View.GONE
        appearanceBackButtonIconUrlViewVisibility = ((appearanceBackButtonIconUrl != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if((dirtyFlags & 0x5L) != 0) {
          if(appearanceBackButtonIsSmallText) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(appearanceBackButtonIconUrlViewVisibility == (android.view.View.VISIBLE)) {
              dirtyFlags |= 0x140L;
          }
          else {
              dirtyFlags |= 0xA0L;
          }
        }

        // read appearance.backButton.isSmallText ? @dimen/form2_next_back_button_small_text_margin : @dimen/form2_next_back_button_normal_text_margin
        appearanceBackButtonIsSmallTextMarginDimen = ((appearanceBackButtonIsSmallText) ? (R.dimen.form2_next_back_button_small_text_margin) : (R.dimen.form2_next_back_button_normal_text_margin));

        // read btnPrev.getResources().getDimension(appearance.backButton.isSmallText ? @dimen/form2_next_back_button_small_text_margin : @dimen/form2_next_back_button_normal_text_margin)
        appearanceBackButtonMarginFloat = btnPrev.getResources().getDimension(appearanceBackButtonIsSmallTextMarginDimen);


        // If text is null, size and color stay 0 and weight and align stay null, which the next
        // two reads turn into 0.
        if(appearanceBackButtonText != null) {
          // read appearance.backButton.text.size
          appearanceBackButtonTextSize = appearanceBackButtonText.getSize();
          // read appearance.backButton.text.weight
          appearanceBackButtonTextWeight = appearanceBackButtonText.getWeight();
          // read appearance.backButton.text.color
          appearanceBackButtonTextColor = appearanceBackButtonText.getColor();
          // read appearance.backButton.text.align
          appearanceBackButtonTextAlign = appearanceBackButtonText.getAlign();
        }

        // read appearance.backButton.text.weight.viewStyle
        appearanceBackButtonTextWeightViewStyle = ((appearanceBackButtonTextWeight != null) ? appearanceBackButtonTextWeight.getViewStyle() : 0);

        // read appearance.backButton.text.align.viewTextAlign
        appearanceBackButtonTextAlignViewTextAlign = ((appearanceBackButtonTextAlign != null) ? appearanceBackButtonTextAlign.getViewTextAlign() : 0);

        // read appearance.backButton.iconUrl != null ? @dimen/form2_navigation_button_icon_text_margin : 0
        appearanceBackButtonTextMarginFloat = ((appearanceBackButtonIconUrl != null) ? (txtPrev.getResources().getDimension(R.dimen.form2_navigation_button_icon_text_margin)) : (0f));

        // read (int) (appearance.backButton.iconUrl != null ? @dimen/form2_navigation_button_icon_text_margin : 0)
        appearanceBackButtonTextMarginInt = ((int) (appearanceBackButtonTextMarginFloat));
    }
    // Bit 0x4 is set only by invalidateAll, so the click listener, gone-if-empty behaviour and
    // outline clipping are applied on the first pass and after full invalidations, not on each
    // appearance change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.btnPrev.setOnClickListener(mCallback1);
      li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setGoneIfEmpty(this.txtPrev, true);
      // setClipToOutline exists only from API 21.
      if(getBuildSdkInt() >= 21) {
        this.btnPrev.setClipToOutline(true);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The same pixel value from getDimension is used as both start and end margin, taken from
      // the small-text or normal-text dimension.
      MarginBindingAdapter.setMarginStart(this.btnPrev, appearanceBackButtonMarginFloat);
      MarginBindingAdapter.setMarginEnd(this.btnPrev, appearanceBackButtonMarginFloat);
      // The null third argument is passed as is to setBackgroundShape, with the shape coming from
      // backButton.background.
      li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt.setBackgroundShape(this.btnPrev, appearanceBackButtonBackground30, null);
      // The close-button flag only toggles this ComposeView between VISIBLE and GONE.
      this.composeView.setVisibility(appearanceCloseButtonEnabled5Background);
      this.iconImage.setVisibility(appearanceBackButtonIconUrlViewVisibility);
      // The icon URL is passed even when null, in which case the image view has just been set
      // GONE.
      li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.loadImage(this.iconImage, appearanceBackButtonIconUrl);
      // The label comes from appearance.backButtonString; backButton.text supplies only style.
      TextViewBindingAdapter.setText(this.txtPrev, appearanceBackButtonString);

        li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.txtPrev, appearanceBackButtonTextWeightViewStyle);
        // The single-argument TextView.setTextSize interprets the value in scaled pixels.
        this.txtPrev.setTextSize(appearanceBackButtonTextSize);
      // The start margin is applied in whole pixels because the float is cast to int, so a
      // dimension of 8.5 px becomes 8. It is 0 when there is no icon.
      li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMargin(this.txtPrev, appearanceBackButtonTextMarginInt, null, null, null);
        li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.txtPrev, appearanceBackButtonTextColor, null, null);
      // setTextAlignment exists only from API 17.
      if(getBuildSdkInt() >= 17) {
        this.txtPrev.setTextAlignment(appearanceBackButtonTextAlignViewTextAlign);
      }
    }
  }
}
