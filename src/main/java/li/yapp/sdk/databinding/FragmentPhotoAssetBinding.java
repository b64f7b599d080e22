/*
 * Provides typed fields for the twelve required views of the fragment_photo_asset layout, among
 * them a JazzyViewPager, a FrameLayout with two ImageButtons, and a ConstraintLayout with text
 * views and a TableLayout. inflate creates the layout and passes its root to bind. bind searches
 * for each view in the same order as the fields and calls the constructor only once every one is
 * found. The root must be a ConstraintLayout, since bind casts it to one. A missing view stops
 * bind with a NullPointerException that names the id through the root's resources.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

public final class FragmentPhotoAssetBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view handed to bind itself, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout info;

    @NonNull
    public final ImageView infoBackground;

    @NonNull
    public final ConstraintLayout infoInner;

    @NonNull
    public final TextView infoSummary;

    @NonNull
    public final TableLayout infoTable;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final ImageView modalView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final ImageButton toolbarActionButton;

    @NonNull
    public final ImageButton toolbarInfoButton;

    @NonNull
    public final JazzyViewPager viewPager;

    /**
     * Arguments are stored as given; only bind guarantees that they are non-null and belong to one
     * inflated tree.
     */
    public FragmentPhotoAssetBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout info,
                                      @NonNull ImageView infoBackground,
                                      @NonNull ConstraintLayout infoInner, @NonNull TextView infoSummary,
                                      @NonNull TableLayout infoTable,
                                      @NonNull TextView infoTitle,
                                      @NonNull ImageView modalView,
                                      @NonNull ScrollView scrollView,
                                      @NonNull FrameLayout toolbar,
                                      @NonNull ImageButton toolbarActionButton,
                                      @NonNull ImageButton toolbarInfoButton,
                                      @NonNull JazzyViewPager viewPager) {
        this.rootView = rootView;
        this.info = info;
        this.infoBackground = infoBackground;
        this.infoInner = infoInner;
        this.infoSummary = infoSummary;
        this.infoTable = infoTable;
        this.infoTitle = infoTitle;
        this.modalView = modalView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.toolbarActionButton = toolbarActionButton;
        this.toolbarInfoButton = toolbarInfoButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoAssetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and never attaches; the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.fragment_photo_asset, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; the root is attached before
            // bind runs, so it stays attached even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoAssetBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so the error below can name the missing one.
        int id;
        // Twelve lookups follow, each setting id first and leaving the block on null; the
        // constructor call at the end is reached only if none of them left early.
        missingId: {
            id = R.id.info;
            ConstraintLayout info = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.info_background;
            ImageView infoBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoBackground == null) {
                break missingId;
            }

            id = R.id.info_inner;
            ConstraintLayout infoInner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoInner == null) {
                break missingId;
            }

            id = R.id.info_summary;
            TextView infoSummary = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoSummary == null) {
                break missingId;
            }

            id = R.id.info_table;
            TableLayout infoTable = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoTable == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView infoTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.modal_view;
            ImageView modalView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (modalView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            FrameLayout toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_action_button;
            ImageButton toolbarActionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarActionButton == null) {
                break missingId;
            }

            id = R.id.toolbar_info_button;
            ImageButton toolbarInfoButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarInfoButton == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // findChildViewById has a generic return, so the cast to JazzyViewPager happens at
            // this assignment: a view with this id but another class throws ClassCastException
            // here rather than being reported as missing.
            JazzyViewPager viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Cast to ConstraintLayout: a root of another class throws ClassCastException even
            // though every child was found.
            return new FragmentPhotoAssetBinding((ConstraintLayout) rootView, info, infoBackground,
                    infoInner, infoSummary, infoTable, infoTitle, modalView, scrollView, toolbar,
                    toolbarActionButton, toolbarInfoButton, viewPager);
        }
        // Example: if only toolbar_info_button is missing, the ten earlier lookups succeed, id is
        // R.id.toolbar_info_button at the break, view_pager is never looked up, and the message
        // names toolbar_info_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
