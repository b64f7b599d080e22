/*
 * Shows a video's placeholder image through AtomImage. If that image fails to load, the error slot
 * paints the appearance's no-image background colour over the whole area. While imageLoaded is
 * false, it also centres the bundled no-image icon on that background.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import li.yapp.sdk.R
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * imageLoaded defaults to false, so a caller that does not pass it always gets the icon whenever
 * the placeholder image fails.
 */
@Composable
fun AtomVideoPlaceHolder(
    modifier: Modifier,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
    imageLoaded: Boolean = false
) {
    AtomImage(
        modifier = modifier,
        uri = placeHolderUri,
        appearance = placeHolderAppearance,
        errorContent = {
            NoImagePlaceholder(
                modifier = modifier,
                imageAppearance = placeHolderAppearance,
                imageLoaded = imageLoaded
            )
        }
    )
}

/**
 * The no-image background over the whole image area, with the placeholder icon in its centre
 * until the image has loaded.
 */
@Composable
private fun BoxScope.NoImagePlaceholder(modifier: Modifier, imageAppearance: Image, imageLoaded: Boolean) {
    // matchParentSize is only available on a BoxScope receiver, so this can only be called where
    // AtomImage's errorContent runs inside a Box.
    Box(
        modifier = modifier
            .matchParentSize()
            .background(Color(imageAppearance.noImageBackgroundColor), RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        if (!imageLoaded) {
            // The fully qualified name is needed because the domain Image type is imported under
            // the same simple name.
            androidx.compose.foundation.Image(
                painter = painterResource(R.drawable.ic_atom_video_no_image),
                contentDescription = null,
                contentScale = ContentScale.Inside,
            )
        }
    }
}
