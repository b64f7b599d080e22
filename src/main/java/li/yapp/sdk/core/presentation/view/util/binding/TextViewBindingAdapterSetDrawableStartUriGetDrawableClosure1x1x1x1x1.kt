/*
 * A Glide target turns a loaded bitmap into a BitmapDrawable and resumes a suspended coroutine
 * with it. When a width or height is requested, the bitmap is first scaled to that size with its
 * aspect ratio kept. A failed or cleared load resumes with null instead. Only the first callback
 * resumes.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TextViewBindingAdapterSetDrawableStartUriGetDrawableClosure1x1x1x1x1(
    private val continuation: Continuation<Drawable?>,
    private val textView: TextView,
    private val drawableWidth: Float?,
    private val drawableHeight: Float?
) : CustomTarget<Bitmap>() {
    /**
     * Set on the first resume: a continuation throws if it is resumed twice, e.g. when a clear
     * follows a ready image.
     */
    private var isResumed = false

    private fun resumeOnce(drawable: Drawable?) {
        if (isResumed) return
        isResumed = true
        continuation.resume(drawable)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        resumeOnce(
            BitmapDrawable(textView.context.resources,
                if (drawableWidth != null || drawableHeight != null) {
                    // The width drives when it is given and the image is wider than tall, or when
                    // no height is given; otherwise the height drives. E.g. a 200×100 bitmap with
                    // width 50 gives 50×25. A 100×200 bitmap with width 50 and height 40 gives
                    // 20×40.
                    val (width, height) = if (drawableWidth != null &&
                        (resource.width > resource.height || drawableHeight == null)
                    ) {
                        drawableWidth.toInt().let { width ->
                            width to (resource.height * width / resource.width).coerceAtLeast(1)
                        }
                    } else if (drawableHeight != null) {
                        drawableHeight.toInt().let { height ->
                            (resource.width * height / resource.height).coerceAtLeast(1) to height
                        }
                    } else {
                        1 to 1
                    }

                    // Integer division can give 0 for a very thin image, so the computed side is
                    // kept at least 1, because createScaledBitmap rejects a zero size.
                    Bitmap.createScaledBitmap(resource, width, height, false)
                } else {
                    // No size is requested, so the bitmap keeps its own pixel size.
                    resource
                }
            )
        )
    }

    /**
     * A load that fails or is cleared resumes the awaiting coroutine with null, at most once.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        resumeOnce(null)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        resumeOnce(null)
    }
}
