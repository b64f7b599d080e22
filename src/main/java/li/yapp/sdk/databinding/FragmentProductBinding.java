/*
 * Holds typed references to the views of the fragment_product layout: the RelativeLayout root, a
 * ListView and a ComposeView. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id and either returns a fully filled holder or throws, so callers
 * never get one with a null field.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import li.yapp.sdk.R;

public final class FragmentProductBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ComposeView loadingContainer;

  public FragmentProductBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull ComposeView loadingContainer) {
    this.rootView = rootView;
    this.list = list;
    this.loadingContainer = loadingContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout root, not the
    // parent, which bind needs. Parent still supplies layout params, and the view is added by hand
    // afterwards. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the message below names exactly that view.
    missingId: {
      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_container;
      ComposeView loadingContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProductBinding((RelativeLayout) rootView, list, loadingContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
