/*
 * Lets a fragment that implements ScrollMenuCustomize pass each swipe-enabled value to the
 * callback for its lifecycle. Other fragments get null and nothing is collected.
 */
@file:JvmName("ScrollMenuCustomizeKt")

package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * [ScrollMenuCustomize] を必ずしも実装したくないため、明示的に使用したいフラグメントが呼ぶべき関数
 */
fun Fragment.observeScrollMenuCustomize(
    onSwipeEnabledValueChanged: suspend (Boolean) -> Unit
): Job? = if (this is ScrollMenuCustomize) {
    lifecycleScope.launch {
        scrollMenuSwipeEnabled.collect { onSwipeEnabledValueChanged(it) }
    }
} else {
    null
}
