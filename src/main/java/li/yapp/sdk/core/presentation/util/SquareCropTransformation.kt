/*
 * Coil transformation that crops a bitmap to a centred square whose side is min(width, height). It
 * first fills the square with opaque black, then draws the source over it with SRC_IN, so only the
 * part of the source that overlaps the square survives.
 */
package li.yapp.sdk.core.presentation.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import kotlin.math.min
import coil.size.Size
import coil.transform.Transformation

internal class SquareCropTransformation : Transformation{

    override val cacheKey: String = SquareCropTransformation::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val dstSize = min(input.width, input.height)

        val dst = Bitmap.createBitmap(dstSize, dstSize, Bitmap.Config.ARGB_8888)
        // Centring offsets: a 200x100 input gives dstSize 100, x = -50 and y = 0, which trims 50
        // px off each side.
        val x = dstSize / 2f - input.width / 2f
        val y = dstSize / 2f - input.height / 2f
        val canvas = Canvas(dst)
        canvas.drawRect(Rect(0, 0, dstSize, dstSize), paint)
        paint.xfermode = XFERMODE
        canvas.drawBitmap(input, x, y, paint)
        return dst
    }

    /**
     * Every instance is equal, which matches the constant class-name cacheKey.
     */
    override fun equals(other: Any?): Boolean = other is SquareCropTransformation

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "SquareCropTransformation()"

    companion object {
        private val XFERMODE = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}
