/*
 * Forwards every network warning from the fragment's view model into an ErrorSnackbarCollector
 * built from the fragment and the given view.
 */
package atom.presentation.flows

import android.view.View
import li.yapp.sdk.features.atom.presentation.view.AtomFragment

class NetworkWarningCollector(
  private val fragment: AtomFragment,
  private val view: View,
) {

  suspend fun collect() {
    fragment.viewModel.networkWarning.collect(ErrorSnackbarCollector(fragment, view))
  }
}
