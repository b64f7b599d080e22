/*
 * Collects the swipe-enabled flow only while this fragment's lifecycle is at least STARTED,
 * cancelling on stop and restarting on each new start.
 */
package scrollmenu.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.Fragment
/**
 * スクロールメニューのスワイプの有効化の設定値の監視を開始する（状態が STARTED 未満の時に収集を停止する）
 */
suspend fun Fragment.startScrollMenuSwipeCollection(onSwipeEnabledChanged: suspend (Boolean) -> Unit) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectScrollMenuSwipe(this@startScrollMenuSwipeCollection, onSwipeEnabledChanged)
    }
}
