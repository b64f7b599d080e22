/*
 * Glide target that shows a loaded bitmap in a rounded image view with a 100 ms fade-in. It shows
 * the given placeholder when the load is cleared, or the error drawable when the load fails.
 */
package li.yapp.sdk.features.telretor.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.animation.AlphaAnimation
import android.widget.ImageView

import com.joooonho.SelectableRoundedImageView

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

class YLBioImageTarget(view: SelectableRoundedImageView) : CustomTarget<Bitmap>() {
    private val imageView: ImageView = view

    override fun onLoadCleared(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        imageView.setImageDrawable(errorDrawable)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
        // Fades from transparent to opaque on every successful load.
        val anim = AlphaAnimation(0f,1f)
        anim.duration = 100
        imageView.startAnimation(anim)
    }
}
