/*
 * Icon helpers: an oval background drawable tinted with a base color at a chosen opacity, and an
 * image resource set with a single tint color.
 */
package li.yapp.sdk.core.presentation.util

import androidx.core.content.ContextCompat
import li.yapp.sdk.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.widget.ImageView

object IconUtil {
    /**
     * Create a rounded background for icons
     */
    fun createZabuton(context: Context, alpha: Float, baseColor: Int = ContextCompat.getColor(context, R.color.zabuton_base_background_color)): Drawable {
        val drawable = ShapeDrawable()
        drawable.shape = OvalShape()
        // alpha is a 0 to 1 fraction scaled to 0..255, e.g. 0.5 gives 127. r carries this alpha
        // and g, b, c carry the base color's red, green and blue, in the order Color.argb expects.
        val r = (alpha * 255).toInt()
        val g = Color.red(baseColor)
        val b = Color.green(baseColor)
        val c = Color.blue(baseColor)
        val colorValue = Color.argb(r, g, b, c)
        // SRC_IN paints the whole oval in colorValue, so the drawable supplies only the shape and
        // the base color's own alpha is replaced.
        drawable.colorFilter = PorterDuffColorFilter(colorValue, PorterDuff.Mode.SRC_IN)
        return drawable
    }

    /**
     * Set an icon image with a tint color
     */
    fun setIconImage(
        imageView: ImageView,
        resourceId: Int,
        tintColor: Int
    ) {
        imageView.setImageResource(resourceId)
        // valueOf applies the same tint to every view state.
        imageView.imageTintList = ColorStateList.valueOf(tintColor)
    }
}
