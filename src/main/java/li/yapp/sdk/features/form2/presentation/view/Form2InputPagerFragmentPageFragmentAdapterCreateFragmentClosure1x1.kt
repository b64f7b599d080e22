/*
 * Lifecycle observer that calls onSelected on the given page fragment each time the lifecycle it
 * observes reaches RESUMED.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class Form2InputPagerFragmentPageFragmentAdapterCreateFragmentClosure1x1(
    private val fragment: Form2InputPageFragment
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        fragment.onSelected()
    }
}
