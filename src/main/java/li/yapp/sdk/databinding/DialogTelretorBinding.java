/*
 * inflate creates the layout detached from any parent, adds it to the parent only when asked, and
 * hands the root to bind. bind resolves compose_view and then recyclerView by id and builds the
 * binding only when both exist; otherwise it throws with the missing name.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

/**
 * Binding for dialog_telretor: a FrameLayout root with a required ComposeView and RecyclerView.
 */
public final class DialogTelretorBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogTelretorBinding(@NonNull final FrameLayout rootView,
      @NonNull final ComposeView composeView, @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelretorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelretorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final LayoutInflater parentInflater = inflater;
    // attachToParent is not forwarded here, so a true flag with a null parent fails at addView
    // with NullPointerException rather than during inflation.
    final View root = parentInflater.inflate(R.layout.dialog_telretor, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return DialogTelretorBinding.bind(root);
  }

  @NonNull
  public static DialogTelretorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // This id is named recyclerView in R.id, unlike the snake_case compose_view. A layout with
      // neither view reports only compose_view, the first id tried.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another root type throws ClassCastException.
      return new DialogTelretorBinding((FrameLayout) rootView, composeView, recyclerView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
