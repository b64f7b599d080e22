package scrollmenu.coroutine

import androidx.fragment.app.Fragment
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize

/**
 * スクロールメニューのスワイプの有効化の設定値を監視する
 */
suspend fun collectScrollMenuSwipe(
    customize: Fragment,
    onSwipeEnabledChanged: suspend (Boolean) -> Unit
) {
    (customize as ScrollMenuCustomize).scrollMenuSwipeEnabled.collect { onSwipeEnabledChanged(it) }
}
