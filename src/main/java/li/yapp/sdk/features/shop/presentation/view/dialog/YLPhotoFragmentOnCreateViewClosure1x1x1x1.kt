/*
 * Sizes the photo view to fit a loaded bitmap before showing it. The bitmap is first scaled to the
 * screen width. If that makes it taller than the shop_map_photo_height dimension, it is scaled to
 * that height instead.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.PagerPhotoBinding

class YLPhotoFragmentOnCreateViewClosure1x1x1x1(
    private val context: Context,
    private val binding: PagerPhotoBinding
) : RequestListener<Bitmap> {

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        resource.let {
            val screenWidth = YLWindowUtil.getApplicationDisplayWidth(context)
            val scaleRatio = screenWidth.toFloat() / it.width.toFloat()
            // For example, a 540×1080 bitmap on a 1080 px wide screen gives a ratio of 2.0 and a
            // scaled height of 2160.
            val scaledHeight = (it.height.toFloat() * scaleRatio).toInt()
            val maxHeight =
                context.resources.getDimension(R.dimen.shop_map_photo_height)
                    .toInt()
            // In that example, with a maxHeight of 600, the ratio becomes 600/1080 ≈ 0.556 and the
            // view is 300×600.
            if(scaledHeight > maxHeight){
                val scaleRatio2 = maxHeight.toFloat() / it.height.toFloat()
                val scaledWidth = (it.width.toFloat() * scaleRatio2).toInt()
                binding.photo.run {
                    layoutParams = layoutParams.apply {
                        width = scaledWidth
                        height = maxHeight
                    }
                }
            }else{
                binding.photo.run {
                    layoutParams = layoutParams.apply {
                        width = screenWidth
                        height = scaledHeight
                    }
                }
            }
            binding.photo.setImageBitmap(it)
        }
        // Returning false lets Glide still deliver the resource to its target.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        // Returning false leaves failure handling to Glide's usual path.
        return false
    }
}
