/*
 * Draws the no-image placeholder: a full-width box filled with the given colour, sized to the
 * given aspect ratio, with the no-image drawable centred in it. A preview renders it in grey at
 * 4:3.
 */
@file:JvmName("AtomNoImageKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Ratio

@Composable
internal fun AtomNoImage(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    aspectRatio: Ratio,
) {
    // fillMaxWidth comes before aspectRatio, so the height follows the width; a 300 px width with
    // a ratio of 2 gives a height of 150 px.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor,
            )
            .aspectRatio(aspectRatio.widthRatio),
        contentAlignment = Alignment.Center,
    ) {
        // ContentScale.Inside never enlarges the icon, but shrinks it if the box is smaller than
        // the drawable.
        Image(
            painter = painterResource(
                R.drawable.ic_atom_no_image
            ),
            contentDescription = null,
            contentScale = ContentScale.Inside,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Grey 4:3 placeholder for the IDE preview.
    AtomNoImage(
        backgroundColor = Color.Gray,
        aspectRatio = Ratio( 4F, 3F ),
    )
}
