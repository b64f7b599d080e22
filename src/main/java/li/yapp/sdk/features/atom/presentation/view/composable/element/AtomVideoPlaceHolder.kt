package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * Shows the placeholder image, and NoImagePlaceholder with the same modifier and appearance when
 * that image fails to load.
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
 * The no-image background with the placeholder icon until the image has loaded, drawn by the
 * compiled content lambda.
 */
@Composable
private fun BoxScope.NoImagePlaceholder(modifier: Modifier, imageAppearance: Image, imageLoaded: Boolean) {
    app.atom.compose.NoImagePlaceholder(modifier, imageAppearance, imageLoaded).invoke(this, currentComposer, 0)
}
