/*
 * Holds direct references to the error view's parts: the ConstraintLayout root, an action button,
 * a message text and a title text. bind finds each child by id in a fixed order and throws on the
 * first one it cannot find. Both inflate overloads inflate the layout and then call bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class ViewFragmentErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  public ViewFragmentErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.message = message;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in the order button, message, title, and id holds the id being searched so the
    // failure path can name it.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast expects the layout's top view
      // to be a ConstraintLayout.
      return new ViewFragmentErrorBinding((ConstraintLayout) rootView, btnAction, message, title);
    }
    // The resource name of the first missing id goes into the NullPointerException message, for
    // example btnAction if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
