/*
 * Turns a RectDp into padding, with left and right becoming start and end, so they swap in
 * right-to-left layouts.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.RectDp

fun Modifier.padding(rect: RectDp): Modifier = padding(
  start = rect.left.composeDp,
  top = rect.top.composeDp,
  end = rect.right.composeDp,
  bottom = rect.bottom.composeDp
)
