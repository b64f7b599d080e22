/*
 * Keeps the contents-height collection alive only while the fragment's view is at least started,
 * starting a fresh collector each time it starts again.
 */
package atom.presentation.flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.Fragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragment

class ContentsHeightLauncher(
  private val fragment: AtomFragment,
  private val target: Fragment,
) {

  suspend fun launch() {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
      ContentsHeightCollector(fragment, target).collect()
    }
  }
}
