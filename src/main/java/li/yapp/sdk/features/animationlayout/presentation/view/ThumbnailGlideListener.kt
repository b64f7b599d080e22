package li.yapp.sdk.features.animationlayout.presentation.view

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import li.yapp.sdk.core.util.YLWindowUtil

/**
 * When the cells keep their images' own ratio, a loaded image whose size was not known before
 * makes its row tall enough for it; rows only grow.
 */
class ThumbnailGlideListener(
    private val fragment: YLHomeThumbnailFragment,
    private val rowLayoutParams: ViewGroup.LayoutParams,
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean =
        false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        if (fragment.aspectRatio != 0.0f) return false
        val activity = fragment.activity ?: return false
        if (resource.intrinsicWidth <= 0) return false
        val padding = (fragment.margin * YLWindowUtil.getDensity(activity)).toInt()
        val cellWidth = (YLWindowUtil.getDisplayWidth(activity) - padding).toFloat() / fragment.numberOfColumns
        val height = (cellWidth * resource.intrinsicHeight / resource.intrinsicWidth).toInt()
        if (rowLayoutParams.height < height) {
            rowLayoutParams.height = height
        }
        return false
    }
}
