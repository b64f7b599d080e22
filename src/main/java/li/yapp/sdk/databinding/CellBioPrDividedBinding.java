/*
 * Binding base for cell_bio_pr_divided. It holds typed references to the accessory row (container,
 * image and text), a background image, and title, body and publish texts. It also holds the border
 * root, a divided container, an image container, a text container and a video stub. The bindable
 * YLBioPrDividedCell whose values drive these views is stored in mCell. A concrete subclass
 * implements setCell, which is expected to store the cell and request a rebind, and getCell
 * returns the stored value. The static factories inflate the layout or attach to an existing view.
 * The overloads without a binding component pass null for it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.data.YLBioPrDividedCell;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

public abstract class CellBioPrDividedBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout accessoryContainer;

  @NonNull
  public final ImageView accessoryImage;

  @NonNull
  public final TextView accessoryText;

  @NonNull
  public final SelectableRoundedImageView backgroundImageOnce;

  @NonNull
  public final TextView body;

  @NonNull
  public final YLBorderLayout border;

  @NonNull
  public final ConstraintLayout dividedContainer;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView publish;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  /**
   * The view behind this proxy exists only after the stub is inflated, and getBinding() returns
   * null until then.
   */
  @NonNull
  public final ViewStubProxy video;

  @Bindable
  protected YLBioPrDividedCell mCell;

  /**
   * Stores each view argument unchanged in the field of the same name. The subclass's constructor
   * therefore decides which mapped view fills which field. _localFieldCount goes to
   * ViewDataBinding to size its tracking of observed fields.
   */
  public CellBioPrDividedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accessoryContainer, ImageView accessoryImage, TextView accessoryText,
      SelectableRoundedImageView backgroundImageOnce, TextView body, YLBorderLayout border,
      ConstraintLayout dividedContainer, FrameLayout imageContainer, TextView publish,
      LinearLayout textContainer, TextView title, ViewStubProxy video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryContainer = accessoryContainer;
    this.accessoryImage = accessoryImage;
    this.accessoryText = accessoryText;
    this.backgroundImageOnce = backgroundImageOnce;
    this.body = body;
    this.border = border;
    this.dividedContainer = dividedContainer;
    this.imageContainer = imageContainer;
    this.publish = publish;
    this.textContainer = textContainer;
    this.title = title;
    this.video = video;
  }

  /**
   * Implementations store the cell in mCell and request a rebind so the views reflect its values.
   */
  public abstract void setCell(@Nullable YLBioPrDividedCell cell);

  /**
   * Returns the stored field directly, which is null until setCell stores a cell.
   */
  @Nullable
  public YLBioPrDividedCell getCell() {
    return mCell;
  }

  /**
   * Passes a null binding component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id tells inflateInternal both which layout to inflate and which binding class to
    // create.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_pr_divided, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CellBioPrDividedBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_pr_divided, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated cell_bio_pr_divided layout.
   */
  public static CellBioPrDividedBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CellBioPrDividedBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id lets ViewDataBinding.bind choose the binding class, and the cast narrows the
    // result to this type.
    return (CellBioPrDividedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_bio_pr_divided);
  }
}
