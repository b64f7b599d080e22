/*
 * Shortcuts for the switch view covering JSON animations, the click listener and the initial
 * state.
 */
@file:JvmName("YLLottieSwitchViewKt")

package li.yapp.sdk.core.presentation.view.customview

import android.view.View

/**
 * YLSwitchなどのアニメーションを設定する
 * @param lottieAnimationStart アニメーション開始時
 * @param lottieAnimationEnd アニメーション終了時
 */
fun YLLottieSwitchView.setLottieAnimation(lottieAnimationStart: String?, lottieAnimationEnd: String?) {
    // 両方のアニメーションが null でない場合のみ設定する
    if (lottieAnimationStart!= null && lottieAnimationEnd != null) {
        // Start is passed as the on animation and end as the off one, both as Lottie JSON text; a
        // null for either keeps the current animations.
        setLottieAnimationJson(lottieAnimationStart, lottieAnimationEnd)
    }
}

fun YLLottieSwitchView.setOnClickAnimationListener(listener: View.OnClickListener?) = setOnClickListener(listener)

/**
 * Called without an argument, this turns the switch off.
 */
fun YLLottieSwitchView.setSwitchOn(isSwitchOn: Boolean = false) = changeSwitchStatus(isSwitchOn)
