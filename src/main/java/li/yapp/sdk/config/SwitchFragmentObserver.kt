/*
 * Defers YLRouter.switchFragment, with the held arguments and redirect config, until the next
 * onResume; it must be added to the same activity's lifecycle, because it removes itself from
 * fragment.lifecycle.
 */
package li.yapp.sdk.config

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

// 再開時に一度だけ画面を切り替え、監視を解除する
class SwitchFragmentObserver(
    private val fragment: FragmentActivity,
    private val arguments: Bundle?,
    private val redirectConfig: YLRedirectConfig
) :DefaultLifecycleObserver{
    override fun onResume(owner: LifecycleOwner) {
        fragment.lifecycle.removeObserver(this)
        YLRouter.switchFragment(fragment, arguments, redirectConfig)
    }
}
