/*
 * Image zoom view that forwards zoom changes to a single listener and, when a zoom ends below the
 * minimum scale, snaps back to that minimum.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import it.sephiroth.android.library.imagezoom.ImageViewTouch

/**
 * ズームイベントをリスナーに通知する ImageViewTouch
 */
public class YLImageViewTouch : ImageViewTouch {

    private var zoomListener: OnZoomListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // override onZoom method
    override fun onZoom(scale: Float) {
        zoomListener?.onZoom(scale)
    }

    override fun onZoomAnimationCompleted(scale: Float) {
        // The listener is told only in this case, and it receives the scale from before the 50 ms
        // snap back; zooms ending at or above minScale go unreported.
        if (scale < minScale) {
            zoomTo(minScale, 50L)

            zoomListener?.onZoomAnimationCompleted(scale)
        }
    }

    fun setZoomListener(listener: OnZoomListener) {
        this.zoomListener = listener
    }

    public interface OnZoomListener {
        fun onZoom(scale: Float)
        fun onZoomAnimationCompleted(scale: Float)
    }
}
