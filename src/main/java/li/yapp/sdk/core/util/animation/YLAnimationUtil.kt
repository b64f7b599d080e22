/*
 * Runs view animations: height-based expand and collapse, alpha fades, translation and scale
 * animators, and overlay views drawn outside the normal layout. Expand and collapse use legacy
 * Animation objects that resize layoutParams.height frame by frame and call requestLayout. move
 * and scaling use property animators combined in an AnimatorSet. Each method starts its animation
 * at once and reports progress only through the optional listener.
 */
package li.yapp.sdk.core.util.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.Transformation
import android.widget.ScrollView

object YLAnimationUtil {

    interface AnimationCallback {
        fun removeAnimationView()
    }

    /**
     * Viewのアニメーション
     */
    fun expand(
        v: View,
        viewHeight: Int = -1,
        scrollView: ScrollView? = null,
        listener: AnimationListener? = null
    ) {
        // A positive viewHeight is used as is. Otherwise the view is measured for its natural
        // height.
        val targetHeight = if (viewHeight > 0) {
            viewHeight
        } else {
            v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            v.measuredHeight
        }

        // The view starts 1 px tall and visible, so the first frame grows it from almost nothing.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        // The duration is targetHeight in dp plus 100 ms, so 300 px at density 3 runs for 200 ms.
        val a = object : Animation() {
            // Holds the previous frame's growth, which is scrolled at the start of the next frame
            // so the scroll view follows the growing view.
            var dy = 0

            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

                //workaround to keep scrollview anchored to the bottom
                scrollView?.let {
                    it.scrollBy(0, dy)
                }

                val newHeight: Int
                // On the last frame the height becomes the requested height, or WRAP_CONTENT when
                // none was given, so later content changes can resize the view.
                if (interpolatedTime == 1f) {
                    newHeight = if (viewHeight > 0) {
                        viewHeight
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } else {
                    // Between frames the height is a linear fraction of targetHeight, so 400 px at
                    // 0.25 gives 100 px.
                    newHeight = (targetHeight * interpolatedTime).toInt()
                }

                dy = newHeight - v.layoutParams.height
                v.layoutParams.height = newHeight
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                // Returning true tells the framework that the animation resizes the view, so
                // layout is redone while it runs.
                return true
            }
        }

        // 1dp/ms
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong() + 100
        a.setAnimationListener(listener)
        v.startAnimation(a)
    }

    fun collapse(v: View, viewHeight: Int = -1, listener: AnimationListener? = null) {
        // Without a positive viewHeight the last measured height is used, so the view must already
        // have been measured.
        val targetHeight = if (viewHeight <= 0) {
            v.measuredHeight
        } else {
            viewHeight
        }

        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

                if (interpolatedTime == 1f) {
                    // The final frame hides the view instead of setting its height to 0, so
                    // layoutParams.height keeps its last interpolated value.
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
                super.applyTransformation(interpolatedTime, t)
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // 1dp/ms
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong() + 100
        a.setAnimationListener(listener)
        v.startAnimation(a)
    }

    fun fadeIn(v: View, listener: AnimationListener? = null, durationCustom: Long = 100L) {
        // AlphaAnimation only changes how the view is drawn, not its alpha property. Without
        // fillAfter the view draws at full opacity again when the animation ends.
        val fadeInAnimation = AlphaAnimation(0f, 1.0f)
        fadeInAnimation.duration = durationCustom
        if (listener != null) {
            fadeInAnimation.setAnimationListener(listener)
        }

        v.startAnimation(fadeInAnimation)
    }

    fun fadeOut(v: View, listener: AnimationListener? = null, durationCustom: Long = 100L) {
        // Likewise, once this ends the view draws fully visible again unless the listener hides
        // it.
        val fadeOutAnimation = AlphaAnimation(1.0f, 0f)
        fadeOutAnimation.duration = durationCustom
        if (listener != null) {
            fadeOutAnimation.setAnimationListener(listener)
        }

        v.startAnimation(fadeOutAnimation)
    }

    fun move(
        v: View,
        translationX: Float,
        translationY: Float,
        listener: Animator.AnimatorListener? = null,
        durationCustom: Long = 100L
    ) {
        // Given a single value, each animator runs from the view's current translation to the
        // target.
        val moveX = ObjectAnimator.ofFloat(v, "translationX", translationX)
        val moveY = ObjectAnimator.ofFloat(v, "translationY", translationY)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(moveX, moveY)
        animatorSet.duration = durationCustom

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                if (listener != null) {
                    listener.onAnimationStart(animator)
                }
            }

            override fun onAnimationRepeat(animator: Animator) {
                if (listener != null) {
                    listener.onAnimationRepeat(animator)
                }
            }

            override fun onAnimationEnd(animator: Animator) {
                // AnimatorSet reports end after a cancel too, so a cancelled move still lands on
                // the target translation.
                v.translationX = translationX
                v.translationY = translationY
                if (listener != null) {
                    listener.onAnimationEnd(animator)
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                if (listener != null) {
                    listener.onAnimationCancel(animator)
                }
            }
        })

        animatorSet.start()
    }

    fun scaling(
        v: View,
        startScale: Float,
        endScale: Float,
        pivotX: Float,
        pivotY: Float,
        listener: Animator.AnimatorListener? = null,
        durationCustom: Long = 100L
    ) {
        val scaleXAnimation = ObjectAnimator.ofFloat(v, "scaleX", startScale, endScale)
        val scaleYAnimation = ObjectAnimator.ofFloat(v, "scaleY", startScale, endScale)

        // Scaling stays around the view's own pivot. When growing, translation shifts the view by
        // the gap between that pivot and the requested one, so a view pivot of 50 and a pivotX of
        // 20 give a translationX of 30. When shrinking, translation returns to 0.
        val (dx, dy) = if (startScale <= endScale) {
            v.pivotX - pivotX to v.pivotY - pivotY
        } else {
            0f to 0f
        }
        val translateXAnimation = ObjectAnimator.ofFloat(v, "translationX", dx)
        val translateYAnimation = ObjectAnimator.ofFloat(v, "translationY", dy)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            scaleXAnimation,
            scaleYAnimation,
            translateXAnimation,
            translateYAnimation
        )
        animatorSet.duration = durationCustom
        // A listener is only added when one is given.
        listener?.let { animatorSet.addListener(it) }

        animatorSet.start()
    }

    fun addViewToOverlay(
            root: ViewGroup,
            width: Int,
            height: Int,
            background: Drawable? = null
    ): View {
        val view = object : View(root.context) {
            // Returning false lets alpha changes draw without an offscreen buffer.
            override fun hasOverlappingRendering(): Boolean {
                return false
            }
        }
        if (background != null) {
            view.background = background
        }
        // Overlay views are not measured or laid out by their parent, so size and position are set
        // here, at the overlay's top-left corner.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )

        view.layout(
                0,
                0,
                width,
                height
        )

        // The caller keeps the returned view and must remove it from root.overlay when done.
        root.overlay.add(view)
        return view
    }
}
