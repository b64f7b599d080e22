/*
 * Abstract data-binding type for the bio carousel cell layout. It exposes the repeating background
 * image view, the horizontal carousel, a frame layout and a bindable cell model. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * cell_bio_carousel layout id, and the result is cast to this type. setCell is left to the
 * concrete subclass, which stores the model and schedules a rebind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView;
import li.yapp.sdk.core.presentation.view.customview.YLRepeatImageView;
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell;

public abstract class CellBioCarouselBinding extends ViewDataBinding {
  @NonNull
  public final YLRepeatImageView backgroundImageRepeat;

  @NonNull
  public final HorizontalRecyclerView carousel;

  @NonNull
  public final FrameLayout invisibleCarousel;

  /**
   * The cell model last given to setCell. The subclass writes it and getCell reads it, and it
   * stays null until a cell is set.
   */
  @Bindable
  protected YLBioCarouselCell mCell;

  public CellBioCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YLRepeatImageView backgroundImageRepeat, HorizontalRecyclerView carousel,
      FrameLayout invisibleCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageRepeat = backgroundImageRepeat;
    this.carousel = carousel;
    this.invisibleCarousel = invisibleCarousel;
  }

  /**
   * Implementations store the cell and mark it dirty so the next binding pass copies its values
   * onto the views.
   */
  public abstract void setCell(@Nullable YLBioCarouselCell cell);

  @Nullable
  public YLBioCarouselCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the deprecated component overload with a null component, so the view is inflated
    // with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_bio_carousel and returns its binding. root may be null only when attachToRoot
    // is false.
    return ViewDataBinding.<CellBioCarouselBinding>inflateInternal(inflater, R.layout.cell_bio_carousel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellBioCarouselBinding>inflateInternal(inflater, R.layout.cell_bio_carousel, null, false, component);
  }

  /**
   * Binds an already inflated view with no binding component.
   */
  public static CellBioCarouselBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CellBioCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cell_bio_carousel, because the cast assumes the binding made for
    // that layout.
    return (CellBioCarouselBinding)bind(component, view, R.layout.cell_bio_carousel);
  }
}
