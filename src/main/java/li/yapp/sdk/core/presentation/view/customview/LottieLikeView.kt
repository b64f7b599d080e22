/*
 * Switch variant that ignores all touches and toggles only when click() is called. It adds ways to
 * recolor both Lottie icons and to watch their animations. Colors are applied from
 * composition-loaded listeners, so they can be set before the animations load.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

class LottieLikeView(
    context: Context,
    attrs: AttributeSet
) : YLLottieSwitchView(context, attrs) {

    /**
     * Returning false skips the base class's toggle on release, and because the down event is
     * refused, the rest of each gesture goes to other views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?) = false

    /**
     * The default key path matches a layer named fill and everything beneath it. Each call
     * registers one more listener on each icon.
     */
    fun setTintColor(color: Int, tintKeyPath: KeyPath = KeyPath("fill", "**")) {
        with(binding) {
            // アニメーション読み込み後に色を適用する
            switchOnIcon.addLottieOnCompositionLoadedListener {
                switchOnIcon.addValueCallback(
                    tintKeyPath,
                    LottieProperty.COLOR_FILTER,
                    LottieValueCallback(SimpleColorFilter(color))
                )
            }
            switchOffIcon.addLottieOnCompositionLoadedListener {
                switchOffIcon.addValueCallback(
                    tintKeyPath,
                    LottieProperty.COLOR_FILTER,
                    LottieValueCallback(SimpleColorFilter(color))
                )
            }
        }
    }

    /**
     * Same as setTintColor but aimed at layers under line by default, so fill and border can get
     * different colors.
     */
    fun setBorderColor(color: Int, borderKeyPath: KeyPath = KeyPath("line", "**")) {
        with(binding) {
            // アニメーション読み込み後に色を適用する
            switchOnIcon.addLottieOnCompositionLoadedListener {
                switchOnIcon.addValueCallback(
                    borderKeyPath,
                    LottieProperty.COLOR_FILTER,
                    LottieValueCallback(SimpleColorFilter(color))
                )
            }
            switchOffIcon.addLottieOnCompositionLoadedListener {
                switchOffIcon.addValueCallback(
                    borderKeyPath,
                    LottieProperty.COLOR_FILTER,
                    LottieValueCallback(SimpleColorFilter(color))
                )
            }
        }
    }

    fun setAnimationListener(animationListener: AnimatorListenerAdapter) {
        with(binding) {
            // Clearing first keeps one listener per icon. The same adapter hears whichever icon is
            // playing, since only one plays per toggle.
            switchOnIcon.removeAllAnimatorListeners()
            switchOffIcon.removeAllAnimatorListeners()
            switchOnIcon.addAnimatorListener(animationListener)
            switchOffIcon.addAnimatorListener(animationListener)
        }
    }

    fun click() {
        onClickLottie(this)
    }
}
