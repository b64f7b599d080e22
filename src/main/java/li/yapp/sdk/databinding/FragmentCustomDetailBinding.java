/*
 * Holds typed references to the views of R.layout.fragment_custom_detail: a root frame, a fragment
 * container, a Compose loading view, a swipe-refresh layout and a YLSwipeRefreshWebView. Both
 * inflate overloads end in bind, which looks up each child by id and builds the binding. bind
 * stops at the first id it cannot find and throws with that id's resource name. The fields are
 * final and set once in the constructor, so a binding always refers to the same view instances.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView;

/**
 * Plain view binding with no observable variables; callers read the public fields directly after
 * inflate or bind.
 */
public final class FragmentCustomDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout base;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final ComposeView loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final YLSwipeRefreshWebView webview;

  public FragmentCustomDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout base,
      @NonNull FragmentContainerView contentFragment, @NonNull ComposeView loadingView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull YLSwipeRefreshWebView webview) {
    this.rootView = rootView;
    this.base = base;
    this.contentFragment = contentFragment;
    this.loadingView = loadingView;
    this.swipeLayout = swipeLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params; attaching is
    // then done by hand, so attachToParent true needs a non-null parent or addView fails on null.
    View root = inflater.inflate(R.layout.fragment_custom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first missing view;
    // if loading_view is absent, id is R.id.loading_view and the message names it.
    missingId: {
      // The root itself is the base frame, so base and rootView are the same object, and a root
      // that is not a FrameLayout fails here with a ClassCastException.
      FrameLayout base = (FrameLayout) rootView;

      id = R.id.content_fragment;
      FragmentContainerView contentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ComposeView loadingView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      YLSwipeRefreshWebView webview = (YLSwipeRefreshWebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentCustomDetailBinding((FrameLayout) rootView, base, contentFragment,
          loadingView, swipeLayout, webview);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
