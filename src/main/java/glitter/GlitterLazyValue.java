/*
 * Single lambda class backing three lazily built values of a glitter image view, chosen by
 * variant: the composite bitmap, a canvas drawing into it, and the sensor manager. The canvas
 * variant reads the view's composite bitmap, so it depends on the bitmap the view exposes.
 */
package glitter;

import content.ServiceHolder;
import content.ServiceLocator;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.SensorManager;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView;

public final class GlitterLazyValue extends Lambda implements Function0 {
    public final int variant;
    public final YLPointCardGlitterImageView this$0;

    public GlitterLazyValue(YLPointCardGlitterImageView yLPointCardGlitterImageView, int i) {
        super(0);
        this.variant = i;
        this.this$0 = yLPointCardGlitterImageView;
    }

    @Override
    public final Object invoke() {
        // 0 builds the composite bitmap, 1 its canvas, anything else the sensor manager.
        switch (this.variant) {
            case 0:
                // Uses the view's current size, so Bitmap.createBitmap throws
                // IllegalArgumentException if this runs before layout has given a nonzero width
                // and height.
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(this.this$0.getWidth(), this.this$0.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                return bitmapCreateBitmap;
            case 1:
                return new Canvas(this.this$0.getCompositeBitmap());
            default:
                Context context = this.this$0.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Object holder = ServiceHolder.INSTANCE;
                Object objA = ServiceLocator.getSystemService(context, SensorManager.class);
                // Returns null when the locator yields nothing or an object that is not a
                // SensorManager.
                if (objA instanceof SensorManager) {
                    return (SensorManager) objA;
                }
                return null;
        }
    }
}
