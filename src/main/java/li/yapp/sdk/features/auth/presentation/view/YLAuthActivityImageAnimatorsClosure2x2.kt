/*
 * When an image animator finishes, resets the shared photo flag to false and chains straight into
 * the activity's fade animator.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.jvm.internal.Ref

class YLAuthActivityImageAnimatorsClosure2x2(
        private val photoState: Ref.BooleanRef,
        private val activity: YLAuthActivity
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            super.onAnimationEnd(animator)
            // Cleared before the fade starts, so code reading the shared Ref during the fade sees
            // false.
            photoState.element = false
            activity.fadeAnimator.start()
        }
    }
