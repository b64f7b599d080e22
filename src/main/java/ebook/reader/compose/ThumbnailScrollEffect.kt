/*
 * Scrolls the thumbnail strip so that the current page's thumbnail sits centered. It copies the
 * second int holder into the first, and unless the caller state holds the slider, it waits briefly
 * and then jumps to that index without animation, using an offset derived from two sizes and the
 * padding.
 */
package ebook.reader.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

class ThumbnailScrollEffect(
    private val pageState: BookReaderPageState,
    private val padding: Int,
    private val scrollState: LazyListState,
    private val intStateHolder: MutableIntState,
    private val intStateHolder2: MutableIntState,
    private val booleanStateHolder: MutableState<BookReaderCaller>,
    private val intState: IntState,
    private val intState2: IntState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The effect runs when the last caller was not the slider, and it also runs for a slider
        // call whenever the two holders differ.
        if (pageState.lastCaller != BookReaderCaller.SLIDER || intStateHolder.intValue != intStateHolder2.intValue) {
            intStateHolder.intValue = intStateHolder2.intValue
            if (booleanStateHolder.value != BookReaderCaller.SLIDER) {
                // The wait is 50 ms, and because delay is cancellable, cancelling the effect
                // during this wait means no scroll happens.
                delay(50L)
                // Offset that centers the selected thumbnail in the viewport
                val f = (-(intState.intValue - intState2.intValue - padding) / 2).toFloat()
                val caller = booleanStateHolder.value
                intStateHolder.intValue
                Objects.toString(caller)
                // With intState 1000, intState2 200 and padding 40, the offset is -(760)/2 = -380,
                // so the item moves 380 pixels away from the list start; the division is on
                // integers, so an odd difference drops half a pixel.
                scrollState.scrollToItem(intStateHolder.intValue, f.toInt())
            }
        }
    }
}
