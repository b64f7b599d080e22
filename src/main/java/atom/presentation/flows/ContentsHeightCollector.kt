package atom.presentation.flows

import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.features.atom.presentation.view.AtomFragment

class ContentsHeightCollector(
  private val fragment: AtomFragment,
  private val target: Fragment,
) {

  suspend fun collect() {
    // Each measured height is reported to the popup hosting the fragment, which centres it.
    fragment.viewModel.contentsFullHeight.collect { height ->
      if (height != null) {
        (target as? FragmentPopupDialog)?.reportContentsFullHeight(height)
      }
    }
  }
}
