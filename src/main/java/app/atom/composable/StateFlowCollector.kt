/*
 * Implements a FlowCollector that chooses one of three behaviours by kind, with first, second and
 * third holding objects specific to that kind and cast on every emit. Kind 0 writes a Boolean into
 * a MutableState. Kind 1 passes a value downstream only when its key differs from the last key
 * passed. Any other kind, including the secondary constructor's 2, emits in a given context
 * without dispatching. The file-level suppression lets it use kotlinx.coroutines internals such as
 * DistinctFlowImpl, NULL and withContextUndispatched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.atom.composable

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

// kind 값에 따라 세 가지 수집 동작 중 하나를 수행하는 FlowCollector
class StateFlowCollector(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : FlowCollector<Any?> {

    // kind=2: first = 컨텍스트, second = 스레드 컨텍스트 요소, third = 하위 collector로 전달하는 함수
    constructor(
        collector: FlowCollector<Any?>,
        context: CoroutineContext,
    ) : this(
        2,
        context,
        threadContextElements(context),
        emitTo(collector),
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            // kind=0: first = 결과 상태, second = transition, third = 판정 함수 상태
            0 -> {
                // A false value yields false without reading the rule, so the rule runs only on
                // true. For example, true with a rule that returns true sets the state to true. A
                // non-Boolean value throws ClassCastException.
                val next = if (value as Boolean) {
                    @Suppress("UNCHECKED_CAST")
                    val stateRule = third as State<(Any?, Any?) -> Boolean>
                    val transition = second as Transition<*>
                    stateRule.value.invoke(transition.currentState, transition.targetState)
                } else {
                    false
                }
                @Suppress("UNCHECKED_CAST")
                (first as MutableState<Boolean>).value = next
            }
            // kind=1: first = distinct flow, second = 직전 키, third = 하위 collector
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val distinctFlow = first as DistinctFlowImpl<Any?>
                val newKey = distinctFlow.keySelector(value)
                @Suppress("UNCHECKED_CAST")
                val previousKey = second as Ref.ObjectRef<Any?>
                val oldKey = previousKey.element
                // A stored NULL sentinel lets the value through without calling areEquivalent.
                // Otherwise the value passes only when areEquivalent rejects the old and new keys.
                if (oldKey === NULL || !distinctFlow.areEquivalent(oldKey, newKey)) {
                    // The key is recorded before the downstream emit, so it stays stored even if
                    // that emit throws.
                    previousKey.element = newKey
                    @Suppress("UNCHECKED_CAST")
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            // 디스패치 없이 지정한 컨텍스트에서 값을 전달
            else -> {
                // second holds the thread context elements computed from the same context in the
                // secondary constructor.
                @Suppress("UNCHECKED_CAST")
                withContextUndispatched(
                    first as CoroutineContext,
                    value,
                    second as Any,
                    third as suspend (Any?) -> Unit,
                )
            }
        }
    }
}

/**
 * Wraps the downstream collector as a suspend function so that kind 2 can hand it to
 * withContextUndispatched.
 */
private fun emitTo(collector: FlowCollector<Any?>): suspend (Any?) -> Unit = { value -> collector.emit(value) }
