/*
 * Wraps the welcome layout, a LinearLayout root with one WebView. bind finds the WebView, and
 * inflate calls bind after inflating.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import li.yapp.sdk.R;

public final class FragmentWelcomeBinding {
    public final LinearLayout rootView;

    public final WebView webView;

    public FragmentWelcomeBinding(LinearLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added to parent only on request, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWelcomeBinding bind(View rootView) {
        int id;
        // The WebView is the only required child. If it is absent, the thrown message carries its
        // resource name. A root that is not a LinearLayout fails at the cast instead.
        missingId: {
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentWelcomeBinding((LinearLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
