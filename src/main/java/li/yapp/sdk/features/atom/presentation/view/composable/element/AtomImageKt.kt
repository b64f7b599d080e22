/*
 * Shows an image loaded from a Uri with Coil, shaped by an Image appearance, and falls back to
 * error content when the Uri is empty or loading fails. The appearance decides three things: the
 * content scale, whether corners are rounded by clipping the view or by transforming the bitmap,
 * and the aspect ratio of the fallback. The image area's measured size is kept in state and fed
 * back into the request for inscribed images. The loaded image and both fallback paths share
 * AtomImageErrorContent, so they look the same.
 */
@file:JvmName("AtomImageKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.util.ResizeForInscribedTransformation

@Composable
fun AtomImage(
    modifier: Modifier,
    uri: Uri,
    appearance: Image,
    padding: RectDp = RectDp.EMPTY,
    errorContent: (@Composable BoxScope.() -> Unit)? = null
) {
    // The fallback needs a concrete ratio, so AUTO falls back to a 1:1 square; any other ratio is
    // used as given.
    val aspectRatio = when {
        appearance.aspectRatio != Ratio.AUTO -> {
            appearance.aspectRatio
        }
        else -> {
            Ratio(1F, 1F)
        }
    }
    //region create ImageScaleStrategy
    val imageScaleStrategy = when( appearance.aspectRatio ) {
        // With an AUTO ratio the image keeps its own proportions and fills the width, whatever the
        // trim type.
        Ratio.AUTO -> {
            ContentScale.FillWidth
        }
        else -> {
            // Inscribed fits the whole picture inside the area, while circumscribed crops it to
            // fill the area.
            when (appearance.trimType) {
                Image.TrimType.Inscribed -> ContentScale.Fit
                Image.TrimType.Circumscribed -> ContentScale.Crop
            }
        }
    }
    //endregion

    //region create clip modifier
    val clipModifier = if( appearance.trimType == Image.TrimType.Circumscribed ) {
        // Only cropped images are clipped at the view level, because their bitmap covers the whole
        // area. Inscribed images get rounded corners from a bitmap transformation instead, since
        // with Fit a view clip would round the empty margin rather than the picture.
        Modifier.clip(
            androidx.compose.foundation.shape.RoundedCornerShape(
                appearance.cornerRadius.composeDp
            )
        )
    } else {
        Modifier
    }
    //endregion

    if( uri == Uri.EMPTY ) {
        // An empty Uri starts no request and goes straight to the fallback, padded and clipped
        // like a real image.
        Box(
            modifier = modifier
                .padding(padding)
                .then(clipModifier),
        ) {
            AtomImageErrorContent(
                imageAppearance = appearance,
                aspectRatio = aspectRatio,
                errorContent = errorContent,
            )
        }
    } else {

        // measured size of the image area, used to resize inscribed images
        var size by remember { mutableStateOf<IntSize?>(null) }

        // Size.ORIGINAL loads the bitmap at full resolution, leaving any scaling to the
        // transformations and content scale. Both cache keys are the Uri string.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(uri)
                .memoryCacheKey(uri.toString())
                .diskCacheKey(uri.toString())
                .size(Size.ORIGINAL)
                .transformations(
                    if (appearance.trimType == Image.TrimType.Inscribed) {
                        // Before the first measurement `size` is null, so listOfNotNull drops the
                        // resize step and only rounds the corners. The resize is added once
                        // onSizeChanged stores a size and recomposition rebuilds the request.
                        listOfNotNull(
                            size?.let {
                                ResizeForInscribedTransformation(
                                    appearance.aspectRatio,
                                    it.width,
                                    it.height,
                                )
                            },
                            RoundedCornersTransformation(
                                with(LocalDensity.current) {
                                    // The corner transformation works on bitmap pixels, so the dp
                                    // radius is converted with the current density.
                                    appearance.cornerRadius.composeDp.toPx()
                                }
                            ),
                        )
                    } else {
                        // Cropped images need no bitmap changes, because the clip modifier already
                        // rounds them.
                        emptyList()
                    }
                )
                .build(),
            contentDescription = null,
            modifier = modifier
                .padding(padding)
                .then(clipModifier)
                .onSizeChanged(remember { { size = it } }),
            contentScale = imageScaleStrategy,
        ) {
            // A failed load shows the same fallback as an empty Uri; the loading and success
            // states both render the image content.
            if (painter.state is AsyncImagePainter.State.Error) {
                AtomImageErrorContent(
                    imageAppearance = appearance,
                    aspectRatio = aspectRatio,
                    errorContent = errorContent,
                )
            } else {
                SubcomposeAsyncImageContent()
            }
        }
    }
}

/**
 * Chooses what to draw in place of an image from the ordinal of the appearance's errorContent
 * value; unmatched ordinals draw nothing.
 */
@Composable
fun BoxScope.AtomImageErrorContent(
    imageAppearance: Image,
    aspectRatio: Ratio,
    errorContent: (@Composable BoxScope.() -> Unit)? = null,
) {
    when( imageAppearance.errorContent.ordinal ) {
        0 -> {
            /* no op */
        }
        1 -> {
            // A caller-supplied errorContent replaces the default placeholder entirely;
            // AtomNoImage is used only when it is null.
            errorContent?.invoke(this) ?: run {
                AtomNoImage(
                    modifier = when( imageAppearance.trimType ) {
                        // Inscribed images were not clipped by the outer modifier, so the
                        // placeholder gets its own rounded clip here to match the corner radius.
                        Image.TrimType.Inscribed -> {
                            Modifier
                                .clip(RoundedCornerShape(imageAppearance.cornerRadius.composeDp))
                        }
                        else -> {
                            Modifier
                        }
                    },
                    backgroundColor = Color(imageAppearance.noImageBackgroundColor),
                    aspectRatio = aspectRatio,
                )
            }
        }
        2 -> {
            // Takes up space at the given ratio without drawing anything, so the layout keeps its
            // size when there is no image.
            Spacer(modifier = Modifier.aspectRatio(aspectRatio.widthRatio))
        }
        else -> {
            /* no op */
        }
    }
}
