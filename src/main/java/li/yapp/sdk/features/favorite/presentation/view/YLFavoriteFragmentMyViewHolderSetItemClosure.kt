/*
 * Glide listener for one favorite row's bitmap: on success it records the image's pixel size in
 * the fragment's shared size map, rounds the image's top corners and sets its margins from values
 * held by the view holder.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.graphics.Bitmap
import android.view.ViewGroup
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil

internal class YLFavoriteFragmentMyViewHolderSetItemClosure(
    private val fragment: YLFavoriteFragment,
    private val item: YLFavoriteFragment.MyItem,
    private val holder: FavoriteViewHolder
) : RequestListener<Bitmap> {
    override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>,
            dataSource: DataSource,
            isFirstResource: Boolean
    ): Boolean {

        fragment.imageSizes[item.entry.contentImageUrl] = YLImageUtil.Size(
                resource.width,
                resource.height
        )

        val content = holder.progress

        val density = YLWindowUtil.getDensity(fragment.requireActivity())
        // Dividing by the screen density turns holder.progress into dp for the corner radius, e.g.
        // 24 at density 3 gives 8.
        val s = content / density
        // round only the top corners of the image
        holder.imageView.setCornerRadiiDP(s, s, 0f, 0f)

        val r = holder.itemHeight

        val container = holder.imageView
        val lp = container.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(r, r, r, 0)
        container.layoutParams = lp

        // Returning false lets Glide still put the bitmap into the target, so this listener only
        // adds side effects.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        // False hands the failure back to Glide's normal error handling.
        return false
    }
}
