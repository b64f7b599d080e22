/*
 * Defines a one-argument callback whose constructor slots are cast to different types depending on
 * caseIndex. In the placement case, each measured child is positioned in a box whose width and
 * height come from shared refs, using the policy's alignment and the current layout direction. In
 * the drag case, the delta and the pending offset held in secondArgument are added to the current
 * offset, and the pending offset is then cleared. The result is clamped to the track bounds, and
 * its fraction along the track is mapped onto the value range that is passed to the callback.
 */
package app.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.lerp
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * One-argument function shared by two blocks: [caseIndex] 0 places the children of a box,
 * any other value applies a drag delta to a slider offset and reports the resulting value.
 */
class PlacementLambda(
    val firstArgument: Any,
    val secondArgument: Any,
    val layoutData: Any,
    val scale: Serializable,
    val animScale: Any,
    val animColor: Any,
    val caseIndex: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val scope = p1 as Placeable.PlacementScope
                // Placements and measurables are paired by index, so both must have the same
                // length and order.
                val placements = firstArgument as Array<Placeable?>
                val measurables = secondArgument as List<Measurable>
                val measureScope = layoutData as MeasureScope
                val boxWidth = scale as Ref.IntRef
                val boxHeight = animScale as Ref.IntRef
                val policy = animColor as BoxLayoutPolicy

                placements.forEachIndexed { index, placeable ->
                    placeInBox(
                        scope,
                        placeable as Placeable,
                        measurables[index],
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        policy.alignment
                    )
                }
            }
            else -> {
                val targetOffsetX = (p1 as Number).toFloat()
                val currentOffsetX = firstArgument as MutableFloatState
                val movedX = currentOffsetX.floatValue + targetOffsetX
                val maxOffsetX = secondArgument as MutableFloatState
                // Example: current offset 10, delta 5 and pending 3 give 18; the pending value is
                // then reset to 0 so it is applied only once.
                val newOffsetX = maxOffsetX.floatValue + movedX
                currentOffsetX.floatValue = newOffsetX
                maxOffsetX.floatValue = 0f

                val minOffset = layoutData as Ref.FloatRef
                val maxOffset = scale as Ref.FloatRef
                // The stored offset stays unclamped; only the value reported to the callback is
                // clamped.
                val coercedX = currentOffsetX.floatValue.coerceIn(minOffset.element, maxOffset.element)
                val callback = (animScale as State<(Float) -> Unit>).value
                val valueRange = animColor as ClosedFloatingPointRange<Float>
                val trackLength = maxOffset.element - minOffset.element
                // Position within the track as a fraction, mapped onto the value range
                val fraction = (if (trackLength == 0f) 0f else (coercedX - minOffset.element) / trackLength)
                    .coerceIn(0f, 1f)
                // Example: bounds 0 to 200, coercedX 50 and range 0 to 100 give a fraction of
                // 0.25, so the callback receives 25; a zero-length track reports the range start.
                callback.invoke(lerp(valueRange.start, valueRange.endInclusive, fraction))
            }
        }
    }
}
