/*
 * Draws the disclosure icon for an atom. It uses an image loaded by Coil when the appearance gives
 * a non-empty URI, and the bundled right arrow otherwise. A local state copy of the URI lets a
 * load failure switch the icon to the bundled drawable. Size, start margin and tint all come from
 * the appearance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

@Composable
fun DisclosureIndicator(modifier: Modifier, appearance: DisclosureIndicatorAppearance) {
  // Keyed on the appearance's URI, so a new URI discards an earlier failure and tries loading
  // again.
  var iconImageUri by remember(appearance.iconImageUri) { mutableStateOf(appearance.iconImageUri) }
  // key gives each URI its own group, so once the URI is set to empty, the async painter's
  // remembered state is dropped instead of reused.
  val painter = key(iconImageUri) {
    if (iconImageUri != Uri.EMPTY) {
      // Falls back to the bundled arrow once the icon fails to load
      rememberAsyncImagePainter(
        model = appearance.iconImageUri,
        onError = { iconImageUri = Uri.EMPTY }
      )
    } else {
      painterResource(R.drawable.ic_arrow_right_atom)
    }
  }
  // Width adds contentMargin and start padding takes it back, so the icon itself is iconSize
  // square with the margin before it. For example, 200dp and 20dp give a 220dp by 200dp box.
  // Original uses Color.Unspecified, which draws the image's own colours untinted.
  Icon(
    painter = painter,
    contentDescription = "Disclosure Indicator",
    modifier = modifier
      .width((appearance.iconSize + appearance.contentMargin).composeDp)
      .height(appearance.iconSize.composeDp)
      .padding(start = appearance.contentMargin.composeDp),
    tint = when (appearance.iconColor) {
      is DisclosureIndicatorAppearance.IconColor.Original -> Color.Unspecified
      is DisclosureIndicatorAppearance.IconColor.Tint -> Color(appearance.iconColor.value)
    }
  )
}

/**
 * Passes an empty URI, so it always shows the bundled arrow, tinted red, with no network load.
 */
@Composable
fun PreviewDisclosureIndicator() {
  DisclosureIndicator(
    modifier = Modifier,
    appearance = DisclosureIndicatorAppearance(
      position = DisclosureIndicatorAppearance.Position.CONTENTS,
      iconImageUri = Uri.EMPTY,
      iconColor = DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.RED),
      iconSize = 200.dp,
      contentMargin = 20.dp
    )
  )
}
