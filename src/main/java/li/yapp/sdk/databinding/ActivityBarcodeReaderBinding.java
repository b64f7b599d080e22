/*
 * View binding for the barcode reader activity layout. It exposes the LinearLayout root and its
 * FrameLayout content child, and both inflate methods finish in bind.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import li.yapp.sdk.R;

public final class ActivityBarcodeReaderBinding {
  public final LinearLayout rootView;

  public final FrameLayout content;

  public ActivityBarcodeReaderBinding(LinearLayout rootView,
      FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBarcodeReaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBarcodeReaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind inspects the inflated view and not the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_barcode_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBarcodeReaderBinding bind(View rootView) {
    int id;
    // A missing content child sets id and breaks out of the block, which leads to the
    // NullPointerException that names it.
    missingId: {
      int content = R.id.content;
      FrameLayout contentView = (FrameLayout) ViewBindings.findChildViewById(rootView, content);
      if (contentView == null) {
        id = content;
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityBarcodeReaderBinding((LinearLayout) rootView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
