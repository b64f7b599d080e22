/*
 * Holds typed references to the views of the fragment_mypage_two_view layout, so callers reach
 * them without their own lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind finds all eight required child views by id and only then builds the binding
 * through the constructor. Callers may also call bind directly on a root they inflated themselves,
 * as long as that root is a FrameLayout, because bind casts it to one. Every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class FragmentMypageTwoViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to FrameLayout, not a child looked
     * up by id.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout mypageBackground;

    @NonNull
    public final ImageView mypageBackgroundImage;

    @NonNull
    public final ComposeView progress;

    @NonNull
    public final RelativeLayout twoViewContainer;

    @NonNull
    public final LinearLayout view1;

    @NonNull
    public final LinearLayout view2;

    @NonNull
    public final RelativeLayout viewContainer1;

    @NonNull
    public final RelativeLayout viewContainer2;

    /**
     * Stores the views as given with no checks; only bind guarantees that each argument is
     * non-null and comes from the same tree.
     */
    public FragmentMypageTwoViewBinding(@NonNull FrameLayout rootView,
                                         @NonNull LinearLayout mypageBackground,
                                         @NonNull ImageView mypageBackgroundImage,
                                         @NonNull ComposeView progress,
                                         @NonNull RelativeLayout twoViewContainer, @NonNull LinearLayout view1,
                                         @NonNull LinearLayout view2,
                                         @NonNull RelativeLayout viewContainer1,
                                         @NonNull RelativeLayout viewContainer2) {
        this.rootView = rootView;
        this.mypageBackground = mypageBackground;
        this.mypageBackgroundImage = mypageBackgroundImage;
        this.progress = progress;
        this.twoViewContainer = twoViewContainer;
        this.view1 = view1;
        this.view2 = view2;
        this.viewContainer1 = viewContainer1;
        this.viewContainer2 = viewContainer2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMypageTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMypageTwoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that fit it, but attachment
        // is always false here, so the optional addView below is the only place the root joins the
        // parent.
        View root = inflater.inflate(R.layout.fragment_mypage_two_view, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since parent is dereferenced here;
            // attaching happens before bind, so a root missing a view is already in the parent
            // when bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMypageTwoViewBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so the error below can name the missing one.
        int id;
        // Each lookup leaves this block on the first null and skips the constructor; lookups run
        // in a fixed order, so when several views are missing only the first one in that order is
        // reported.
        missingId: {
            id = R.id.mypage_background;
            LinearLayout mypageBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mypageBackground == null) {
                break missingId;
            }

            id = R.id.mypage_background_image;
            ImageView mypageBackgroundImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mypageBackgroundImage == null) {
                break missingId;
            }

            id = R.id.progress;
            ComposeView progress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.two_view_container;
            RelativeLayout twoViewContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (twoViewContainer == null) {
                break missingId;
            }

            id = R.id.view1;
            LinearLayout view1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            LinearLayout view2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_container1;
            RelativeLayout viewContainer1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewContainer1 == null) {
                break missingId;
            }

            id = R.id.view_container2;
            RelativeLayout viewContainer2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewContainer2 == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a FrameLayout.
            return new FragmentMypageTwoViewBinding((FrameLayout) rootView, mypageBackground,
                    mypageBackgroundImage, progress, twoViewContainer, view1, view2, viewContainer1,
                    viewContainer2);
        }
        // Example: if view1 and view2 are both absent, the break at the view1 check leaves id as
        // R.id.view1, so the message ends with the resource name for id/view1 and view2 is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
