/*
 * Image span that centres its drawable vertically within the font's line height. It does this by
 * shifting the bottom it passes to ImageSpan's bottom-aligned drawing.
 */
package li.yapp.sdk.features.form2.presentation.view.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM) {
    private var cachedDrawable: WeakReference<Drawable>? = null

    override fun draw(
        canvas: Canvas, text: CharSequence,
        start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // Holds the drawable through a weak reference and fetches it again from ImageSpan when the
        // reference has been collected.
        val drawable: Drawable = cachedDrawable?.get() ?: drawable.also {
            cachedDrawable = WeakReference(it)
        } ?: return

        var newBottom = bottom
        val fontMetricsInt = paint.fontMetricsInt
        val baseLineHeight = fontMetricsInt.bottom - fontMetricsInt.top
        // Example: with a font height of 40, an image height of 20 and a bottom of 100, newBottom
        // is 90, so the image spans 70 to 90.
        newBottom -= (baseLineHeight - drawable.bounds.height()) / 2
        super.draw(
            canvas,
            text,
            start,
            end,
            x,
            newBottom - drawable.bounds.height(),
            y,
            newBottom,
            paint
        )
    }
}
