/*
 * Image button that scales itself on touch: it grows while pressed, returns to normal size on
 * release, and on click plays a short shrink-and-restore bounce, then hands the click to
 * onAnimationClickListener. Each constructor sets up the transparent background and the internal
 * click listener, then builds three AnimatorSets once for reuse. setPressed starts the press and
 * release sets, and the internal click listener starts the click set.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageButton

public class YLAnimationImageButton : AppCompatImageButton {

    constructor(context: Context) : super(context, null) {
        init()
        pressAnimation = getPressAnimation()
        releaseAnimation = getReleaseAnimation()
        clickAnimation = getClickAnimation()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
        pressAnimation = getPressAnimation()
        releaseAnimation = getReleaseAnimation()
        clickAnimation = getClickAnimation()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
        pressAnimation = getPressAnimation()
        releaseAnimation = getReleaseAnimation()
        clickAnimation = getClickAnimation()
    }

    /**押下時の拡大アニメーション*/
    private val pressAnimation: AnimatorSet

    /**離した時の縮小アニメーション*/
    private val releaseAnimation: AnimatorSet

    /**クリックアニメーション*/
    private val clickAnimation: AnimatorSet

    /** アニメーションロジックが実行された後に実行されるclickListener */
    var onAnimationClickListener: View.OnClickListener? = null

    /**
     * The internal listener carries the click animation, so a setOnClickListener call from outside
     * would replace it; callers use onAnimationClickListener instead. That listener is called
     * right after start(), before the delayed bounce has begun.
     */
    private fun init() {
        // 背景色透明
        setBackgroundColor(Color.TRANSPARENT)
        // clickListener: クリックアニメーションを再生し、登録されたリスナーを呼び出す
        setOnClickListener {
            clickAnimation.start()
            onAnimationClickListener?.onClick(it)
        }
    }

    /**
     * ビューが押されたときのイベント
     * 拡大アニメーションを再生する.
     */
    override fun setPressed(pressed: Boolean) {
        // With the constants below, a press grows to 1.3x over 150 ms and a release returns to 1x
        // over 150 ms.
        if (pressed) {
            pressAnimation.start()
        } else if (isClickable) {
            releaseAnimation.start()
        }
        // Every call leaves the view clickable, so the release shrink above is skipped only if
        // clickable was cleared since the last press-state change.
        isClickable = true
        super.setPressed(pressed)
    }

    /**
     * スケールアニメーションを作成して返却する
     * @param duration 再生時間
     * @param scale 拡大縮小比率
     * @return AnimatorSet
     */
    private fun createScaleAnimation(duration: Long, scale: Float) = AnimatorSet().apply {
        // With a single target value the animator starts from the current scale, so a release
        // halfway through the enlargement shrinks back from that size.
        val scaleXAnimation: Animator = ObjectAnimator.ofFloat(this@YLAnimationImageButton, "scaleX", scale).apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        val scaleYAnimation: Animator = ObjectAnimator.ofFloat(this@YLAnimationImageButton, "scaleY", scale).apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        // The set's duration overrides both child animators, so X and Y stay in step.
        this.duration = duration
        playTogether(scaleXAnimation, scaleYAnimation)
    }

    /**
     * 押下時拡大アニメーションを実行する、AnimatorSetを返却する
     * @return AnimatorSet
     */
    private fun getPressAnimation(): AnimatorSet {
        return createScaleAnimation(ENLARGEMENT_ANIMATION_DURATION.toLong(), ENLARGED_RATE)
    }

    /**
     * 離した時の縮小アニメーションを実行する、AnimatorSetを返却する
     * @return AnimatorSet
     */
    private fun getReleaseAnimation(): AnimatorSet {
        return createScaleAnimation(ENLARGEMENT_ANIMATION_DURATION.toLong(), NORMAL_RATE)
    }

    /**
     * クリック時のアニメーション (縮小してから元の大きさに戻す)
     *
     * @return AnimatorSet
     */
    private fun getClickAnimation(): AnimatorSet {
        val shrunkAnimation =
            createScaleAnimation(CLICK_ANIMATION_DURATION.toLong(), SHRUNK_RATE)
        val expandedAnimation =
            createScaleAnimation(CLICK_ANIMATION_DURATION.toLong(), NORMAL_RATE)
        return AnimatorSet().apply {
            playSequentially(shrunkAnimation, expandedAnimation)
            // The 150 ms delay equals the release duration. The bounce (100 ms down to 0.9x, then
            // 100 ms back to 1x) starts when a release begun at the same moment would finish, and
            // ends 350 ms after start().
            startDelay = 150
        }
    }

    companion object {
        /**クリックする際のアニメーション時間*/
        private const val CLICK_ANIMATION_DURATION = 100
        /**拡大時のアニメーション時間*/
        private const val ENLARGEMENT_ANIMATION_DURATION = 150
        /**通常比率*/
        private const val NORMAL_RATE = 1f
        /**拡大比率*/
        private const val ENLARGED_RATE = 1.3f
        /**縮小比率*/
        private const val SHRUNK_RATE = 0.9f
    }
}
