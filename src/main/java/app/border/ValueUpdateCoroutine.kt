/*
 * Applies a new target to the state holder, then hands the holder's current value to the callback.
 */
package app.border

import androidx.compose.runtime.MutableState

// region 値の更新
internal suspend fun valueUpdate(
    target: Any?,
    stateHolder: StateHolder,
    valueProvider: MutableState<ValueProvider?>,
    callback: MutableState<((Value) -> Unit)?>
) {
    // Comparison uses equals, so an equal value skips both update and callback.
    if (target == stateHolder.state.value) return // 変わってないなら処理しない

    stateHolder.update(target, valueProvider.value)
    callback.value?.invoke(stateHolder.current())
}
// endregion
