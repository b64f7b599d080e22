/*
 * Binds the tab web view layout: a ConstraintLayout root, which also serves as the base field,
 * plus a fragment container, a progress bar and a Compose toolbar found by id. inflate builds the
 * layout and passes it to bind. bind either returns the filled holder or throws for the first
 * child it cannot find.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

public final class FragmentTabWebViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout base;

    public final FragmentContainerView customDetailFragment;

    public final ProgressBar progressBar;

    public final ComposeView toolbar;

    public FragmentTabWebViewBinding(ConstraintLayout rootView, ConstraintLayout base,
            FragmentContainerView customDetailFragment, ProgressBar progressBar,
            ComposeView toolbar) {
        // When built by bind, rootView and base hold the same object.
        this.rootView = rootView;
        this.base = base;
        this.customDetailFragment = customDetailFragment;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static FragmentTabWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTabWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added by hand only on request, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tab_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTabWebViewBinding bind(View rootView) {
        int id;
        missingId: {
            // base is the root cast directly, so it needs no lookup and can never cause the
            // missing-view error. A root of another type throws a ClassCastException here.
            ConstraintLayout base = (ConstraintLayout) rootView;

            id = R.id.custom_detail_fragment;
            FragmentContainerView customDetailFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (customDetailFragment == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ComposeView toolbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentTabWebViewBinding((ConstraintLayout) rootView, base, customDetailFragment, progressBar,
                    toolbar
            );
        }
        // id names the first lookup that failed, in the order: fragment container, progress bar,
        // toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
