/*
 * Binds photo_gallery, whose FrameLayout root holds eight looked-up views: an info RelativeLayout,
 * an info_background ImageView, an info_inner LinearLayout, info_summary and info_title TextViews,
 * an info_table TableLayout, a modal_view ImageView and a JazzyViewPager. bind looks all eight up
 * by ID in a fixed order and builds the binding only when every one exists, so no field is ever
 * null. Both inflate overloads inflate the layout and pass its root to bind, which also accepts a
 * tree inflated elsewhere.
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
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

public final class PhotoGalleryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RelativeLayout info;

    @NonNull
    public final ImageView infoBackground;

    @NonNull
    public final LinearLayout infoInner;

    @NonNull
    public final TextView infoSummary;

    @NonNull
    public final TableLayout infoTable;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final ImageView modalView;

    /**
     * JazzyViewPager comes from the jazzyviewpager library. The layout must declare a view of that
     * class under view_pager, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final JazzyViewPager viewPager;

    /**
     * Parameter order matches the order in which bind resolves the views, and the call in bind
     * passes them by position. Several parameters share a type (two ImageViews, two TextViews), so
     * a swap would still compile; reordering here needs the same change there.
     */
    public PhotoGalleryBinding(
            @NonNull FrameLayout root, @NonNull RelativeLayout info,
            @NonNull ImageView infoBackground, @NonNull LinearLayout infoInner,
            @NonNull TextView infoSummary, @NonNull TableLayout infoTable,
            @NonNull TextView infoTitle, @NonNull ImageView modalView,
            @NonNull JazzyViewPager viewPager) {
        this.root = root;
        this.info = info;
        this.infoBackground = infoBackground;
        this.infoInner = infoInner;
        this.infoSummary = infoSummary;
        this.infoTable = infoTable;
        this.infoTitle = infoTitle;
        this.modalView = modalView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoGalleryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even when attachToParent is true, so bind gets the FrameLayout
        // itself. parent must then be non-null for addView.
        View root = inflater.inflate(R.layout.photo_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoGalleryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss. If info and info_background exist
        // but info_inner does not, id is R.id.info_inner at the break and the remaining five IDs
        // are never searched.
        missingId: {
            id = R.id.info;
            RelativeLayout info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.info_background;
            ImageView infoBackground = ViewBindings.findChildViewById(rootView, id);
            if (infoBackground == null) {
                break missingId;
            }

            id = R.id.info_inner;
            LinearLayout infoInner = ViewBindings.findChildViewById(rootView, id);
            if (infoInner == null) {
                break missingId;
            }

            id = R.id.info_summary;
            TextView infoSummary = ViewBindings.findChildViewById(rootView, id);
            if (infoSummary == null) {
                break missingId;
            }

            id = R.id.info_table;
            TableLayout infoTable = ViewBindings.findChildViewById(rootView, id);
            if (infoTable == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.modal_view;
            ImageView modalView = ViewBindings.findChildViewById(rootView, id);
            if (modalView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            JazzyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new PhotoGalleryBinding((FrameLayout) rootView, info, infoBackground, infoInner,
                    infoSummary, infoTable, infoTitle, modalView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
