/*
 * Holds typed references to the views of the cell_shop_bio layout: a FrameLayout root and eleven
 * named children, among them a YLBorderLayout, two image views and three text views. Either
 * inflate overload inflates the layout unattached, optionally adds it to the parent, and passes
 * the root to bind. bind looks up the children one at a time in a fixed order. It returns a
 * binding with every reference set, or throws a NullPointerException naming the first id it did
 * not find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

public final class CellShopBioBinding {

  /**
   * Root of the inflated layout, returned by both getRoot and getRootView.
   */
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

  /**
   * getRoot widens the root to View; getRootView returns the same object typed as FrameLayout.
   */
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

  /**
   * The layout is inflated with attachToParent false and then added by hand, so bind receives the
   * inflated root rather than the parent; passing true with a null parent throws from addView.
   */
  @NonNull
  public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_shop_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShopBioBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.borderLayout;
      // Lookups go through ViewBindings.findChildViewById; each cast throws ClassCastException if
      // the found view has another type.
      YLBorderLayout borderLayout = (YLBorderLayout) ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      // id is set again before each lookup, so when a break leaves the block it still holds the id
      // that was not found.
      id = R.id.imageButton;
      ImageView imageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButtonContainer;
      LinearLayout imageButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageButtonContainer == null) {
        break missingId;
      }

      id = R.id.imageComponent;
      FrameLayout imageComponent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageComponent == null) {
        break missingId;
      }

      id = R.id.imageFraction;
      ImageView imageFraction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFraction == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.innerView;
      LinearLayout innerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.textComponent;
      LinearLayout textComponent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textComponent == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing: with both summary
      // and title absent, the message names summary.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a root of another type throws
      // ClassCastException here, after all eleven children were found.
      return new CellShopBioBinding((FrameLayout) rootView, borderLayout, imageButton,
          imageButtonContainer, imageComponent, imageFraction, innerLayout, innerView, publish,
          summary, textComponent, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example one ending in id/title when title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
