/*
 * Paints a border whose four sides may have different widths, with rounded outer and inner
 * corners. setStroke and setCornerRadii store the widths, color and radii. Both bounds hooks and
 * setStroke recompute the inner rectangle, while setStroke and setCornerRadii recompute the inner
 * radii. draw then fills the ring between the outer rounded bounds and that inner rounded
 * rectangle with the stroke paint. getOutline reports the outer rounded shape, so shadows and
 * clipping follow it.
 */
package li.yapp.sdk.core.presentation.view.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils

class StrokeDrawable : Drawable() {
    private val strokePaint = Paint()
    private val fillPaint = Paint()
    private var strokeLeft = 0
    private var strokeTop = 0
    private var strokeRight = 0
    private var strokeBottom = 0
    private var innerRect = RectF(0f,0f,0f,0f)
    private var cornerRadii = floatArrayOf(0f,0f,0f,0f,0f,0f,0f,0f)
    private var innerCornerRadii = floatArrayOf(0f,0f,0f,0f,0f,0f,0f,0f)

    fun setCornerRadius(cornerRadius: Float){
        setCornerRadii(
            floatArrayOf(
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius
            )
        )
    }

    /**
     * Each corner takes equal x and y radii, in the order top-left, top-right, bottom-right,
     * bottom-left used by GradientDrawable.
     */
    fun setCornerRadius(topLeft:Float, topRight:Float, bottomRight: Float, bottomLeft:Float){
        setCornerRadii(
            floatArrayOf(
                topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft
            )
        )
    }

    fun setStroke(leftWidth: Int, topWidth: Int, rightWidth:Int, bottomWidth: Int, color: Int){
        strokeLeft = leftWidth
        strokeTop = topWidth
        strokeRight = rightWidth
        strokeBottom = bottomWidth

        strokePaint.color = color
        fillPaint.color = ColorUtils.setAlphaComponent(color, 0xFF)

        // The inner rectangle uses the current bounds, so a stroke set before the bounds is
        // recomputed when the bounds arrive.
        updateInnerRect()
        updateInnerCornerRadii()
    }

    private fun updateInnerRect(){
        // Each side is inset by its own width: bounds (0,0,100,50) with widths 2,4,2,0 give an
        // inner rect of (2,4,98,50).
        innerRect = RectF(
            (bounds.left + strokeLeft).toFloat(),
            (bounds.top + strokeTop).toFloat(),
            (bounds.right - strokeRight).toFloat(),
            (bounds.bottom - strokeBottom).toFloat(),
        )
    }

    // Inner radii are the outer radii reduced by the first positive stroke width
    private fun updateInnerCornerRadii(){
        // Only one width is subtracted from all corners: widths 0,3,0,1 pick 3, so outer radii of
        // 8 become inner radii of 5.
        val topLeftStrokeWidth = listOf(strokeLeft, strokeTop, strokeRight, strokeBottom).filter { it>0 }.firstOrNull() ?: 0
        innerCornerRadii = floatArrayOf(
            cornerRadii[0]-topLeftStrokeWidth,cornerRadii[1]-topLeftStrokeWidth,
            cornerRadii[2]-topLeftStrokeWidth,cornerRadii[3]-topLeftStrokeWidth,
            cornerRadii[4]-topLeftStrokeWidth, cornerRadii[5]-topLeftStrokeWidth,
            cornerRadii[6]-topLeftStrokeWidth,cornerRadii[7]-topLeftStrokeWidth,
        )
    }

    fun setCornerRadii(cornerRadii: FloatArray) {
        this.cornerRadii = cornerRadii


        updateInnerCornerRadii()
    }
    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        // Opacity follows the alpha byte of the stroke color: 0xFF reports OPAQUE, 0 reports
        // TRANSPARENT, and anything else reports TRANSLUCENT.
        return when((strokePaint.color shr 24) and 0xff){
            255->PixelFormat.OPAQUE
            0->PixelFormat.TRANSPARENT
            else-> PixelFormat.TRANSLUCENT
        }
    }

    override fun getOutline(outline: Outline) {
        GradientDrawable().apply {
            setCornerRadii(this@StrokeDrawable.cornerRadii)
            setColor(Color.WHITE)
            setBounds(this@StrokeDrawable.bounds)
        }.getOutline(outline)
    }

    override fun setBounds(bounds: Rect) {
        super.setBounds(bounds)
        updateInnerRect()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateInnerRect()
    }

    override fun draw(canvas: Canvas) {
        val parentSize = RectF(bounds)

        canvas.drawDoubleRoundRect(parentSize, cornerRadii, innerRect, innerCornerRadii, strokePaint)
    }
}
