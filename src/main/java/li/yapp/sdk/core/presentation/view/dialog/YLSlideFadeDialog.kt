/*
 * Shows a caller-set fragment in a full-screen dialog that slides and fades in once its view
 * exists. It slides and fades out before closing when animationDismiss runs or back is released.
 * onCreate loads the slide distance and entry delay from resources for animateSlideFade, and
 * callBack hears of each dismissal.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import li.yapp.sdk.R

class YLSlideFadeDialog : FullScreenDialog() {

    fun interface CallBack {
        fun onDismiss()
    }

    /**
     * Slide distance from the dimension resource; the view starts and ends offset by this much
     * from its rest position.
     */
    private var translationY = 0f

    private var fadeDuration = 0L

    /**
     * Length of both animations and of the wait before the real dismiss, so the view has finished
     * fading when the dialog goes away.
     */
    private val animationDuration = 200L

    //表示するフラグメント
    var fragment: Fragment? = null

    //コールバック
    var callBack: CallBack? = null


    override fun getTheme() = R.style.SlideFadeDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        translationY = resources.getDimension(R.dimen.slide_fade_dialog_translation_y)
        fadeDuration =
            resources.getInteger(R.integer.slide_fade_dialog_fade_duration).toLong()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val args = arguments
        if(args != null){
            // Without arguments, as when built by the constructor instead of newInstance, the
            // window keeps its theme background.
            dialog.window?.setBackgroundDrawable(ColorDrawable(args.getInt(ARGS_BACKGROUND_COLOR)))
        }

        // Returning false for key-down lets it pass on. Consuming key-up keeps the dialog's own
        // back handling, which acts on release, from closing it without the animation.
        dialog.setOnKeyListener { _, keyCode, event ->
            // 戻るキーでアニメーションしながら閉じる
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                animationDismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_slide_fade_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Placing the view at the offset and fully transparent first keeps it from showing at rest
        // before the delayed animation starts.
        view.translationY = translationY
        view.alpha = 0f

        fragment?.let {
            childFragmentManager.commit {
                add(R.id.content, it)
            }
        }
        animateSlideFade(true)
    }

    fun animationDismiss() {
        animateSlideFade(false)
    }

    private fun animateSlideFade(visible: Boolean) {

        val startDelay: Long
        val translationYStart: Float
        val translationYEnd: Float
        val alphaStart: Float
        val alphaEnd: Float

        if (visible) {
            startDelay = fadeDuration
            translationYStart = translationY
            translationYEnd = 0f
            alphaStart = 0f
            alphaEnd = 1f
        } else {
            startDelay = 0L
            translationYStart = 0f
            translationYEnd = translationY
            alphaStart = 1f
            alphaEnd = 0f
        }

        val slideAnimator = ObjectAnimator.ofFloat(view, "translationY", translationYStart, translationYEnd).apply {
            interpolator = DecelerateInterpolator()
        }

        val fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", alphaStart, alphaEnd).apply {
            interpolator = LinearInterpolator()
        }

        val animator = AnimatorSet().apply {
            playTogether(slideAnimator, fadeAnimator)
            this.startDelay = startDelay
            this.duration = animationDuration
        }
        animator.start()
        // Hiding waits animationDuration, 200 ms, before the superclass dismiss, so the fade
        // reaches zero first. For example, if the fade resource held 300, showing would run from
        // 300 to 500 ms, while hiding runs from 0 to 200 ms.
        if(!visible){
            //少しdismissを待つ
            Handler().postDelayed({
                super.dismiss()
            }, animationDuration)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //コールバック
        callBack?.onDismiss()
    }

    companion object {
        private const val ARGS_BACKGROUND_COLOR = "ARGS_BACKGROUND_COLOR"

        fun newInstance(backgroundColor: Int): YLSlideFadeDialog {
            return YLSlideFadeDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARGS_BACKGROUND_COLOR, backgroundColor)
                }
            }
        }
    }

}
