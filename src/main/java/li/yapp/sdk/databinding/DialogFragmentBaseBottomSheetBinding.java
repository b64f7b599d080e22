/*
 * Binds the dialog_fragment_base_bottom_sheet layout: a ConstraintLayout root holding a
 * FragmentContainerView for content and a knob inside a FrameLayout bar. inflate creates the root
 * detached, attaches it when asked and passes it to bind. bind resolves content, knob and knob_bar
 * in that order and throws on the first one missing.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

public final class DialogFragmentBaseBottomSheetBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView content;

  /**
   * Typed as plain View, so bind takes it without a cast and accepts any view class in the layout.
   */
  @NonNull
  public final View knob;

  @NonNull
  public final FrameLayout knobBar;

  public DialogFragmentBaseBottomSheetBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FragmentContainerView content, @NonNull final View knob,
      @NonNull final FrameLayout knobBar) {
    this.rootView = rootView;
    this.content = content;
    this.knob = knob;
    this.knobBar = knobBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final LayoutInflater parentInflater = inflater;
    final View root = parentInflater.inflate(R.layout.dialog_fragment_base_bottom_sheet, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return DialogFragmentBaseBottomSheetBinding.bind(root);
  }

  @NonNull
  public static DialogFragmentBaseBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break as soon as a lookup returns null. id then still names
    // that view, which the exception message below reports.
    missingId: {
      id = R.id.content;
      FragmentContainerView content = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.knob;
      View knob = ViewBindings.findChildViewById(rootView, id);
      if (knob == null) {
        break missingId;
      }

      id = R.id.knob_bar;
      FrameLayout knobBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (knobBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogFragmentBaseBottomSheetBinding((ConstraintLayout) rootView, content, knob,
          knobBar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
