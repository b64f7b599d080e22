/*
 * Collects every UI state from the view model into a UiStateCollector, sharing the caller's data
 * holder so unchanged data is not set up again.
 */
package app.scrollmenu

import kotlin.jvm.internal.Ref
import li.yapp.sdk.databinding.FragmentScrollmenuBinding
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

// タブ・ページデータ更新
suspend fun uiStateObserverJob(
    fragment: YLScrollMenuFragment,
    binding: FragmentScrollmenuBinding,
    dataHolder: Ref.ObjectRef<ScrollMenuData?>
) {
    fragment.viewModel.uiState.collect(UiStateCollector(binding, fragment, dataHolder))
}
