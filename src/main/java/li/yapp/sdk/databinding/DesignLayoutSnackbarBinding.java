/*
 * Wraps the design_layout_snackbar layout, whose root is a Material SnackbarLayout with no child
 * views bound. inflate creates it detached, adds it to the parent when asked, and returns what
 * bind builds.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar.SnackbarLayout;

import li.yapp.sdk.R;

public final class DesignLayoutSnackbarBinding {
  @NonNull
  public final SnackbarLayout rootView;

  public DesignLayoutSnackbarBinding(@NonNull final SnackbarLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignLayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignLayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final LayoutInflater parentInflater = inflater;
    final View root = parentInflater.inflate(R.layout.design_layout_snackbar, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return DesignLayoutSnackbarBinding.bind(root);
  }

  @NonNull
  public static DesignLayoutSnackbarBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only guard. A non-null view of
    // another type fails at the SnackbarLayout cast instead.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    return new DesignLayoutSnackbarBinding((SnackbarLayout) rootView);
  }
}
