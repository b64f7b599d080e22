/*
 * Collects the drill-down items for the fragment's section into a SearchItemsStateCollector with
 * no lifecycle gating, so it runs until its caller's scope is cancelled or the flow completes.
 */
package app.valvilia.ui

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment

/**
 * 選択肢データの更新通知を購読しUI更新を行う.
 * [YLValviLiaSearchMultipleSelectionViewModel.observeDrillDownParameterItems]の通知を
 * [SearchItemsStateCollector]に流す.
 *
 * @see SearchItemsStateCollector
 * @see YLValviLiaSearchMultipleSelectionViewModel
 */
internal suspend fun ShoppingSearchItemsCollectJob(fragment: YLValviLiaSearchMultipleSelectionFragment) {
    fragment.viewModel.observeDrillDownParameterItems(fragment.info.section)
        .collect(SearchItemsStateCollector(fragment))
}
