/*
 * Shows a remote image scaled to the view's width and, when repeat is on, tiled downward to fill
 * the view's height. setRepeatImage starts a load through YLGlideSupport into a CustomTarget. The
 * delivered bitmap is kept in bitmap, and updateRepeatDrawable draws it into a fresh bitmap the
 * size of the view. onSizeChanged rebuilds that bitmap, so an image delivered before layout
 * appears once the view gets a size; currentTarget marks the only load whose result is accepted.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import li.yapp.sdk.support.YLGlideSupport

class YLRepeatImageView : AppCompatImageView {

    private var bitmap: Bitmap? = null
    private var repeat = false
    private var currentTarget: CustomTarget<Bitmap>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateRepeatDrawable()
    }

    /**
     * Drops the stored bitmap and any pending load without recycling the bitmap, which the image
     * loader owns; updateRepeatDrawable skips recycled bitmaps.
     */
    fun resetBackGroundImage() {
        currentTarget = null
        bitmap = null
        setImageDrawable(null)
    }

    fun setRepeatImage(url: String, repeat: Boolean) {
        this.repeat = repeat
        context?.let {
            if (url.isEmpty()) {
                currentTarget = null
                bitmap = null
                updateRepeatDrawable()
            } else {
                val target = object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // A result from a load that a later setRepeatImage replaced, or that
                        // resetBackGroundImage cleared, is dropped because currentTarget no longer
                        // points at this target.
                        if (currentTarget !== this) return
                        bitmap = resource
                        updateRepeatDrawable()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                }
                currentTarget = target
                YLGlideSupport.with(it).load(url, target)
            }
        }
    }

    /**
     * Until the view has a size, or while no usable bitmap is stored, the view shows nothing.
     */
    private fun updateRepeatDrawable() {
        if (width == 0 || height == 0) {
            setImageDrawable(null)
            return
        }
        val srcBitmap = bitmap
        if (srcBitmap == null || srcBitmap.width == 0 || srcBitmap.height == 0 || srcBitmap.isRecycled) {
            setImageDrawable(null)
            return
        }

        // Resize
        val resizeHeight = srcBitmap.height * width / srcBitmap.width
        val resizeBitmap = Bitmap.createScaledBitmap(srcBitmap, width, resizeHeight, false)

        val destWidth = width
        val destHeight = height
        val destBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888)
        var loopCount = 1
        if (repeat) {
            // One extra tile covers the remainder: a 500-high view with 200-high tiles gives 1 +
            // 500/200 = 3 draws at y 0, 200 and 400, and the canvas clips the last one. Without
            // repeat a single tile is drawn and the rest stays transparent.
            loopCount += destBitmap.height / resizeBitmap.height
        }

        val c = Canvas(destBitmap)
        for (i in 0 until loopCount) {
            c.drawBitmap(resizeBitmap, 0f, (resizeBitmap.height * i).toFloat(), null)
        }
        setImageDrawable(BitmapDrawable(resources, destBitmap))
    }

    companion object
}

/**
 * A null or empty url goes to resetBackGroundImage, which clears the image and any pending load
 * but leaves the repeat flag as it was.
 */
fun YLRepeatImageView.loadImage(url: String?, repeat: Boolean) {
    if (!url.isNullOrEmpty()) {
        setRepeatImage(url, repeat)
    } else {
        resetBackGroundImage()
    }
}
