/*
 * Glide target that puts a loaded bitmap into the list fragment's header image. If the bitmap's
 * density is below 480, it is raised to 480 first, so Android scales the bitmap as a 480 dpi
 * image. Clearing the load does nothing.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class YLEcConnectListFragmentOnViewCreatedClosure4x1x1x1x1(private val fragment: YLValviLiaListFragment) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (480 > resource.density) {
            // 一応高解像度の範囲以上に拡張しておく
            resource.density = 480
        }
        fragment.binding.headerImage.setImageBitmap(resource)
    }
}
