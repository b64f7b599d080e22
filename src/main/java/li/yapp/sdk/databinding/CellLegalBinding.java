/*
 * Gives typed access to the title text view of the cell_legal layout, rooted at a LinearLayout.
 * inflate creates the tree, and bind resolves the title by id, failing if it is missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class CellLegalBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  public CellLegalBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating, so the root passed to bind is the layout's
    // own view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CellLegalBinding.bind(root);
  }

  @NonNull
  public static CellLegalBinding bind(@NonNull View rootView) {
    int id;
    // If no title view is found, the break carries R.id.title to the exception below.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of another type raises ClassCastException.
      return new CellLegalBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
