/*
 * Listens for the first global layout of a product image in the pager dialog, then removes itself
 * so later layout passes do not start the animation again. It then runs YLAnimationUtil.move on
 * that image with 0F and 0F over 200 ms. When that animation either ends or is cancelled, it turns
 * swiping back on in the owning dialog fragment, so swiping is restored even if the animation is
 * interrupted. Repeat and start events do nothing.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.animation.Animator
import android.view.ViewTreeObserver
import li.yapp.sdk.core.util.animation.YLAnimationUtil

/**
 * 商品画像のグローバルレイアウトイベントリスナ
 *
 * @property fragment 画像のフラグメント
 */
class YLValviLiaImagePagerDialogYLValviLiaImageFragmentOnCreateViewClosure2x2(
    private val fragment: YLValviLiaImagePagerDialog.YLValviLiaImageFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * グローバルレイアウトイベント呼び出し
     */
    override fun onGlobalLayout() {
        // 画像のグローバルレイアウトリスナ削除
        fragment.binding.itemImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // 画像の位置リセットアニメーション実行
        YLAnimationUtil.move(
            fragment.binding.itemImage,
            0F,
            0F,
            object : Animator.AnimatorListener {
                /**
                 * アニメーションキャンセルイベント呼び出し
                 *
                 * @param animator 発火したアニメーターのインスタンス
                 */
                override fun onAnimationCancel(animator: Animator) {
                    // スワイプを有効化
                    fragment.dialogFragment.changeSwipeEnable(true)
                }

                /**
                 * アニメーション終了イベント呼び出し
                 *
                 * @param animator 発火したアニメーターのインスタンス
                 */
                override fun onAnimationEnd(animator: Animator) {
                    // スワイプを有効化
                    fragment.dialogFragment.changeSwipeEnable(true)
                }

                /**
                 * アニメーション繰り返しイベント呼び出し
                 *
                 * @param animator 発火したアニメーターのインスタンス
                 */
                override fun onAnimationRepeat(animator: Animator) {
                    /* 処理なし */
                }

                /**
                 * アニメーション開始イベント呼び出し
                 *
                 * @param animator 発火したアニメーターのインスタンス
                 */
                override fun onAnimationStart(animator: Animator) {
                    /* 処理なし */
                }
            },
            ANIMATION_DURATION_MS,
        )
    }

    /**
     * The duration in milliseconds passed as the last argument to YLAnimationUtil.move.
     */
    companion object {
        // アニメーション実行時間(ms)
        private const val ANIMATION_DURATION_MS = 200L
    }
}
