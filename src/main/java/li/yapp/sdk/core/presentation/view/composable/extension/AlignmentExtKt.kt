/*
 * Combines a separate vertical and horizontal alignment into one of Compose's nine combined
 * `Alignment` constants. Both extension functions forward to one private lookup and reorder their
 * arguments so that the vertical value always comes first. Only Top, CenterVertically and Bottom
 * are accepted on the vertical side, and only Start, CenterHorizontally and End on the horizontal
 * side. Any other value throws IllegalArgumentException.
 */
@file:JvmName("AlignmentExtKt")

package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.Alignment

/**
 * 引数として受け取った縦方向の[Alignment.Vertical]と組み合わせた[Alignment]
 */
fun Alignment.Horizontal.combineWith(verticalAlignment: Alignment.Vertical): Alignment {
    // Example: Alignment.End.combineWith(Alignment.Top) calls toAlignment(Top, End) and returns
    // Alignment.TopEnd.
    return toAlignment(verticalAlignment, this)
}

/**
 * 引数として受け取った横方向の[Alignment.Horizontal]と組み合わせた[Alignment]
 */
fun Alignment.Vertical.combineWith(horizontalAlignment: Alignment.Horizontal): Alignment {
    return toAlignment(this, horizontalAlignment)
}

/**
 * The outer `when` matches the vertical value to pick the row, and the inner one matches the
 * horizontal value to pick the column; an unmatched value throws IllegalArgumentException with no
 * message.
 */
private fun toAlignment(verticalAlignment: Alignment.Vertical, horizontalAlignment: Alignment.Horizontal): Alignment {
    return when (verticalAlignment) {
        Alignment.Top -> {
            when (horizontalAlignment) {
                Alignment.Start -> Alignment.TopStart
                Alignment.CenterHorizontally -> Alignment.TopCenter
                Alignment.End -> Alignment.TopEnd
                else -> throw IllegalArgumentException()
            }
        }
        Alignment.CenterVertically -> {
            when (horizontalAlignment) {
                Alignment.Start -> Alignment.CenterStart
                Alignment.CenterHorizontally -> Alignment.Center
                Alignment.End -> Alignment.CenterEnd
                else -> throw IllegalArgumentException()
            }
        }
        Alignment.Bottom -> {
            when (horizontalAlignment) {
                Alignment.Start -> Alignment.BottomStart
                Alignment.CenterHorizontally -> Alignment.BottomCenter
                Alignment.End -> Alignment.BottomEnd
                else -> throw IllegalArgumentException()
            }
        }
        else -> throw IllegalArgumentException()
    }
}
