/*
 * Holds the compose view, progress bar and web view of the PDF reader layout, all under its
 * ConstraintLayout root. inflate builds activity_pdf_reader and passes the root to bind. bind
 * finds the three children by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;

public final class ActivityPdfReaderBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public ActivityPdfReaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ComposeView composeView, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.composeView = composeView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfReaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order compose_view, progress_bar, webView. id tracks the current one,
      // so the error after the block names it.
      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind needs the layout's top view, not one of
      // its children.
      return new ActivityPdfReaderBinding((ConstraintLayout) rootView, composeView, progressBar,
          webView);
    }
    // getResourceName renders the failed id as package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
