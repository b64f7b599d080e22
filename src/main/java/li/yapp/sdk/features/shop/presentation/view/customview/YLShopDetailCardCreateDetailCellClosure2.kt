package li.yapp.sdk.features.shop.presentation.view.customview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that draws a tinted copy of the loaded bitmap with tintColor and shows it in imageView.
 */
class YLShopDetailCardCreateDetailCellClosure2(
    private val tintColor: Int,
    private val card: YLShopDetailCard,
    private val imageView: ImageView,
) : CustomTarget<Bitmap>() {

    /**
     * Nothing to release here; imageView keeps the last bitmap after the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // 内部でBitmapを直接tintする場合
        val tinted = Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(tinted)
        val paint = Paint()
        // SRC_ATOP keeps the source alpha and replaces colour, so transparent areas stay
        // transparent while opaque pixels take tintColor.
        val colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        paint.colorFilter = colorFilter
        canvas.drawBitmap(resource, 0f, 0f, paint)
        // This drawable is built and sized but imageView is given the tinted copy instead.
        val drawable = BitmapDrawable(card.context.resources, resource)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        imageView.setImageBitmap(tinted)
    }
}
