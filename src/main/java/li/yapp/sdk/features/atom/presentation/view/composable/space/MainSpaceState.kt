/*
 * Scroll state for the main space that hands scrolling to an inner ScrollableState whose delta
 * callback reports every delta as fully consumed. Scroll requests wait on a gate that is part of
 * requiredModifier, so that modifier must be applied to the layout. It also caches how far the
 * content overflows its container: onContentsSizeFullMeasured sets the figure,
 * onContentSizeChanged adjusts it per item afterwards, and resetContentSizeCache returns it to
 * unknown.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.layout.RemeasurementModifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import app.spaceview.ResumeGate
import java.util.WeakHashMap
import kotlin.math.max

@Stable
class MainSpaceState internal constructor() : ScrollableState {
    /**
     * Combined into requiredModifier; scroll suspends on its await.
     */
    private val scrollMutex = ResumeGate()

    /**
     * Chaining the gate with a RemeasurementModifier means attaching this one modifier both
     * installs the gate and hands this state the layout's Remeasurement.
     */
    internal val requiredModifier = scrollMutex then object : RemeasurementModifier {
        override fun onRemeasurementAvailable(remeasurement: Remeasurement) {
            this@MainSpaceState.remeasurement = remeasurement
        }
    }

    /**
     * Int.MAX_VALUE marks the height as not yet measured; size changes are ignored while it holds.
     */
    private var remainingHeight = Int.MAX_VALUE
    /**
     * Last known height per item blueprint; weak keys let discarded blueprints drop out.
     */
    private val itemHeights = WeakHashMap<ViewBlueprint, Int>()
    private val scrollableState = ScrollableState(
        consumeScrollDelta = ::scrollBy,
    )

    /**
     * neverEqualPolicy makes every assignment notify readers, even when the same Remeasurement
     * arrives again.
     */
    private var remeasurement by mutableStateOf<Remeasurement?>(null, neverEqualPolicy())

    internal var layoutTopOffset = 0
        private set

    private var scrollOffset = 0f

    internal fun onContentSizeChanged(
        key: ViewBlueprint,
        oldHeight: Int,
        newHeight: Int,
    ) {
        itemHeights.apply {
            // True when the key has no cached height or its cached height equals oldHeight.
            val match = get(key)?.takeIf { it != oldHeight } == null
            if (remainingHeight != Int.MAX_VALUE && match) {
                // Shifts the overflow by the size change, clamped at 0: remaining 500, old 100,
                // new 160 gives 560; remaining 200, old 300, new 0 gives 0.
                remainingHeight = max(remainingHeight + newHeight - oldHeight, 0)
                put(key, newHeight)
            }
        }
    }

    internal fun onContentsSizeFullMeasured(contentsHeight: Int, containerHeight: Int) {
        // Contents 1800 in a 1000 container gives 800; shorter contents give 0.
        remainingHeight = max(contentsHeight - containerHeight, 0)
    }

    /**
     * Returning the full delta reports it as consumed without moving anything here.
     */
    private fun scrollBy(value: Float): Float = value

    internal fun resetContentSizeCache() {
        remainingHeight = Int.MAX_VALUE
        itemHeights.clear()
    }

    /**
     * Raw deltas go straight to the inner state and do not wait on the gate.
     */
    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit,
    ) {
        // Scrolling waits until the space has been laid out once.
        scrollMutex.await()
        scrollableState.scroll(scrollPriority, block)
    }

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    /**
     * Both directions always report scrollable, whatever the content height.
     */
    override val canScrollBackward: Boolean
        get() = true

    override val canScrollForward: Boolean
        get() = true

    companion object {
        /**
         * Saves a constant and restores a new instance, so no cache or offset survives
         * restoration.
         */
        val Saver: Saver<MainSpaceState, *> = Saver<MainSpaceState, Int>(
            save = { 0 },
            restore = { MainSpaceState() },
        )
    }
}
