/*
 * Finishes the caption step of YLPhotoAssetFragment.moveItemInfo when the fade ends. It always
 * shows the info view, and it sets the modal view to GONE only in the hiding direction (toTop
 * false). The binding is read when the animation ends.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.view.View
import android.view.animation.Animation

internal class MoveItemInfoAnimationListener(
    private val toTop: Boolean,
    private val fragment: YLPhotoAssetFragment
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        if (!toTop) {
            fragment.binding!!.modalView.visibility = View.GONE
        }
        fragment.binding!!.info.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {}

}
