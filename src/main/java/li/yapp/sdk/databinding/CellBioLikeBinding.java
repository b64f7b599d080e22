/*
 * Binding base for the cell_bio_like layout. It holds typed references to that layout's views: two
 * text views, the border root, two containers, the like animation view and a video view stub. Its
 * static factories either inflate the layout or attach to a view that is already inflated. In each
 * case the data binding library builds the concrete binding for the layout id. Unlike the other
 * cell bindings here, it declares no bindable variable, so nothing is ever passed in to drive its
 * views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

public abstract class CellBioLikeBinding extends ViewDataBinding {

  @NonNull
  public final TextView body;

  @NonNull
  public final YLBorderLayout border;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LottieLikeView likeImage;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  /**
   * The view behind this proxy exists only after the stub is inflated, and until then the proxy's
   * getBinding() returns null.
   */
  @NonNull
  public final ViewStubProxy video;

  /**
   * Receives views the subclass has already located and stores each one unchanged.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  public CellBioLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, YLBorderLayout border, ConstraintLayout contentContainer,
      LottieLikeView likeImage, LinearLayout textContainer, TextView title, ViewStubProxy video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.border = border;
    this.contentContainer = contentContainer;
    this.likeImage = likeImage;
    this.textContainer = textContainer;
    this.title = title;
    this.video = video;
  }

  /**
   * Passes a null binding component. When attachToRoot is false, root only supplies layout params
   * and the new view is not added to it.
   */
  @NonNull
  public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_like, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CellBioLikeBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_like, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated cell_bio_like layout, because the same layout id is
   * used to choose the binding class.
   */
  public static CellBioLikeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CellBioLikeBinding bind(@NonNull View view, Object bindingComponent) {
    return (CellBioLikeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cell_bio_like);
  }
}
