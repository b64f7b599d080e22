/*
 * Binds the design_layout_snackbar_include layout, whose root is a Material SnackbarContentLayout
 * holding an action Button and a text TextView. inflate creates the root detached, attaches it on
 * request and passes it to bind. bind checks both children in a fixed order before building the
 * binding.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.SnackbarContentLayout;

import li.yapp.sdk.R;

public final class DesignLayoutSnackbarIncludeBinding {
  @NonNull
  public final SnackbarContentLayout rootView;

  @NonNull
  public final Button snackbarAction;

  @NonNull
  public final TextView snackbarText;

  public DesignLayoutSnackbarIncludeBinding(@NonNull final SnackbarContentLayout rootView,
      @NonNull final Button snackbarAction, @NonNull final TextView snackbarText) {
    this.rootView = rootView;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
  }

  @NonNull
  public SnackbarContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignLayoutSnackbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignLayoutSnackbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final LayoutInflater parentInflater = inflater;
    final View root = parentInflater.inflate(R.layout.design_layout_snackbar_include, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return DesignLayoutSnackbarIncludeBinding.bind(root);
  }

  @NonNull
  public static DesignLayoutSnackbarIncludeBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup returns null and control breaks out
    // of the labeled block, the message names exactly that view. If snackbar_action is missing,
    // the text view is never checked.
    int id;
    missingId: {
      id = R.id.snackbar_action;
      Button snackbarAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      return new DesignLayoutSnackbarIncludeBinding((SnackbarContentLayout) rootView, snackbarAction, snackbarText);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
