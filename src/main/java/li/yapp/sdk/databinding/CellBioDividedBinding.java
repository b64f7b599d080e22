/*
 * Abstract data-binding type for the bio divided cell layout. It exposes the border frame, a
 * container split into an image column and a text column, title and body texts, an accessory area
 * and a video stub, plus a bindable cell model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the cell_bio_divided layout id, and the result is
 * cast to this type. The concrete subclass implements setCell and copies the model onto these
 * views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.data.YLBioDividedCell;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

public abstract class CellBioDividedBinding extends ViewDataBinding {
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
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  /**
   * The cell model last given to setCell. It is read both when binding and when the border is
   * clicked.
   */
  @Bindable
  protected YLBioDividedCell mCell;

  /**
   * The video view is a ViewStub, so it is held through a proxy. The proxy gives access to the
   * stub's own binding once the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy video;

  /**
   * The subclass passes the views in this parameter order. Each one is taken from a slot of the
   * mapped bindings array.
   */
  public CellBioDividedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accessoryContainer, ImageView accessoryImage, TextView accessoryText,
      SelectableRoundedImageView backgroundImageOnce, TextView body, YLBorderLayout border,
      ConstraintLayout dividedContainer, FrameLayout imageContainer, LinearLayout textContainer,
      TextView title, ViewStubProxy video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryContainer = accessoryContainer;
    this.accessoryImage = accessoryImage;
    this.accessoryText = accessoryText;
    this.backgroundImageOnce = backgroundImageOnce;
    this.body = body;
    this.border = border;
    this.dividedContainer = dividedContainer;
    this.imageContainer = imageContainer;
    this.textContainer = textContainer;
    this.title = title;
    this.video = video;
  }

  /**
   * Implementations store the cell and request a rebind so that its values reach every view.
   */
  public abstract void setCell(@Nullable YLBioDividedCell cell);

  @Nullable
  public YLBioDividedCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the deprecated component overload with a null component, so the view is not attached
    // to any parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_bio_divided and returns its binding. root may be null only when attachToRoot
    // is false.
    return ViewDataBinding.<CellBioDividedBinding>inflateInternal(inflater, R.layout.cell_bio_divided, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, always detached.
    return ViewDataBinding.<CellBioDividedBinding>inflateInternal(inflater, R.layout.cell_bio_divided, null, false, component);
  }

  /**
   * Binds an already inflated view with no binding component.
   */
  public static CellBioDividedBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CellBioDividedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cell_bio_divided, because the cast assumes that layout's binding.
    return (CellBioDividedBinding)bind(component, view, R.layout.cell_bio_divided);
  }
}
