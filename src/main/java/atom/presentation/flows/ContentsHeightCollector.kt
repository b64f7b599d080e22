package atom.presentation.flows

import T0.CacheErrorHandler
import g2.Fragment2
import li.yapp.sdk.features.atom.presentation.view.AtomFragment

class ContentsHeightCollector(
  private val fragment: AtomFragment,
  private val target: Fragment2,
) {

  suspend fun collect() {
    // The 3 is passed to CacheErrorHandler as it stands, with target.
    fragment.viewModel.contentsFullHeight.collect(CacheErrorHandler(3, target))
  }
}
