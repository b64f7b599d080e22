/*
 * Animator listener for showing the music player: it makes the layout visible at start. At the end
 * it sets content bottom padding, reloads music data and clears the animation flag.
 */
package li.yapp.sdk.core.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout

class YLMainActivityShowMusicPlayerOnResumeClosure1x1x2(
   private val layout: FrameLayout,
   private val activity: YLMainActivity
) : AnimatorListenerAdapter() {

   override fun onAnimationStart(animator: Animator) {
      layout.visibility = View.VISIBLE
   }

   override fun onAnimationEnd(animator: Animator) {
      activity.setContentPaddingBottom(1f)
      activity.musicInterface?.reloadData()

      // Clearing the flag last marks the animation finished only after the padding and reload are
      // done.
      activity.inMusicFragmentAnimation = false
   }
}
