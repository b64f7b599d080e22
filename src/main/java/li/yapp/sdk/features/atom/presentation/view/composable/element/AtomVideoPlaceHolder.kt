package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.runtime.Composable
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
        imageAppearance = placeHolderAppearance,
        errorPlaceholder = {
            NoImagePlaceholder(
                modifier = modifier,
                imageAppearance = placeHolderAppearance,
                imageLoaded = imageLoaded
            )
        }
    )
}
