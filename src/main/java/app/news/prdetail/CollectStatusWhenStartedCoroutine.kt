/*
 * Collects the view model's status into PrDetailStatusCollector whenever the fragment is started,
 * stopping when it drops below.
 */
package app.news.prdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment

internal suspend fun collectStatusWhenStarted(fragment: YLPrDetailFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel?.status?.collect(PrDetailStatusCollector(fragment))
    }
}
