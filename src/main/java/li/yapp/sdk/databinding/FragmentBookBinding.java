/*
 * Holds the views of the fragment_book layout: a FrameLayout root, ImageViews named bg, light and
 * shadow, a ListView, a ComposeView loading screen, a LinearLayout and a YLHorizontalScrollView.
 * The inflate overloads inflate R.layout.fragment_book and hand the view to bind. bind resolves
 * every child by id in a fixed order and passes them to the constructor. If any lookup returns
 * null, bind stops at once and throws a NullPointerException that names that id. Callers then use
 * the public final fields, and getRoot to reach the root view.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

public final class FragmentBookBinding {

    public final FrameLayout rootLayout;

    public final ImageView bg;

    public final ImageView light;

    public final ListView list;

    public final ComposeView loadingScreen;

    public final LinearLayout scrollContent;

    public final YLHorizontalScrollView scrollView;

    public final ImageView shadow;

    /**
     * Parameters follow the same order bind uses when it calls this constructor; the constructor
     * assigns them without null checks.
     */
    public FragmentBookBinding(
            FrameLayout rootLayout,
            ImageView bg,
            ImageView light,
            ListView list,
            ComposeView loadingScreen,
            LinearLayout scrollContent,
            YLHorizontalScrollView scrollView,
            ImageView shadow
    ) {
        this.rootLayout = rootLayout;
        this.bg = bg;
        this.light = light;
        this.list = list;
        this.loadingScreen = loadingScreen;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.shadow = shadow;
    }

    @NonNull
    public View getRoot() {
        // Returns the same FrameLayout as getRootLayout, widened to View for callers that only
        // need a plain root view.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the returned root has no container layout parameters
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // The inflater never attaches the view itself; when attachToRoot is true, addView below
        // does so, which needs a non-null root.
        View root1 = inflater.inflate(R.layout.fragment_book, root, false);
        if (attachToRoot) {
            root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static FragmentBookBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The seven lookups run in the order shown, and each one runs only if the previous one
            // succeeded. The first null triggers break missingId, so one failure names a single
            // view even when several are absent.
            id = R.id.bg;
            ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg != null) {
                id = R.id.light;
                ImageView light = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (light != null) {
                    id = R.id.list;
                    ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                        id = R.id.loading_screen;
                        // The loading_screen id must resolve to a ComposeView; a view of another
                        // class with that id makes this cast throw ClassCastException instead of
                        // the missing-view error.
                        ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                        if (loadingScreen != null) {
                            id = R.id.scroll_content;
                            LinearLayout scrollContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (scrollContent != null) {
                                id = R.id.scroll_view;
                                // Casts to the custom YLHorizontalScrollView, so the layout must
                                // declare scroll_view with that class.
                                YLHorizontalScrollView scrollView = (YLHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                                if (scrollView != null) {
                                    id = R.id.shadow;
                                    ImageView shadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (shadow != null) {
                                        // All seven lookups have succeeded; the cast of rootView
                                        // to FrameLayout requires bind to be handed the layout
                                        // root itself.
                                        return new FragmentBookBinding((FrameLayout) rootView, bg, light, list, loadingScreen, scrollContent, scrollView, shadow);
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Reached only through a break; getResourceName turns the numeric id left in id into its
        // full resource name, so the NullPointerException message identifies the missing view.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
