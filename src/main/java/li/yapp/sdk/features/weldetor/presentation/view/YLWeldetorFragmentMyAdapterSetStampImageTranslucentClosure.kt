/*
 * Animation listener that acts only when the animation ends. It restores the image to full
 * opacity, removes the animation from the view, and sets animationDisabled on the adapter.
 */
package li.yapp.sdk.features.weldetor.presentation.view

import android.view.animation.Animation
import android.widget.ImageView
import li.yapp.sdk.core.util.YLImageUtil
import app.weldetor.WeldetorAdapter

class YLWeldetorFragmentMyAdapterSetStampImageTranslucentClosure(
    val fragment: WeldetorAdapter,
    val imageView: ImageView
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        // Alpha 255 is fully opaque, which ends the translucent look.
        YLImageUtil.setImageAlpha(imageView, 255)
        imageView.clearAnimation()
        fragment.animationDisabled = true
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
