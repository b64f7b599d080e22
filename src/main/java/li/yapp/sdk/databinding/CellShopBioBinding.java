package li.yapp.sdk.databinding;

import executor.LayoutUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.AppResources;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

/**
 * View binding for cell_shop_bio; the root must be a FrameLayout and all eleven child views must
 * exist, otherwise bind throws.
 */
public final class CellShopBioBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YLBorderLayout borderLayout;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final LinearLayout imageButtonContainer;

  @NonNull
  public final FrameLayout imageComponent;

  @NonNull
  public final ImageView imageFraction;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView summary;

  @NonNull
  public final LinearLayout textComponent;

  @NonNull
  public final TextView title;

  public CellShopBioBinding(@NonNull FrameLayout rootView, @NonNull YLBorderLayout borderLayout,
      @NonNull ImageView imageButton, @NonNull LinearLayout imageButtonContainer,
      @NonNull FrameLayout imageComponent, @NonNull ImageView imageFraction,
      @NonNull LinearLayout innerLayout, @NonNull LinearLayout innerView, @NonNull TextView publish,
      @NonNull TextView summary, @NonNull LinearLayout textComponent, @NonNull TextView title) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.imageButton = imageButton;
    this.imageButtonContainer = imageButtonContainer;
    this.imageComponent = imageComponent;
    this.imageFraction = imageFraction;
    this.innerLayout = innerLayout;
    this.innerView = innerView;
    this.publish = publish;
    this.summary = summary;
    this.textComponent = textComponent;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root itself is returned; attaching is done by hand
    // below.
    View root = inflater.inflate(AppResources.layout.cell_shop_bio, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null then, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShopBioBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = AppResources.viewIds.borderLayout;
      // Lookups go through LayoutUtils.findViewByIdDeep; each cast throws ClassCastException if
      // the found view has another type.
      YLBorderLayout borderLayout = (YLBorderLayout) LayoutUtils.findViewByIdDeep(id,rootView);
      if (borderLayout == null) {
        break missingId;
      }

      id = AppResources.viewIds.imageButton;
      ImageView imageButton = (ImageView) LayoutUtils.findViewByIdDeep(id,rootView);
      if (imageButton == null) {
        break missingId;
      }

      id = AppResources.viewIds.imageButtonContainer;
      LinearLayout imageButtonContainer = (LinearLayout) LayoutUtils.findViewByIdDeep(id,rootView);
      if (imageButtonContainer == null) {
        break missingId;
      }

      id = AppResources.viewIds.imageComponent;
      FrameLayout imageComponent = (FrameLayout) LayoutUtils.findViewByIdDeep(id,rootView);
      if (imageComponent == null) {
        break missingId;
      }

      id = AppResources.viewIds.imageFraction;
      ImageView imageFraction = (ImageView) LayoutUtils.findViewByIdDeep(id,rootView);
      if (imageFraction == null) {
        break missingId;
      }

      id = AppResources.viewIds.innerLayout;
      LinearLayout innerLayout = (LinearLayout) LayoutUtils.findViewByIdDeep(id,rootView);
      if (innerLayout == null) {
        break missingId;
      }

      id = AppResources.viewIds.innerView;
      LinearLayout innerView = (LinearLayout) LayoutUtils.findViewByIdDeep(id,rootView);
      if (innerView == null) {
        break missingId;
      }

      id = AppResources.viewIds.publish;
      TextView publish = (TextView) LayoutUtils.findViewByIdDeep(id,rootView);
      if (publish == null) {
        break missingId;
      }

      id = AppResources.viewIds.summary;
      TextView summary = (TextView) LayoutUtils.findViewByIdDeep(id,rootView);
      if (summary == null) {
        break missingId;
      }

      id = AppResources.viewIds.textComponent;
      LinearLayout textComponent = (LinearLayout) LayoutUtils.findViewByIdDeep(id,rootView);
      if (textComponent == null) {
        break missingId;
      }

      id = AppResources.viewIds.title;
      TextView title = (TextView) LayoutUtils.findViewByIdDeep(id,rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast fails if the layout's top element is not a FrameLayout.
      return new CellShopBioBinding((FrameLayout) rootView, borderLayout, imageButton,
          imageButtonContainer, imageComponent, imageFraction, innerLayout, innerView, publish,
          summary, textComponent, title);
    }
    // Only the first missing id is named, because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
