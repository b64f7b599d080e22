/*
 * Maps the Font typeface code to a style and weight. Code 0 gives normal at 400 and 1 gives normal
 * at 700. Codes 2 and 3 give italic at 400, and any other code falls back to normal at 400.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.ui.text.font.FontWeight
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

// 0 = normal, 1 = italic
val Font.fontStyle: Int
  get() = when (typeface) {
    0, 1 -> 0
    2, 3 -> 1
    else -> 0
  }

val Font.fontWeight: FontWeight
  get() = when (typeface) {
    0 -> FontWeight.W400
    1 -> FontWeight.W700
    2 -> FontWeight.W400
    3 -> FontWeight.W400
    else -> FontWeight.W400
  }
