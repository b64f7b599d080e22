/*
 * Repeats the UI-state block every time the fragment reaches STARTED, cancelling it when the
 * fragment stops.
 */
package app.scrollmenu

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref
import li.yapp.sdk.databinding.FragmentScrollmenuBinding
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

// ScrollMenu lifecycle
suspend fun lifecycleUiStateJob(
    fragment: YLScrollMenuFragment,
    binding: FragmentScrollmenuBinding,
    view: View
) {
    // Made outside the repeat, so the last applied data survives each stop and restart.
    val dataHolder = Ref.ObjectRef<ScrollMenuData?>()
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        uiStateLifecycleBlock(fragment, binding, dataHolder, view)
    }
}
