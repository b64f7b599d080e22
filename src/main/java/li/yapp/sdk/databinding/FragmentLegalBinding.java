package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import li.yapp.sdk.R;

public final class FragmentLegalBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView appCopyright;

  @NonNull
  public final ListView list;

  @NonNull
  public final ComposeView loadingScreen;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton yappliBadge;

  /**
   * Takes the six views as given; bind is the path that checks each child is present before
   * calling this.
   */
  public FragmentLegalBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView appCopyright,
      @NonNull ListView list, @NonNull ComposeView loadingScreen, @NonNull TextView title,
      @NonNull ImageButton yappliBadge) {
    this.rootLayout = rootLayout;
    this.appCopyright = appCopyright;
    this.list = list;
    this.loadingScreen = loadingScreen;
    this.title = title;
    this.yappliBadge = yappliBadge;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's root is returned. When attachToParent is
    // true, the next step adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name
    int id;
    // Lookups run as app_copyright, list, loading_screen, title, yappli_badge. A missing view
    // breaks out at once, so later ids are not checked, and id keeps the failing one.
    missingId: {
      id = R.id.app_copyright;
      TextView appCopyright = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appCopyright == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yappli_badge;
      ImageButton yappliBadge = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (yappliBadge == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new FragmentLegalBinding((RelativeLayout) rootView, appCopyright, list,
          loadingScreen, title, yappliBadge);
    }
    // For example, if title is missing, id holds R.id.title here, and the message ends with that
    // id's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
