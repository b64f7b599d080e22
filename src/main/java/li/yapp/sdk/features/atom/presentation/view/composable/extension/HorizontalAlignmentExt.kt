/*
 * Converts HorizontalAlignment into Compose layout values. The two-dimensional alignment combines
 * it with a vertical alignment; the arrangement spaces Row children. Left and Right map to Start
 * and End, so they mirror in right-to-left layouts.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment

/**
 * Only Alignment.Top, CenterVertically and Bottom are accepted; any other vertical alignment
 * throws IllegalArgumentException. For example, Right with Bottom gives BottomEnd.
 */
fun HorizontalAlignment.composeAlignment(verticalAlignment: Alignment.Vertical): Alignment {
  return when (verticalAlignment) {
    Alignment.Top -> when (this) {
      HorizontalAlignment.Left -> Alignment.TopStart
      HorizontalAlignment.Center -> Alignment.TopCenter
      HorizontalAlignment.Right -> Alignment.TopEnd
    }
    Alignment.CenterVertically -> when (this) {
      HorizontalAlignment.Left -> Alignment.CenterStart
      HorizontalAlignment.Center -> Alignment.Center
      HorizontalAlignment.Right -> Alignment.CenterEnd
    }
    Alignment.Bottom -> when (this) {
      HorizontalAlignment.Left -> Alignment.BottomStart
      HorizontalAlignment.Center -> Alignment.BottomCenter
      HorizontalAlignment.Right -> Alignment.BottomEnd
    }
    else -> throw IllegalArgumentException()
  }
}

val HorizontalAlignment.composeArrangementHorizontal: Arrangement.Horizontal
  get() = when (this) {
    HorizontalAlignment.Left -> Arrangement.Start
    HorizontalAlignment.Center -> Arrangement.Center
    HorizontalAlignment.Right -> Arrangement.End
  }

/**
 * Fixes the vertical part to the centre, so Left gives CenterStart.
 */
val HorizontalAlignment.composeAlignment: Alignment
  get() = composeAlignment(Alignment.CenterVertically)
