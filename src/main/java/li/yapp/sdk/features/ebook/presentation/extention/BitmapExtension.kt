/*
 * Joins two bitmaps into one new bitmap, placing otherBitmap on the chosen side of the receiver
 * and centring the narrower or shorter one.
 */
package li.yapp.sdk.features.ebook.presentation.extention

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Neither input is changed, and the result uses the receiver's config. Example: receiver 100x200
 * and other 80x100 with Left give a 180x200 bitmap, with the receiver at x=80, y=0 and the other
 * at x=0, y=50.
 */
fun Bitmap.combine(otherBitmap: Bitmap, side: CombineSide): Bitmap {
    // Side by side, the widths add and the taller bitmap sets the height; stacked, the heights add
    // and the wider bitmap sets the width.
    val width = when (side) {
        CombineSide.Left, CombineSide.Right -> {
            width + otherBitmap.width
        }
        CombineSide.Top, CombineSide.Bottom -> {
            maxOf(width, otherBitmap.width)
        }
    }
    val height = when (side) {
        CombineSide.Left, CombineSide.Right -> {
            maxOf(height, otherBitmap.height)
        }
        CombineSide.Top, CombineSide.Bottom -> {
            height + otherBitmap.height
        }
    }

    val combinedBitmap = Bitmap.createBitmap(
        width,
        height,
        config
    )

    val canvas = Canvas(combinedBitmap)
    when (side) {
        CombineSide.Left -> {
            // With Left the other bitmap takes the left edge, so the receiver shifts right by its
            // width; each one is centred vertically by half the spare height.
            val frontLeft = (height - this.height) / 2f
            canvas.drawBitmap(this, otherBitmap.width.toFloat(), frontLeft, null)
            val backTop = (height - otherBitmap.height) / 2f
            canvas.drawBitmap(otherBitmap, 0f, backTop, null)
        }
        CombineSide.Right -> {
            val frontTop = (height - this.height) / 2f
            canvas.drawBitmap(this, 0f, frontTop, null)
            val backTop = (height - otherBitmap.height) / 2f
            canvas.drawBitmap(otherBitmap, this.width.toFloat(), backTop, null)
        }
        CombineSide.Top -> {
            val frontLeft = (width - this.width) / 2f
            // With Top the other bitmap sits at y=0, so the receiver starts below it; both are
            // centred horizontally by half the spare width.
            canvas.drawBitmap(this, frontLeft, otherBitmap.height.toFloat(), null)
            val backLeft = (width - otherBitmap.width) / 2f
            canvas.drawBitmap(otherBitmap, backLeft, 0f, null)
        }
        CombineSide.Bottom -> {
            val frontLeft = (width - this.width) / 2f
            canvas.drawBitmap(this, frontLeft, 0f, null)
            val backLeft = (width - otherBitmap.width) / 2f
            // With Bottom the other bitmap starts right under the receiver's height.
            canvas.drawBitmap(otherBitmap, backLeft, this.height.toFloat(), null)
        }
    }
    return combinedBitmap
}
