/*
 * Turns each captured camera frame into a square bitmap for the trimming preview. The first
 * plane's bytes are decoded, rotated by the camera orientation, mirrored for the front camera,
 * then scaled and cropped to a square. The preview update and the mode change run on the UI
 * thread. The Image is closed on both the normal and the failing path, and a failure while closing
 * is attached as suppressed to the original error.
 */
package photoframe;

import kotlin.ExceptionsKt;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.media.ImageReader;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.FragmentPhotoFrameBinding;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

public final class PhotoFrameImageListener implements ImageReader.OnImageAvailableListener {
    public final YLPhotoFrameFragment fragment;

    public PhotoFrameImageListener(YLPhotoFrameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
        YLPhotoFrameFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // acquireNextImage can return null when no image is queued; then nothing happens.
        Image acquireNextImage = imageReader.acquireNextImage();
        if (acquireNextImage != null) {
            try {
                // The whole of plane 0 is copied out and handed to the bitmap decoder as one
                // encoded image.
                ByteBuffer buffer = acquireNextImage.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                Bitmap decodeByteArray = BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
                // The front camera is detected by comparing camera IDs; areEqual is null-safe.
                boolean areEqual = Intrinsics.areEqual(fragment.cameraId, fragment.frontCameraId);
                int width = decodeByteArray.getWidth();
                int height = decodeByteArray.getHeight();
                Matrix matrix = new Matrix();
                matrix.postRotate(fragment.getCameraOrientation());
                // Mirror the picture when it comes from the front camera.
                if (areEqual) {
                    // The mirror is applied after the rotation, so it flips along the rotated
                    // picture's horizontal axis.
                    matrix.postScale(-1.0f, 1.0f);
                }
                // width and height are those of the decoded bitmap before rotation; a 90-degree
                // rotation swaps the output's dimensions.
                Bitmap createBitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, width, height, matrix, true);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                float heightValue = height;
                // Example: width 4000 and height 3000 give 0.75 and 1.0, so max is 1.0 and min is
                // 3000, producing an unscaled 3000x3000 crop.
                float max = Math.max(heightValue / width, heightValue / height);
                int min = Math.min(width, height);
                Matrix matrix2 = new Matrix();
                matrix2.postScale(max, max);
                // The crop starts at (0, 0), so it keeps the top-left min-by-min square of the
                // rotated bitmap.
                Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, 0, 0, min, min, matrix2, true);
                Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(...)");
                Activity activity = fragment.getActivity();
                // A detached fragment has no activity; the preview update is skipped, but the
                // image is still closed below.
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        FragmentPhotoFrameBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // The preview is sized to a square matching the picture preview's width.
                        binding.trimmingPreview.setSize(binding.picturePreview.getWidth(), binding.picturePreview.getWidth());
                        binding.trimmingPreview.setImageBitmap(createBitmap2);
                        fragment.getViewModel().changeMode(false);
                    });
                }
            } catch (Throwable error) {
                try {
                    acquireNextImage.close();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(error, closeError);
                }
                // Rethrown after closing so the caller sees the original error.
                throw error;
            }
            // Closing here is fine because the UI-thread task uses only the finished bitmap, not
            // the Image.
            acquireNextImage.close();
        }
    }
}
