/*
 * A Glide target that hands each loaded bitmap to the view model's background callback; the bitmap
 * is dropped if that callback is null.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class BackgroundImageTarget(private val viewModel: YLAuthViewModel) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // バックグランドイメージの取得ができた場合は、コールバックへ画像を渡す
        viewModel.backgroundCallback?.setBackground(resource)
    }

    /**
     * Nothing to release, since this target keeps no reference to the bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
