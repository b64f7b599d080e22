/*
 * Binding base for cell_bio_normal. It holds typed references to the accessory row (container,
 * image and text), a background image, title and body texts, the border root, a text container and
 * a video stub. It also holds the bindable YLBioNormalCell whose values drive those views. The
 * concrete subclass implements setCell, which stores the cell and requests a rebind, and getCell
 * returns whatever was last stored. The static factories inflate the layout or attach to an
 * existing view. The overloads without a binding component pass null for it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.data.YLBioNormalCell;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

public abstract class CellBioNormalBinding extends ViewDataBinding {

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
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  /**
   * Proxy for a view stub: the video view and its binding exist only after inflation.
   */
  @NonNull
  public final ViewStubProxy video;

  @Bindable
  protected YLBioNormalCell mCell;

  /**
   * Each view argument is stored unchanged, so the subclass's constructor decides which mapped
   * view fills which field.
   */
  public CellBioNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accessoryContainer, ImageView accessoryImage, TextView accessoryText,
      SelectableRoundedImageView backgroundImageOnce, TextView body, YLBorderLayout border,
      LinearLayout textContainer, TextView title, ViewStubProxy video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryContainer = accessoryContainer;
    this.accessoryImage = accessoryImage;
    this.accessoryText = accessoryText;
    this.backgroundImageOnce = backgroundImageOnce;
    this.body = body;
    this.border = border;
    this.textContainer = textContainer;
    this.title = title;
    this.video = video;
  }

  /**
   * Implementations store the cell in mCell and request a rebind so the views pick up its values.
   */
  public abstract void setCell(@Nullable YLBioNormalCell cell);

  /**
   * Returns the stored field directly; it is null if setCell was never called or was called with
   * null.
   */
  @Nullable
  public YLBioNormalCell getCell() {
    return mCell;
  }

  /**
   * Passes a null binding component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id selects both the layout to inflate and the binding class to create.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_normal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_normal, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated cell_bio_normal layout.
   */
  public static CellBioNormalBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CellBioNormalBinding bind(@NonNull View view, Object bindingComponent) {
    return (CellBioNormalBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_bio_normal);
  }
}
