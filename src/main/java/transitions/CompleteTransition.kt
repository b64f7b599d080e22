package transitions

import android.view.Gravity
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet

/**
 * フォームの完了画面の表示アニメーション。下から出ながらフェードインする
 */
class CompleteTransition : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        addTransition(Fade(Fade.IN))
        addTransition(Slide(Gravity.BOTTOM))
    }
}
