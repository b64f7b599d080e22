/*
 * Keeps booleanState in sync while it runs. snapshotFlow emits whenever the value read through
 * TransitionStateReader changes, and a kind-0 StateFlowCollector recomputes the state from the
 * transition and stateRule.
 */
package app.atom.composable

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

// 스냅샷 값을 따라가며 transition 상태와 판정 함수로 booleanState를 갱신
class StateSyncCoroutine(
    val transition: Transition<*>,
    val stateRule: State<*>,
) : suspend (MutableState<Boolean>) -> Unit {
    override suspend fun invoke(booleanState: MutableState<Boolean>) {
        snapshotFlow(TransitionStateReader(transition, 0))
            .collect(StateFlowCollector(0, booleanState, transition, stateRule))
    }
}
