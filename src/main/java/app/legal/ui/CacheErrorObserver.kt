/*
 * Collects the view model's showCacheError only while the fragment is at least STARTED.
 * repeatOnLifecycle starts CacheErrorObserver each time that state is entered and cancels it when
 * the fragment falls below it.
 */
package app.legal.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import li.yapp.sdk.features.legal.presentation.YLLegalFragment

// 뷰모델의 showCacheError를 최신 값 기준으로 수집
class CacheErrorObserver(
    val fragment: YLLegalFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a CacheErrorCollector run still in progress when a newer value
        // arrives.
        fragment.viewModel.showCacheError.collectLatest(CacheErrorCollector(fragment, null))
    }
}

// STARTED 상태인 동안 CacheErrorObserver를 반복 실행
class CacheErrorObserverOnStarted(
    val fragment: YLLegalFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, CacheErrorObserver(fragment))
    }
}
