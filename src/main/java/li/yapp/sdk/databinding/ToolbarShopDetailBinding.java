/*
 * Holds direct references to the shop-detail toolbar views: the root LinearLayout and the mail,
 * telephone and URI buttons. bind walks the required children one by one and stops at the first
 * absent one. Each inflate path inflates the layout and then calls bind.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class ToolbarShopDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageButton toolbarMailButton;

  @NonNull
  public final ImageButton toolbarTelButton;

  @NonNull
  public final ImageButton toolbarUriButton;

  public ToolbarShopDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbar,
      @NonNull ImageButton toolbarMailButton, @NonNull ImageButton toolbarTelButton,
      @NonNull ImageButton toolbarUriButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarMailButton = toolbarMailButton;
    this.toolbarTelButton = toolbarTelButton;
    this.toolbarUriButton = toolbarUriButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so bind always receives the
    // layout's own root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarShopDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id in id before searching, so a break leaves id naming the first
    // view that was not found.
    missingId: {
      // The toolbar field is the root view itself, so rootView and toolbar refer to the same
      // LinearLayout and need no lookup.
      LinearLayout toolbar = (LinearLayout) rootView;

      id = R.id.toolbar_mail_button;
      ImageButton toolbarMailButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMailButton == null) {
        break missingId;
      }

      id = R.id.toolbar_tel_button;
      ImageButton toolbarTelButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTelButton == null) {
        break missingId;
      }

      id = R.id.toolbar_uri_button;
      ImageButton toolbarUriButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarUriButton == null) {
        break missingId;
      }

      return new ToolbarShopDetailBinding((LinearLayout) rootView, toolbar, toolbarMailButton,
          toolbarTelButton, toolbarUriButton);
    }
    // Turns the id into its resource name for the message. If the telephone button is absent, for
    // example, the lookups stop there and the message names toolbar_tel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
