/*
 * Applies one boolean UI state to the photo-frame screen: true shows the camera layout, false the
 * frame-selection layout with the trimming preview. Every affected view's visibility, plus the
 * title and background, is set on each call, so the result depends only on the argument and not on
 * earlier calls.
 */
package photoframe;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

public final class PhotoFrameStateLambda extends Lambda implements Function1 {
    public final FragmentPhotoFrameBinding binding;
    public final YLPhotoFrameFragment fragment;

    public PhotoFrameStateLambda(FragmentPhotoFrameBinding binding, YLPhotoFrameFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Boolean; any other type fails the cast, and null fails on
        // unboxing.
        boolean z = ((Boolean) o).booleanValue();
        FragmentPhotoFrameBinding binding = this.binding;
        View backButton = binding.navigationBar.backButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "backButton");
        // Visibility codes 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE.
        backButton.setVisibility(z ? 8 : 0);
        binding.navigationBar.actionBarTitle.setText(z ? R.string.photo_frame_title_camera : R.string.photo_frame_title_select_frame);
        View libraryButton = binding.navigationBar.libraryButton;
        Intrinsics.checkNotNullExpressionValue(libraryButton, "libraryButton");
        libraryButton.setVisibility(z ? 0 : 8);
        View cameraPreview = binding.cameraPreview;
        Intrinsics.checkNotNullExpressionValue(cameraPreview, "cameraPreview");
        // The camera and trimming previews use INVISIBLE rather than GONE, so they keep their
        // layout space while hidden; the buttons and toolbar use GONE and collapse.
        cameraPreview.setVisibility(z ? 0 : 4);
        // The camera state uses the transparent color, so the camera preview shows through the
        // picture preview.
        binding.picturePreview.setBackgroundColor(this.fragment.getResources().getColor(z ? R.color.photo_frame_background_color_transparent : R.color.photo_frame_background_color, null));
        View trimmingPreview = binding.trimmingPreview;
        Intrinsics.checkNotNullExpressionValue(trimmingPreview, "trimmingPreview");
        trimmingPreview.setVisibility(z ? 4 : 0);
        View rotateButton = binding.rotateButton;
        Intrinsics.checkNotNullExpressionValue(rotateButton, "rotateButton");
        rotateButton.setVisibility(z ? 8 : 0);
        View takePictureButton = binding.takePictureButton;
        Intrinsics.checkNotNullExpressionValue(takePictureButton, "takePictureButton");
        // In camera mode the shutter and library buttons show while back, rotate and the toolbar
        // are gone; false reverses each of these.
        takePictureButton.setVisibility(z ? 0 : 8);
        View toolbar = binding.toolbarLayout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        toolbar.setVisibility(z ? 8 : 0);
        return Unit.INSTANCE;
    }
}
