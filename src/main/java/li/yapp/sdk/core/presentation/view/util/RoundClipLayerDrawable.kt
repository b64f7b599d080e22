/*
 * Draws a LayerDrawable's layers clipped to a rounded rectangle by compositing offscreen bitmaps.
 * A private GradientDrawable holds the rounded black shape. setBounds keeps that shape aligned
 * with the layers, and setCornerRadius or setCornerRadii set its corners. On each draw the shape
 * is painted as a mask, the layers are painted over it with SRC_IN, and the result is copied to
 * the target canvas.
 */
package li.yapp.sdk.core.presentation.view.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.Px

class RoundClipLayerDrawable constructor(layers: Array<Drawable>) : LayerDrawable(layers) {
    private val maskPaint = Paint()
    private val shapeDrawable = GradientDrawable().apply {
        setColor(Color.BLACK)
    }

    // Draws the rounded shape first, then the layers with SRC_IN so they are clipped to it
    @SuppressLint("CanvasSize")
    override fun draw(canvas: Canvas) {
        // Despite its name, this bitmap receives the layers from super.draw. All three bitmaps are
        // sized to the canvas, not to the bounds, and are allocated anew on every draw.
        val shapeBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888).also { bitmap ->
            Canvas(bitmap).let {
                super.draw(it)
            }
        }

        val baseBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888).also { bitmap ->
            Canvas(bitmap).let {
                shapeDrawable.draw(it)
            }
        }

        maskPaint.apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        }

        val outputBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        val outputCanvas = Canvas(outputBitmap).apply {
            drawARGB(0, 0, 0, 0)
            drawBitmap(baseBitmap, 0F, 0F, maskPaint)
            maskPaint.apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            }
            // SRC_IN keeps layer pixels only where the mask already has alpha, so corners outside
            // the rounded shape stay transparent.
            drawBitmap(shapeBitmap, 0F, 0F, maskPaint)
            // Resetting to SRC_OVER matters because the same paint draws the result onto the real
            // canvas below.
            maskPaint.apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            }
        }

        canvas.drawBitmap(outputBitmap, 0F, 0F, maskPaint)
    }

    override fun setBounds(bounds: Rect) {
        super.setBounds(bounds)
        shapeDrawable.bounds = bounds
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        shapeDrawable.setBounds(left, top, right, bottom)
    }

    fun setCornerRadius(@Px radius: Float) {
        setCornerRadii(
            floatArrayOf(
                radius, radius, radius, radius,
                radius, radius, radius, radius
            )
        )
    }

    fun setCornerRadii(@Px radii: FloatArray) {
        shapeDrawable.cornerRadii = radii
    }

}
