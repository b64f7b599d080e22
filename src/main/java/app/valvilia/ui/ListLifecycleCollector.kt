/*
 * Feeds the list view model's state into a new ListStateCollector while the fragment is STARTED,
 * cancelling on stop and restarting, with a fresh collector, on each return.
 */
package app.valvilia.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment

/**
 * 一覧データの更新通知を購読しUI更新を行う.
 * [YLValviLiaListViewModel.state]の通知を[ListStateCollector]に流す.
 *
 * @see ListStateCollector
 */
internal suspend fun ListLifecycleCollector(fragment: YLValviLiaListFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.state.collect(ListStateCollector(fragment))
    }
}
