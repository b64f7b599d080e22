/*
 * Toggle switch drawn by two Lottie views, only one shown at a time, whose state flips on each
 * finger release. Both compositions must load before anything animates: setting new animations
 * clears the load flags, and whichever icon loads last applies the stored state through
 * changeSwitchStatus. A toggle plays the visible icon, flips switchOn and then calls the stored
 * click listener. changeSwitchStatus instead jumps to the requested state without animating.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.airbnb.lottie.RenderMode
import li.yapp.sdk.databinding.LottieSwitchViewBinding

open class YLLottieSwitchView : RelativeLayout {

    val binding: LottieSwitchViewBinding

    private var clickListener: OnClickListener? = null

    private var switchOn = false

    /**
     * Cleared when new animations are set and raised by each icon's load listener. Until both are
     * true, changeSwitchStatus only records the state, and onClickLottie swaps icons without
     * playing.
     */
    private var offAnimationLoaded = false

    private var onAnimationLoaded = false

    constructor(context: Context) : super(context) {
        binding = LottieSwitchViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        with(binding) {
            switchOffIcon.setRenderMode(RenderMode.SOFTWARE)
            switchOffIcon.addLottieOnCompositionLoadedListener {
                offAnimationLoaded = true
                // Whichever icon finishes loading second finds both flags set and shows a state
                // requested before loading, for example by an early changeSwitchStatus(true).
                if (hasAnimationSet) {
                    changeSwitchStatus(switchOn)
                }
            }
            switchOnIcon.setRenderMode(RenderMode.SOFTWARE)
            switchOnIcon.addLottieOnCompositionLoadedListener {
                onAnimationLoaded = true
                if (hasAnimationSet) {
                    changeSwitchStatus(switchOn)
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = LottieSwitchViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        with(binding) {
            switchOffIcon.setRenderMode(RenderMode.SOFTWARE)
            switchOffIcon.addLottieOnCompositionLoadedListener {
                offAnimationLoaded = true
                if (hasAnimationSet) {
                    changeSwitchStatus(switchOn)
                }
            }
            switchOnIcon.setRenderMode(RenderMode.SOFTWARE)
            switchOnIcon.addLottieOnCompositionLoadedListener {
                onAnimationLoaded = true
                if (hasAnimationSet) {
                    changeSwitchStatus(switchOn)
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LottieSwitchViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        with(binding) {
            switchOffIcon.setRenderMode(RenderMode.SOFTWARE)
            switchOffIcon.addLottieOnCompositionLoadedListener {
                offAnimationLoaded = true
                if (hasAnimationSet) {
                    changeSwitchStatus(switchOn)
                }
            }
            switchOnIcon.setRenderMode(RenderMode.SOFTWARE)
            switchOnIcon.addLottieOnCompositionLoadedListener {
                onAnimationLoaded = true
                if (hasAnimationSet) {
                    changeSwitchStatus(switchOn)
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        binding = LottieSwitchViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        with(binding) {
            switchOffIcon.setRenderMode(RenderMode.SOFTWARE)
            switchOffIcon.addLottieOnCompositionLoadedListener {
                offAnimationLoaded = true
                if (hasAnimationSet) {
                    changeSwitchStatus(switchOn)
                }
            }
            switchOnIcon.setRenderMode(RenderMode.SOFTWARE)
            switchOnIcon.addLottieOnCompositionLoadedListener {
                onAnimationLoaded = true
                if (hasAnimationSet) {
                    changeSwitchStatus(switchOn)
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every event is consumed, including the down, so children never see touches and the whole
        // gesture comes here. Only ACTION_UP toggles, with no check that the finger is still over
        // the view; a cancel toggles nothing.
        when (ev?.action) {
            MotionEvent.ACTION_UP -> onClickLottie(this@YLLottieSwitchView)
        }
        return true
    }

    /**
     * Kept out of the base view's click handling. It is run only by onClickLottie after the
     * toggle, so isSwitchOn() already reports the new state inside it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    fun changeSwitchStatus(isSwitchOn: Boolean) {
        if (hasAnimationSet()) {
            with(binding) {
                // 切り替え先と反対側の lottie animation が再生中の場合は何もしない
                if (isSwitchOn && switchOffIcon.isAnimating || !isSwitchOn &&
                    switchOnIcon.isAnimating
                ) {
                    // The toggle in progress already leads to the requested state, so it is left
                    // to finish. This return leaves only the with block, and switchOn is still
                    // updated below.
                    return@with
                }
                if (switchOnIcon.isAnimating) {
                    switchOnIcon.cancelAnimation()
                }
                if (switchOffIcon.isAnimating) {
                    switchOffIcon.cancelAnimation()
                }

                // Resetting both icons to frame 0 and showing only the icon for the requested
                // state displays that state without animating.
                switchOnIcon.progress = 0f
                switchOffIcon.progress = 0f

                switchOnIcon.visibility = if (isSwitchOn) View.VISIBLE else View.GONE
                switchOffIcon.visibility = if (!isSwitchOn) View.VISIBLE else View.GONE
            }
        }
        switchOn = isSwitchOn
    }

    /**
     * Assetsフォルダに保存した json (lottie) ファイルの名前を設定する
     */
    fun setLottieAnimationAssets(onAnimation: String, offAnimation: String) {
        // 両方のアニメーションが空でない場合のみ設定する
        if (onAnimation.isNotEmpty() && offAnimation.isNotEmpty()) {
            // Clearing both flags before loading keeps changeSwitchStatus and playback off
            // half-loaded animations. The first argument goes to switchOffIcon, the icon that is
            // visible while off and played when switching on.
            offAnimationLoaded = false
            onAnimationLoaded = false
            with(binding) {
                switchOffIcon.setAnimation(onAnimation)
                switchOnIcon.setAnimation(offAnimation)
            }
        }
    }

    /** Json string から 該当するリソースを読み込んで設定する */
    fun setLottieAnimationJson(onAnimation: String, offAnimation: String) {
        // 両方のアニメーションが空でない場合のみ設定する
        if (onAnimation.isNotEmpty() && offAnimation.isNotEmpty()) {
            // Same flow as the asset version, but each argument is Lottie JSON text rather than an
            // asset file name.
            offAnimationLoaded = false
            onAnimationLoaded = false
            with(binding) {
                switchOffIcon.setAnimationFromJson(onAnimation, null)
                switchOnIcon.setAnimationFromJson(offAnimation, null)
            }
        }
    }

    /**
     * A non-short-circuit and of the two load flags; true only once both current compositions have
     * loaded.
     */
    private val hasAnimationSet get() = offAnimationLoaded.and(onAnimationLoaded)

    fun hasAnimationSet() = hasAnimationSet

    fun isSwitchOn() = switchOn

    fun onClickLottie(view: View) {
        // Example: with switchOn true, switchOnIcon stays visible and plays, and switchOn becomes
        // false. The next call hides switchOnIcon back at frame 0, plays switchOffIcon, and leaves
        // switchOn true.
        if (switchOn) {
            binding.switchOnIcon.run {
                visibility = View.VISIBLE
                if (hasAnimationSet()) {
                    playAnimation()
                }
            }
            binding.switchOffIcon.run {
                visibility = View.GONE
                progress = 0f
            }
        } else {
            binding.switchOnIcon.run {
                visibility = View.GONE
                progress = 0f
            }
            binding.switchOffIcon.run {
                visibility = View.VISIBLE
                if (hasAnimationSet()) {
                    playAnimation()
                }
            }
        }
        // 値更新
        switchOn = switchOn.not()
        clickListener?.onClick(view)
    }
}
