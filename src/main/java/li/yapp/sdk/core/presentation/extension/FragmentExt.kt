/*
 * Runs a callback once, when this fragment is detached from its parent FragmentManager.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks

fun Fragment.doOnFragmentDetached(onFragmentDetached: () -> Unit) {
    parentFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            // The callbacks receive every fragment in the manager, so others are filtered out by
            // identity. Unregistering before the call keeps the callback to one run.
            if (f !== this@doOnFragmentDetached) return
            f.parentFragmentManager.unregisterFragmentLifecycleCallbacks(this)
            onFragmentDetached()
        }
    }, false)
}
