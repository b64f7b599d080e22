/*
 * Stores the listener in onAnimationClickListener, leaving the button's own click listener and its
 * bounce animation in place.
 */
@file:JvmName("YLAnimationImageButtonKt")

package li.yapp.sdk.core.presentation.view.customview

import android.view.View

/**
 * アニメーションイベント付きクリックイベントを登録する
 * @param clickListener アニメーションイベント付きイベントリスナ
 */
public fun YLAnimationImageButton.setOnAnimationClick(clickListener: View.OnClickListener) {
    onAnimationClickListener = clickListener
}
