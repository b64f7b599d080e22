/*
 * Collects the view model's status only while the fragment is at least STARTED. repeatOnLifecycle
 * restarts StatusObserver on each entry into that state and cancels it when the fragment falls
 * below it.
 */
package app.legal.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import li.yapp.sdk.features.legal.presentation.LegalStatusCollector
import li.yapp.sdk.features.legal.presentation.YLLegalFragment

// 뷰모델의 status를 최신 값 기준으로 수집
class StatusObserver(
    val fragment: YLLegalFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished LegalStatusCollector run as soon as a newer status
        // is emitted.
        fragment.viewModel.status.collectLatest(LegalStatusCollector(fragment, null))
    }
}

// STARTED 상태인 동안 StatusObserver를 반복 실행
class StatusObserverOnStarted(
    val fragment: YLLegalFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, StatusObserver(fragment))
    }
}
