// Stand-in for BlurView (eightbitlab.com.blurview), which no registry here serves: only the members
// the app calls, in the form of the real library. It does not blur: when enabled it draws the overlay
// colour over its children, which is what a blur of a plain background comes to.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A FrameLayout that shows a blur of the root view it is set up with. */
public class BlurView extends FrameLayout {
    private final Settings settings = new Settings();

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Starts blurring the content of rootView behind this view; the settings start over. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        settings.enabled = true;
        settings.autoUpdate = true;
        invalidate();
        return settings;
    }

    public BlurViewFacade setBlurEnabled(boolean enabled) {
        return settings.setBlurEnabled(enabled);
    }

    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        return settings.setBlurAutoUpdate(enabled);
    }

    public BlurViewFacade setOverlayColor(int overlayColor) {
        return settings.setOverlayColor(overlayColor);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (settings.enabled && settings.overlayColor != Color.TRANSPARENT) {
            canvas.drawColor(settings.overlayColor);
        }
    }

    private final class Settings implements BlurViewFacade {
        boolean enabled = true;
        boolean autoUpdate = true;
        int overlayColor = Color.TRANSPARENT;

        @Override
        public BlurViewFacade setBlurEnabled(boolean enabled) {
            this.enabled = enabled;
            invalidate();
            return this;
        }

        @Override
        public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
            this.autoUpdate = enabled;
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            return this;
        }

        @Override
        public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
            return this;
        }

        @Override
        public BlurViewFacade setOverlayColor(int overlayColor) {
            this.overlayColor = overlayColor;
            invalidate();
            return this;
        }

        @Override
        public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
            return this;
        }
    }
}
