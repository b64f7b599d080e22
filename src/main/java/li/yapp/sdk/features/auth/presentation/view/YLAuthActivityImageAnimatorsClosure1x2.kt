/*
 * Animator listener that, once an image animation ends, clears a shared photo flag and then starts
 * the activity's fade animator.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.jvm.internal.Ref

class YLAuthActivityImageAnimatorsClosure1x2(
        private val photoState: Ref.BooleanRef,
        private val activity: YLAuthActivity
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            super.onAnimationEnd(animator)
            // The flag is a Ref, so any holder of the same Ref sees false before the fade begins.
            photoState.element = false
            activity.fadeAnimator.start()
        }
    }
