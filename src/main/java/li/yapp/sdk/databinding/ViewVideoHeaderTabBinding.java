/*
 * Holds direct references to the video header tab layout. The FrameLayout root doubles as the
 * videoTab field, and it contains an image button, two content tab buttons, a label, a counts
 * ConstraintLayout and a segment LinearLayout. bind resolves the six children by id in declaration
 * order, and the first absent one makes it throw with that view's resource name. Both inflate
 * overloads inflate the layout detached, attach it when asked and then call bind.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class ViewVideoHeaderTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton btn;

  @NonNull
  public final Button contentTabButton1;

  @NonNull
  public final Button contentTabButton2;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout videoTab;

  @NonNull
  public final ConstraintLayout videoTabCounts;

  @NonNull
  public final LinearLayout videoTabSegment;

  public ViewVideoHeaderTabBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btn,
      @NonNull Button contentTabButton1, @NonNull Button contentTabButton2, @NonNull TextView label,
      @NonNull FrameLayout videoTab, @NonNull ConstraintLayout videoTabCounts,
      @NonNull LinearLayout videoTabSegment) {
    this.rootView = rootView;
    this.btn = btn;
    this.contentTabButton1 = contentTabButton1;
    this.contentTabButton2 = contentTabButton2;
    this.label = label;
    this.videoTab = videoTab;
    this.videoTabCounts = videoTabCounts;
    this.videoTabSegment = videoTabSegment;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoHeaderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added manually, so bind always sees the layout's own
    // root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_header_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoHeaderTabBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out of this block leaves it naming the first
    // view that was not found.
    missingId: {
      id = R.id.btn;
      ImageButton btn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content_tab_button1;
      Button contentTabButton1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (contentTabButton1 == null) {
        break missingId;
      }

      id = R.id.content_tab_button2;
      Button contentTabButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (contentTabButton2 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // videoTab is the root itself, so it needs no lookup and can never be the id reported as
      // missing.
      FrameLayout videoTab = (FrameLayout) rootView;

      id = R.id.video_tab_counts;
      ConstraintLayout videoTabCounts = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoTabCounts == null) {
        break missingId;
      }

      id = R.id.video_tab_segment;
      LinearLayout videoTabSegment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoTabSegment == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as videoTab, so both fields refer to
      // the same FrameLayout.
      return new ViewVideoHeaderTabBinding((FrameLayout) rootView, btn, contentTabButton1,
          contentTabButton2, label, videoTab, videoTabCounts, videoTabSegment);
    }
    // Resolves the recorded id for the message. If the label and everything after it are absent,
    // for example, only label is named, because the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
