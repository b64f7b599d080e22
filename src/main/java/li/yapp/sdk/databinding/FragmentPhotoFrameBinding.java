/*
 * Exposes fourteen required parts of the fragment_photo_frame layout under a RelativeLayout root.
 * Twelve of them are plain views found by id, and two are included sub-layouts that are wrapped in
 * their own binding classes. inflate creates the layout and hands the root to bind. bind looks up
 * each id in a fixed order, builds the nested bindings as it reaches them, and calls the
 * constructor only after the last lookup succeeds. The first absent id ends bind with a
 * NullPointerException naming it. The included layouts' children are reached through navigationBar
 * and toolbarLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView;

public final class FragmentPhotoFrameBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AutoFitTextureView cameraPreview;

    @NonNull
    public final YLAnimationImageButton changeCameraButton;

    @NonNull
    public final FrameLayout footerContainer;

    @NonNull
    public final RecyclerView frameList;

    @NonNull
    public final RelativeLayout frameListContainer;

    @NonNull
    public final ImageView framePreview;

    /**
     * Holds a binding, not a view: bind builds it by passing the view with id navigation_bar to
     * ActionbarPhotoFrameBinding.bind, and that included layout's children are reached through
     * this object.
     */
    @NonNull
    public final ActionbarPhotoFrameBinding navigationBar;

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final FrameLayout picturePreview;

    @NonNull
    public final YLAnimationImageButton rotateButton;

    @NonNull
    public final LinearLayout splitContainer;

    @NonNull
    public final YLAnimationImageButton takePictureButton;

    /**
     * Also a nested binding, built from the view with id toolbar_layout through
     * ToolbarPhotoFrameBinding.bind.
     */
    @NonNull
    public final ToolbarPhotoFrameBinding toolbarLayout;

    @NonNull
    public final YLTrimmingImageView trimmingPreview;

    /**
     * Stores its arguments unchecked; only bind guarantees that they are non-null and come from
     * one tree, including the two nested bindings.
     */
    public FragmentPhotoFrameBinding(@NonNull RelativeLayout rootView,
                                      @NonNull AutoFitTextureView cameraPreview,
                                      @NonNull YLAnimationImageButton changeCameraButton,
                                      @NonNull FrameLayout footerContainer,
                                      @NonNull RecyclerView frameList,
                                      @NonNull RelativeLayout frameListContainer,
                                      @NonNull ImageView framePreview,
                                      @NonNull ActionbarPhotoFrameBinding navigationBar,
                                      @NonNull ImageView overlayImage,
                                      @NonNull FrameLayout picturePreview,
                                      @NonNull YLAnimationImageButton rotateButton,
                                      @NonNull LinearLayout splitContainer,
                                      @NonNull YLAnimationImageButton takePictureButton,
                                      @NonNull ToolbarPhotoFrameBinding toolbarLayout,
                                      @NonNull YLTrimmingImageView trimmingPreview) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.changeCameraButton = changeCameraButton;
        this.footerContainer = footerContainer;
        this.frameList = frameList;
        this.frameListContainer = frameListContainer;
        this.framePreview = framePreview;
        this.navigationBar = navigationBar;
        this.overlayImage = overlayImage;
        this.picturePreview = picturePreview;
        this.rotateButton = rotateButton;
        this.splitContainer = splitContainer;
        this.takePictureButton = takePictureButton;
        this.toolbarLayout = toolbarLayout;
        this.trimmingPreview = trimmingPreview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches; the caller must add the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent, if given, only shapes the layout params here; attachment is always deferred
        // to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_photo_frame, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; the root is added before bind, so it
            // remains in the parent even if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoFrameBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so the error below can name the missing one.
        int id;
        // Fourteen lookups follow in a fixed order, each setting id before searching and leaving
        // the block on the first null.
        missingId: {
            id = R.id.camera_preview;
            AutoFitTextureView cameraPreview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.change_camera_button;
            YLAnimationImageButton changeCameraButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (changeCameraButton == null) {
                break missingId;
            }

            id = R.id.footer_container;
            FrameLayout footerContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.frame_list;
            RecyclerView frameList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frameList == null) {
                break missingId;
            }

            id = R.id.frame_list_container;
            RelativeLayout frameListContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frameListContainer == null) {
                break missingId;
            }

            id = R.id.frame_preview;
            ImageView framePreview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (framePreview == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            // Looked up as a plain View, because only its presence is checked here; typed access
            // comes from the nested binding built right after.
            View navigationBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }
            // Built before the remaining lookups run, so if this nested bind throws, later ids
            // such as overlay_image are never checked.
            ActionbarPhotoFrameBinding binding_navigationBar = ActionbarPhotoFrameBinding.bind(navigationBar);

            id = R.id.overlay_image;
            ImageView overlayImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (overlayImage == null) {
                break missingId;
            }

            id = R.id.picture_preview;
            FrameLayout picturePreview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (picturePreview == null) {
                break missingId;
            }

            id = R.id.rotate_button;
            YLAnimationImageButton rotateButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rotateButton == null) {
                break missingId;
            }

            id = R.id.split_container;
            LinearLayout splitContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (splitContainer == null) {
                break missingId;
            }

            id = R.id.take_picture_button;
            YLAnimationImageButton takePictureButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (takePictureButton == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // Again only presence is checked; the typed wrapper comes next.
            View toolbarLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Built in sequence with the others, so a failure here leaves trimming_preview
            // unchecked.
            ToolbarPhotoFrameBinding binding_toolbarLayout = ToolbarPhotoFrameBinding.bind(toolbarLayout);

            id = R.id.trimming_preview;
            YLTrimmingImageView trimmingPreview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (trimmingPreview == null) {
                break missingId;
            }

            // Passes the two nested bindings, not the raw included views, in the constructor's
            // parameter order; the cast requires a RelativeLayout root.
            return new FragmentPhotoFrameBinding((RelativeLayout) rootView, cameraPreview,
                    changeCameraButton, footerContainer, frameList, frameListContainer, framePreview,
                    binding_navigationBar, overlayImage, picturePreview, rotateButton,
                    splitContainer, takePictureButton, binding_toolbarLayout, trimmingPreview);
        }
        // Example: with navigation_bar absent, the six lookups before it succeed, the break leaves
        // id as R.id.navigation_bar, ActionbarPhotoFrameBinding.bind is never called, and the
        // message names navigation_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
