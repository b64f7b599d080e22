/*
 * Converts VerticalAlignment into three Compose forms. These are a two-dimensional Alignment, a
 * vertical-only Alignment for placing children in a Row, and a vertical Arrangement for spacing a
 * Column.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * The horizontal part is always centred. For another horizontal position, combine this with
 * HorizontalAlignment.composeAlignment.
 */
val VerticalAlignment.composeAlignment: Alignment
  get() = when (this) {
    VerticalAlignment.Top -> Alignment.TopCenter
    VerticalAlignment.Center -> Alignment.Center
    VerticalAlignment.Bottom -> Alignment.BottomCenter
  }

val VerticalAlignment.composeAlignmentVertical: Alignment.Vertical
  get() = when (this) {
    VerticalAlignment.Top -> Alignment.Top
    VerticalAlignment.Center -> Alignment.CenterVertically
    VerticalAlignment.Bottom -> Alignment.Bottom
  }

val VerticalAlignment.composeArrangementVertical: Arrangement.Vertical
  get() = when (this) {
    VerticalAlignment.Top -> Arrangement.Top
    VerticalAlignment.Center -> Arrangement.Center
    VerticalAlignment.Bottom -> Arrangement.Bottom
  }
