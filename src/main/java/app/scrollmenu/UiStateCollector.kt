/*
 * Applies each scroll-menu UI state to the fragment's views: a loading screen, loaded data with
 * the pager's page, or an error view with a retry action. Loaded states compare the data with the
 * shared holder so setup runs only when the data changes, and the page-change callback is detached
 * while the pager is updated, then attached again.
 */
package app.scrollmenu

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.databinding.FragmentScrollmenuBinding
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel

class UiStateCollector(private val binding: FragmentScrollmenuBinding, private val fragment: YLScrollMenuFragment, private val dataHolder: Ref.ObjectRef<ScrollMenuData?>) : FlowCollector<ScrollMenuFragmentViewModel.UiState> {
    override suspend fun emit(value: ScrollMenuFragmentViewModel.UiState) {
        when (value) {
            is ScrollMenuFragmentViewModel.UiState.Loading -> binding.loadingScreen.visibility = View.VISIBLE
            is ScrollMenuFragmentViewModel.UiState.Loaded -> {
                binding.loadingScreen.visibility = View.GONE
                // データ反映中はページ変更コールバックを外しておく
                binding.pager.unregisterOnPageChangeCallback(fragment.pageChangeCallback)
                // This equality decides both whether setup runs and whether the page jump
                // animates.
                val isSameData = value.data == dataHolder.element
                if (!isSameData) {
                    // Offline is assumed when the fragment has no context.
                    fragment.setupData(value.data, fragment.context?.let { YLNetworkUtil.isOnline(it) } ?: false)
                    dataHolder.element = value.data
                }
                // The jump happens only on a mismatch; with the pager on 2 and a state index of 2,
                // nothing moves.
                if (binding.pager.getCurrentItem() != value.selectedIndex) {
                    // データが変わっていない場合のみスムーズスクロール
                    binding.pager.setCurrentItem(value.selectedIndex, isSameData)
                }

                binding.pager.registerOnPageChangeCallback(fragment.pageChangeCallback)
            }
            is ScrollMenuFragmentViewModel.UiState.Error -> {
                binding.loadingScreen.visibility = View.GONE
                // fromErrorType receives a retry lambda that hides the error view before
                // reloading, and the sub-menu opener.
                fragment.showErrorView(
                    errorType = value.errorType,
                    action = ErrorActionType.fromErrorType(
                        value.errorType,
                        {
                            fragment.hideErrorView()
                            fragment.reloadData()
                        },
                        fragment::openSubMenu,
                    ),
                )
            }
        }
    }
}
