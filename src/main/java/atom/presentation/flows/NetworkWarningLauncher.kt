/*
 * Runs a new network-warning collector whenever the fragment's view lifecycle reaches STARTED and
 * cancels it on stop; launch suspends until that lifecycle is destroyed.
 */
package atom.presentation.flows

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.atom.presentation.view.AtomFragment

class NetworkWarningLauncher(
  private val fragment: AtomFragment,
  private val view: View,
) {

  suspend fun launch() {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
      NetworkWarningCollector(
        fragment = fragment,
        view = view,
      ).collect()
    }
  }
}
