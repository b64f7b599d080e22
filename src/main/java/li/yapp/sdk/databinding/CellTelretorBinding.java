/*
 * Wraps the cell_telretor layout and exposes only its LinearLayout root; inflate builds the tree
 * and bind wraps it without resolving children.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class CellTelretorBinding {
  @NonNull
  public final LinearLayout rootView;

  public CellTelretorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTelretorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTelretorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating keeps the layout root as the view handed to bind.
    View root = inflater.inflate(R.layout.cell_telretor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CellTelretorBinding.bind(root);
  }

  @NonNull
  public static CellTelretorBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, so this check is the only guard against a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellTelretorBinding((LinearLayout) rootView);
  }
}
