package transitions

import androidx.transition.Fade

/**
 * フォームの子画面(一覧・入力)が切り替わるときの表示アニメーション。フェードインする
 */
class DefaultTransition : Fade(IN)
