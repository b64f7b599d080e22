package app.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import imaging.Downsampler;
import kotlin.jvm.internal.Intrinsics;
import sizing.Scale;
import sizing.Size;

/**
 * Helpers for rendering drawables into bitmaps.
 */
public abstract class DrawableBitmapUtils {

    /**
     * Converts the [Drawable] to a [Bitmap]. A [BitmapDrawable]'s own [Bitmap] is returned when its
     * config matches and, unless [allowInexactSize] is set, no scaling is needed.
     *
     * @param config The requested output bitmap configuration; null and [Bitmap.Config.HARDWARE]
     *               fall back to [Bitmap.Config.ARGB_8888].
     * @param dstSize The target size of the output [Bitmap].
     * @param dstScale The target scale of the output [Bitmap].
     * @param allowInexactSize If true, a matching [BitmapDrawable]'s bitmap is returned without
     *                         checking its dimensions.
     */
    public static Bitmap drawableToBitmap(
            Drawable drawable,
            Bitmap.Config config,
            Size dstSize,
            Scale dstScale,
            boolean allowInexactSize) {
        Bitmap bitmap;

        // Return the underlying bitmap if the value is a BitmapDrawable and its dimensions and config
        // already match the expected values.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
            // HARDWARE bitmaps cannot be drawn into by a Canvas, so both null and HARDWARE map to
            // ARGB_8888.
            Bitmap.Config expectedConfig =
                    config != null && config != Bitmap.Config.HARDWARE ? config : Bitmap.Config.ARGB_8888;

            if (bitmap.getConfig() == expectedConfig) {
                if (allowInexactSize) {
                    return bitmap;
                } else {
                    // With Size.ORIGINAL the target equals the bitmap's own size; otherwise the
                    // target is scaled by dstScale first.
                    double scale =
                            ScaleCalculator.computeScale(
                                    bitmap.getWidth(),
                                    bitmap.getHeight(),
                                    Intrinsics.areEqual(dstSize, Size.ORIGINAL)
                                            ? bitmap.getWidth()
                                            : Downsampler.scaleDimension(dstSize.width, dstScale),
                                    Intrinsics.areEqual(dstSize, Size.ORIGINAL)
                                            ? bitmap.getHeight()
                                            : Downsampler.scaleDimension(dstSize.height, dstScale),
                                    dstScale);

                    // Only an exact 1.0 scale reuses the existing bitmap; any other scale falls
                    // through and renders a new one.
                    if (scale == 1.0) {
                        return bitmap;
                    }
                }
            }
        }

        // Create a new Bitmap and render the drawable into it.
        drawable = drawable.mutate();
        Bitmap.Config[] bitmapConfigs = Downsampler.BITMAP_CONFIGS;

        // Get a suitable width/height for the drawable.
        int dstWidth;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap1 = ((BitmapDrawable) drawable).getBitmap();
            // A BitmapDrawable's bitmap size is preferred over its intrinsic size, which may be
            // density-scaled.
            dstWidth = bitmap1 != null ? bitmap1.getWidth() : drawable.getIntrinsicWidth();
        } else {
            dstWidth = drawable.getIntrinsicWidth();
        }
        // Drawables with no intrinsic size, such as colors, report -1; 512 is used as a fallback
        // edge.
        if (dstWidth <= 0) dstWidth = 512;

        int dstHeight;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap1 = ((BitmapDrawable) drawable).getBitmap();
            dstHeight = bitmap1 != null ? bitmap1.getHeight() : drawable.getIntrinsicHeight();
        } else {
            dstHeight = drawable.getIntrinsicHeight();
        }
        if (dstHeight <= 0) dstHeight = 512;

        // Compute the scale of the output size for the destination size.
        double scale =
                ScaleCalculator.computeScale(
                        dstWidth,
                        dstHeight,
                        Intrinsics.areEqual(dstSize, Size.ORIGINAL)
                                ? dstWidth
                                : Downsampler.scaleDimension(dstSize.width, dstScale),
                        Intrinsics.areEqual(dstSize, Size.ORIGINAL)
                                ? dstHeight
                                : Downsampler.scaleDimension(dstSize.height, dstScale),
                        dstScale);

        // Draw the drawable into a bitmap with the supported width/height and config.
        Bitmap bitmap1 =
                Bitmap.createBitmap(
                        MathUtils.roundToInt(dstWidth * scale),
                        MathUtils.roundToInt(dstHeight * scale),
                        config != null && config != Bitmap.Config.HARDWARE ? config : Bitmap.Config.ARGB_8888);

        // Preserve the original bounds of the drawable.
        Rect originalBounds = drawable.getBounds();
        int oldLeft = originalBounds.left;
        int oldTop = originalBounds.top;
        int oldRight = originalBounds.right;
        int oldBottom = originalBounds.bottom;

        drawable.setBounds(0, 0, MathUtils.roundToInt(dstWidth * scale), MathUtils.roundToInt(dstHeight * scale));
        drawable.draw(new Canvas(bitmap1));
        // The original bounds are restored so that callers still drawing the drawable see no
        // change.
        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom);

        return bitmap1;
    }
}
