/*
 * Drains the channel until it closes and launches a separate valueUpdate coroutine in scope for
 * each value taken, so the loop never waits for an update to finish and several updates may
 * overlap.
 */
package app.border

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** 値の変化時に実行 (実体) */
internal suspend fun flowCollect(
    scope: CoroutineScope,
    flow: Channel<Any?>,
    stateHolder: StateHolder,
    actionProvider: MutableState<ValueProvider?>,
    callbackProvider: MutableState<((Value) -> Unit)?>
) {
    for (newValue in flow) {
        // 既に次の値が届いていればそちらを使う
        val target = flow.tryReceive().getOrNull() ?: newValue
        // 更新処理
        scope.launch {
            valueUpdate(target, stateHolder, actionProvider, callbackProvider)
        }
    }
}
